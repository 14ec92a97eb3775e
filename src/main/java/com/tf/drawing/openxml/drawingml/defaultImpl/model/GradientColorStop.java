package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A colour at a position of a gradient (a:gs).
 */
public class GradientColorStop {
    private final ColorChoice color;
    private final ValueHolder<Percentage> position;

    /**
     * @param color the colour
     * @param position the position in 1000ths of a percent
     */
    public GradientColorStop(ColorChoice color, int position) {
        this.color = color;
        this.position = new ValueHolder<>(new Percentage(position));
    }

    public ColorChoice getColor() {
        return color;
    }

    public ValueHolder<Percentage> getPosition() {
        return position;
    }
}
