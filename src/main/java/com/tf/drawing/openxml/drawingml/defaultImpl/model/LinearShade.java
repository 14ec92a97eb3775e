package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A gradient along a straight line at an angle (a:lin).
 */
public class LinearShade {
    private final ValueHolder<Angle> angle;

    /**
     * @param angle the angle in 60000ths of a degree
     */
    public LinearShade(int angle) {
        this.angle = new ValueHolder<>(new Angle(angle));
    }

    public ValueHolder<Angle> getAngle() {
        return angle;
    }
}
