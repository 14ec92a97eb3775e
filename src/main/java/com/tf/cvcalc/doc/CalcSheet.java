package com.tf.cvcalc.doc;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import com.tf.cvcalc.base.format.FontFormat;
import com.tf.drawing.ChildAnchor;
import com.tf.drawing.RelativeBounds;

/**
 * A sheet of a book: its zoom, cell size and the fonts of its cells.
 */
public class CalcSheet {
    private final CalcBook book;
    private final Map<Long, Integer> cellFonts = new HashMap<>();
    private final int columnWidth = 64;
    private final int rowHeight = 20;
    private float zoom = 1.0f;

    public CalcSheet(CalcBook book) {
        this.book = book;
    }

    public CalcBook getBook() {
        return book;
    }

    /**
     * @return the zoom, 1.0 for 100%
     */
    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /**
     * Turns a pixel rectangle into a cell anchor whose bounds count columns and rows from the
     * sheet's top left.
     * @param bounds x, y, width and height in pixels
     * @return the anchor
     */
    public ChildAnchor toAnchor(Rectangle bounds) {
        RelativeBounds cells = new RelativeBounds();
        cells.setLeft((double) bounds.x / columnWidth);
        cells.setTop((double) bounds.y / rowHeight);
        cells.setRight((double) (bounds.x + bounds.width) / columnWidth);
        cells.setBottom((double) (bounds.y + bounds.height) / rowHeight);
        return new ChildAnchor(cells);
    }

    public FontFormat getFont(int index) {
        return book.getFontTable().get(index);
    }

    /**
     * @return the font index of a cell, the book's font 0 unless one was set
     */
    public int getFontIndex(int row, int column) {
        return cellFonts.getOrDefault(cellKey(row, column), 0);
    }

    public void setFontIndex(int row, int column, int index) {
        cellFonts.put(cellKey(row, column), index);
    }

    private static long cellKey(int row, int column) {
        return ((long) row << 32) | column;
    }
}
