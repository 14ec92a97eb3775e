package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ShapePropertiesContext;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds an effect list read from effectLst, in shape properties made by the reader's factory.
 */
public class EffectListHolder extends ValueHolder<ShapePropertiesContext> {
    public EffectListHolder(ShapePropertiesContext value) {
        super(value);
    }
}
