package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The width of a line.
 */
public class LineWidth {
    private final Coordinate coordinate;

    /**
     * @param emu the width in EMU
     */
    public LineWidth(long emu) {
        this.coordinate = new Coordinate(emu);
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }
}
