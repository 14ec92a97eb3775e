package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ShapePropertiesContext;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds shape properties read from spPr.
 */
public class ShapePropertiesHolder extends ValueHolder<ShapePropertiesContext> {
    public ShapePropertiesHolder(ShapePropertiesContext value) {
        super(value);
    }

    /**
     * Sets the line of the held properties to the one read from ln.
     */
    public void setLineProperties(LinePropertiesHolder line) {
        getValue().setLine(line.getValue());
    }
}
