package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A fill taken from the group the shape belongs to (a:grpFill).
 */
public class GroupFill {
}
