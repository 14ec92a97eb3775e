package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A fill that leaves the shape or text unfilled (a:noFill).
 */
public class NoFill {
}
