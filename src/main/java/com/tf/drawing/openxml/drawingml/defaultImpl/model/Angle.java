package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * An angle in 60000ths of a degree.
 */
public class Angle {
    private final int value;

    public Angle(int value) {
        this.value = value;
    }

    public float getDegrees() {
        return value / 60000f;
    }
}
