package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import java.awt.geom.Rectangle2D;

/**
 * The bounds of a shape in points.
 */
public class ShapeBounds extends Rectangle2D.Double {
    public ShapeBounds(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
