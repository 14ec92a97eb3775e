/*
 * Holds a shape's fill as mutable fields: a colour, whether it is filled, a fill type and, for
 * gradients, an angle, stops and a colour type. The isDefault flag is passed on to Format.
 */
package com.tf.drawing;

/**
 * The fill of a shape: a solid colour or a gradient.
 */
public class FillFormat extends Format {
    /**
     * The colour is null until set, so reading getColor on a fresh format yields null.
     */
    private MsoColor color;
    /**
     * A new format counts as filled until setFilled(false) is called.
     */
    private boolean filled = true;
    private int fillType;
    private float angle;
    /**
     * The stops are stored as given, and each one's position is a fraction of the gradient's
     * length.
     */
    private GradientStop[] gradientStops;
    private int gradientColorType;

    /**
     * ShapeModel creates its initial fill with true, and under Format's rule such a default is
     * replaced whole, not updated.
     */
    public FillFormat(boolean isDefault) {
        super(isDefault);
    }

    public MsoColor getColor() {
        return color;
    }

    public void setColor(MsoColor color) {
        this.color = color;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public int getFillType() {
        return fillType;
    }

    public void setFillType(int fillType) {
        this.fillType = fillType;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public GradientStop[] getGradientStops() {
        return gradientStops;
    }

    public void setGradientStops(GradientStop[] gradientStops) {
        this.gradientStops = gradientStops;
    }

    public int getGradientColorType() {
        return gradientColorType;
    }

    public void setGradientColorType(int gradientColorType) {
        this.gradientColorType = gradientColorType;
    }
}
