package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The fill of a text run or shape: a NoFill, SolidColorFill, GradientFill, GroupFill, PatternFill
 * or BlipFill.
 */
public class FillProperties {
    private final Object fill;

    public FillProperties(Object fill) {
        this.fill = fill;
    }

    public Object getFill() {
        return fill;
    }
}
