package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The fill of a line.
 */
public class LineFillProperties extends FillProperties {
    public LineFillProperties(Object fill) {
        super(fill);
    }
}
