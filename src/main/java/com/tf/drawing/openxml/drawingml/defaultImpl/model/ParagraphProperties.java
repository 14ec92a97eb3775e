/*
 * Holds one paragraph's alignment, fixed at construction; the enum constant is returned exactly as
 * given, with no default supplied here.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import com.tf.drawing.openxml.drawingml.simpletypes.TextAlignType;

/**
 * The properties of a paragraph (a:pPr): its alignment.
 */
public class ParagraphProperties {
    private final TextAlignType alignment;

    public ParagraphProperties(TextAlignType alignment) {
        this.alignment = alignment;
    }

    public TextAlignType getAlignment() {
        return alignment;
    }
}
