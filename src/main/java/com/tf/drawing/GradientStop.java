package com.tf.drawing;

/**
 * A colour at a position of a gradient.
 */
public class GradientStop {
    private final MsoColor color;
    private final double position;

    /**
     * Creates a stop.
     * @param color the colour
     * @param position the position as a fraction of the gradient's length
     */
    public GradientStop(MsoColor color, double position) {
        this.color = color;
        this.position = position;
    }

    public MsoColor getColor() {
        return color;
    }

    public double getPosition() {
        return position;
    }
}
