package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A pair of lengths: an offset, or an extent whose x and y are the width and height.
 */
public class Point2D {
    private final Coordinate x;
    private final Coordinate y;

    /**
     * @param x the x or width in EMU
     * @param y the y or height in EMU
     */
    public Point2D(long x, long y) {
        this.x = new Coordinate(x);
        this.y = new Coordinate(y);
    }

    public Coordinate getX() {
        return x;
    }

    public Coordinate getY() {
        return y;
    }
}
