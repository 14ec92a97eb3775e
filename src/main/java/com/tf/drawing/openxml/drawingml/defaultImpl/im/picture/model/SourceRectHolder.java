package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import com.tf.drawing.RelativeBounds;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds the crop of a picture read from srcRect, as fractions of its size.
 */
public class SourceRectHolder extends ValueHolder<RelativeBounds> {
    public SourceRectHolder(RelativeBounds value) {
        super(value);
    }
}
