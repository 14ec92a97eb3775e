package com.tf.drawing;

/**
 * Where a shape sits, as relative bounds within its parent.
 */
public class ChildAnchor {
    private final RelativeBounds bounds;

    public ChildAnchor(RelativeBounds bounds) {
        this.bounds = bounds;
    }

    public RelativeBounds getBounds() {
        return bounds;
    }
}
