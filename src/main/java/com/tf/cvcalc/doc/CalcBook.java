package com.tf.cvcalc.doc;

import com.tf.cvcalc.base.format.FontFormat;
import com.tf.cvcalc.base.format.FontTable;

/**
 * A workbook: holds the font table shared by its sheets, whose font 0 is the default Calibri 11.
 */
public class CalcBook {
    private final FontTable fontTable = new FontTable();

    /**
     * Creates a book with its default font.
     */
    public CalcBook() {
        fontTable.indexOf(new FontFormat("Calibri", 11, (byte) 0, false, false, (byte) 0, false, (byte) 0, (byte) 0));
    }

    public FontTable getFontTable() {
        return fontTable;
    }
}
