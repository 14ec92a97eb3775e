package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The latin, East Asian or complex-script font element of a run's properties.
 */
public class TextFontElement {
    private final TextFont font;

    public TextFontElement(String typeface) {
        this.font = new TextFont(typeface);
    }

    public TextFont getFont() {
        return font;
    }
}
