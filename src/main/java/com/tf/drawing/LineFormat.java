/*
 * Holds a shape's outline, starting visible, 0.75 pt wide, opaque black and with dash style 0
 * until its setters change those values.
 */
package com.tf.drawing;

import java.awt.Color;

/**
 * The outline of a shape.
 */
public class LineFormat extends Format {
    private boolean visible = true;
    /**
     * Width is in points.
     */
    private double width = 0.75;
    /**
     * java.awt.Color.getRGB carries alpha in its top byte, so callers mask it with 0xFFFFFF to get
     * a plain RRGGBB value.
     */
    private Color color = Color.black;
    private double opacity = 1.0;
    private int dashStyle;

    public LineFormat(boolean isDefault) {
        super(isDefault);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * @return the width in points
     */
    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public void setDashStyle(int dashStyle) {
        this.dashStyle = dashStyle;
    }
}
