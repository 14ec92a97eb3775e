package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ShapePropertiesContext;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds a gradient fill read from gradFill, in shape properties made by the reader's factory.
 */
public class GradientFillHolder extends ValueHolder<ShapePropertiesContext> {
    public GradientFillHolder(ShapePropertiesContext value) {
        super(value);
    }
}
