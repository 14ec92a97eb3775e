package com.tf.drawing.openxml.drawingml.simpletypes;

/**
 * The vertical anchors of a text body in DrawingML (ST_TextAnchoringType).
 */
public enum TextAnchoringType {
    b, ctr, dist, just, t
}
