package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * Autofit that resizes the shape to its text (a:spAutoFit).
 */
public class ShapeAutoFit {
}
