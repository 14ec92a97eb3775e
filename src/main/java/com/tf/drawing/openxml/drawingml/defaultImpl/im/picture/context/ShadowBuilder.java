package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context;

import java.awt.Color;

import com.tf.drawing.MsoColor;
import com.tf.drawing.Shadow;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Angle;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Coordinate;

/**
 * Builds a shadow; what is not set keeps the DrawingML default: black, opaque, no distance,
 * direction or blur, bottom aligned, unscaled and unskewed.
 */
public class ShadowBuilder {
    private MsoColor color = new MsoColor(Color.black);
    private double opacity = 1.0;
    private double distance;
    private float direction;
    private double blurRadius;
    private String alignment = "b";
    private float scaleX = 100f;
    private float scaleY = 100f;
    private float skewX;
    private float skewY;

    public void setColor(MsoColor color) {
        this.color = color;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    /**
     * @param distance the distance in points
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDirection(Angle direction) {
        this.direction = direction.getDegrees();
    }

    public void setBlurRadius(Coordinate blurRadius) {
        this.blurRadius = blurRadius.toPoints();
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    /**
     * @param scaleX the horizontal scale in percent
     */
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    /**
     * @param scaleY the vertical scale in percent
     */
    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setSkewX(float skewX) {
        this.skewX = skewX;
    }

    public void setSkewY(float skewY) {
        this.skewY = skewY;
    }

    public Shadow build() {
        return new Shadow(color, opacity, distance, direction, blurRadius, alignment, scaleX, scaleY, skewX, skewY);
    }
}
