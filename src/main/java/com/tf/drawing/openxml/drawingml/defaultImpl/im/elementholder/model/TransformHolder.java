/*
 * Wraps one Transform2D as a ValueHolder and adds no behaviour; a GroupTransform2D, being a
 * subclass, can be held here too.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.model.Transform2D;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds a shape's transform read from xfrm.
 */
public class TransformHolder extends ValueHolder<Transform2D> {
    public TransformHolder(Transform2D value) {
        super(value);
    }
}
