/*
 * Wraps one LineProperties as a ValueHolder; ShapePropertiesHolder.setLineProperties unwraps it
 * with getValue and makes it the line of its context.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.model.LineProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds line properties read from ln.
 */
public class LinePropertiesHolder extends ValueHolder<LineProperties> {
    public LinePropertiesHolder(LineProperties value) {
        super(value);
    }
}
