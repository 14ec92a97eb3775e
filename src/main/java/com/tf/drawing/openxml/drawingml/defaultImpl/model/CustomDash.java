package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A line dash given by its own dash and space lengths (a:custDash).
 */
public class CustomDash {
}
