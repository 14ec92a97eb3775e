package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A length in EMU, 12700 to a point.
 */
public class Coordinate extends ValueHolder<Long> {
    public Coordinate(long emu) {
        super(emu);
    }

    /**
     * @return the length in points
     */
    public double toPoints() {
        return getValue() / 12700.0;
    }
}
