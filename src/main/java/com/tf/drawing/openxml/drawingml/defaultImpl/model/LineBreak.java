package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A line break inside a paragraph (a:br).
 */
public class LineBreak {
}
