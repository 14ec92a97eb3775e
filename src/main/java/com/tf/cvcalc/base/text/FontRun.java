package com.tf.cvcalc.base.text;

/**
 * The font of a text from an offset on, as an index into the book's font table.
 */
public class FontRun {
    private final short offset;
    private final short fontIndex;

    public FontRun(short offset, short fontIndex) {
        this.offset = offset;
        this.fontIndex = fontIndex;
    }

    public short getOffset() {
        return offset;
    }

    public short getFontIndex() {
        return fontIndex;
    }
}
