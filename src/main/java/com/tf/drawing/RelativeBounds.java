package com.tf.drawing;

/**
 * Edges given relative to a parent: fractions of its extent, or cell counts on a sheet.
 */
public class RelativeBounds {
    private double top;
    private double bottom;
    private double left;
    private double right;

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getBottom() {
        return bottom;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getRight() {
        return right;
    }

    public void setRight(double right) {
        this.right = right;
    }
}
