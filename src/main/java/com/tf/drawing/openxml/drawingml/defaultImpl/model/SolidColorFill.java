package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A fill of one colour (a:solidFill).
 */
public class SolidColorFill {
    private final ColorChoice color;

    public SolidColorFill(ColorChoice color) {
        this.color = color;
    }

    public ColorChoice getColor() {
        return color;
    }
}
