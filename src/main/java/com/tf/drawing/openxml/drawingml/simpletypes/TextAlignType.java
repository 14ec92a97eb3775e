package com.tf.drawing.openxml.drawingml.simpletypes;

/**
 * The paragraph alignments of DrawingML (ST_TextAlignType).
 */
public enum TextAlignType {
    ctr, dist, just, justLow, l, r, thaiDist
}
