package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A shadow effect: colour, distance, direction and blur.
 */
public class ShadowEffect {
    private final ColorChoice color;
    private Coordinate distance;
    private ValueHolder<Angle> direction;
    private Coordinate blurRadius;

    public ShadowEffect(ColorChoice color) {
        this.color = color;
    }

    public ColorChoice getColor() {
        return color;
    }

    public Coordinate getDistance() {
        return distance;
    }

    /**
     * @param emu the distance in EMU
     */
    public void setDistance(long emu) {
        this.distance = new Coordinate(emu);
    }

    public ValueHolder<Angle> getDirection() {
        return direction;
    }

    /**
     * @param angle the direction in 60000ths of a degree
     */
    public void setDirection(int angle) {
        this.direction = new ValueHolder<>(new Angle(angle));
    }

    public Coordinate getBlurRadius() {
        return blurRadius;
    }

    /**
     * @param emu the blur radius in EMU
     */
    public void setBlurRadius(long emu) {
        this.blurRadius = new Coordinate(emu);
    }
}
