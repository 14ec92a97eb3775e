package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * Autofit that shrinks the text to the shape (a:normAutofit).
 */
public class NormalAutoFit {
}
