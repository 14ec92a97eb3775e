package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The placement of a group (a:xfrm of a:grpSpPr), with the offset and extent its children are
 * placed in.
 */
public class GroupTransform2D extends Transform2D {
    private final Point2D childOffset;
    private final Point2D childExtent;

    public GroupTransform2D(Point2D offset, Point2D extent, Point2D childOffset, Point2D childExtent) {
        super(offset, extent);
        this.childOffset = childOffset;
        this.childExtent = childExtent;
    }

    public Point2D getChildOffset() {
        return childOffset;
    }

    public Point2D getChildExtent() {
        return childExtent;
    }
}
