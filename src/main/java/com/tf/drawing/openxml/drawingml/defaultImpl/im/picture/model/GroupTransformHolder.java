package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.model.GroupTransform2D;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds a group's transform read from its xfrm.
 */
public class GroupTransformHolder extends ValueHolder<GroupTransform2D> {
    public GroupTransformHolder(GroupTransform2D value) {
        super(value);
    }
}
