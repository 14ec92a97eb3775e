/*
 * Holds a shape's shadow as an immutable value: the constructor assigns each public final field
 * once without checks, and readers use the fields directly.
 */
package com.tf.drawing;

/**
 * The shadow of a shape. Lengths are in points, angles in degrees, scales in percent.
 */
public class Shadow {
    /**
     * An MsoColor, so the colour may refer to the scheme through its scheme index as well as
     * carrying RGB.
     */
    public final MsoColor color;
    public final double opacity;
    public final double distance;
    public final float direction;
    public final double blurRadius;
    /**
     * Stored as given, with nothing preventing null.
     */
    public final String alignment;
    /**
     * The scales are in percent, so 100 keeps the shadow at the shape's size along that axis.
     */
    public final float scaleX;
    public final float scaleY;
    public final float skewX;
    public final float skewY;

    /**
     * Creates a shadow.
     */
    public Shadow(MsoColor color, double opacity, double distance, float direction, double blurRadius,
            String alignment, float scaleX, float scaleY, float skewX, float skewY) {
        this.color = color;
        this.opacity = opacity;
        this.distance = distance;
        this.direction = direction;
        this.blurRadius = blurRadius;
        this.alignment = alignment;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.skewX = skewX;
        this.skewY = skewY;
    }
}
