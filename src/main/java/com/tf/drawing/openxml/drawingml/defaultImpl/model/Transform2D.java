package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The placement of a shape (a:xfrm): offset, extent, flips and rotation.
 */
public class Transform2D {
    private final Point2D offset;
    private final Point2D extent;
    private Boolean flipH;
    private Boolean flipV;
    private Angle rotation;

    public Transform2D(Point2D offset, Point2D extent) {
        this.offset = offset;
        this.extent = extent;
    }

    public Point2D getOffset() {
        return offset;
    }

    public Point2D getExtent() {
        return extent;
    }

    public Boolean getFlipH() {
        return flipH;
    }

    public void setFlipH(Boolean flipH) {
        this.flipH = flipH;
    }

    public Boolean getFlipV() {
        return flipV;
    }

    public void setFlipV(Boolean flipV) {
        this.flipV = flipV;
    }

    public Angle getRotation() {
        return rotation;
    }

    /**
     * @param rotation the rotation in 60000ths of a degree
     */
    public void setRotation(int rotation) {
        this.rotation = new Angle(rotation);
    }
}
