package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A gradient that follows a path from a centre (a:path).
 */
public class PathShade {
}
