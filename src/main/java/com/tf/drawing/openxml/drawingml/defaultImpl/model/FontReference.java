package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A reference to a theme font with the colour to draw it in (a:fontRef).
 */
public class FontReference {
    private final String index;
    private final Object color;

    /**
     * @param index major, minor or none
     * @param color the colour, or null
     */
    public FontReference(String index, Object color) {
        this.index = index;
        this.color = color;
    }

    public String getIndex() {
        return index;
    }

    public Object getColor() {
        return color;
    }
}
