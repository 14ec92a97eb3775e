package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A percentage in 1000ths of a percent: 100000 is 100%.
 */
public class Percentage {
    private final int value;

    public Percentage(int value) {
        this.value = value;
    }

    /**
     * @return the percentage as a fraction, 1.0 for 100%
     */
    public double getFraction() {
        return value / 100000.0;
    }

    /**
     * @return the percentage in percent
     */
    public float getPercent() {
        return value / 1000f;
    }
}
