package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A fill with a two-colour pattern (a:pattFill).
 */
public class PatternFill {
}
