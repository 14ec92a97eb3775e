package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A run of text with its properties (a:r).
 */
public class TextRun {
    private final String text;
    private final RunProperties properties;

    /**
     * @param text the text
     * @param properties the properties, or null
     */
    public TextRun(String text, RunProperties properties) {
        this.text = text;
        this.properties = properties;
    }

    public String getText() {
        return text;
    }

    public RunProperties getProperties() {
        return properties;
    }
}
