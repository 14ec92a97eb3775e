package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A field of a paragraph with the text last shown for it (a:fld).
 */
public class TextField {
    private final String text;

    public TextField(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
