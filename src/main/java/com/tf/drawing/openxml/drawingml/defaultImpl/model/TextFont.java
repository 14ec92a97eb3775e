package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A font of a text run by its typeface, which may name a theme font such as +mn-lt.
 */
public class TextFont {
    private final String typeface;

    public TextFont(String typeface) {
        this.typeface = typeface;
    }

    public String getTypeface() {
        return typeface;
    }
}
