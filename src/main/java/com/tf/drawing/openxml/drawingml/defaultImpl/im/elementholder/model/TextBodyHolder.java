/*
 * Wraps one TextBody as a ValueHolder and adds no behaviour; the constructor only passes the value
 * to the superclass.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextBody;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds a text body read from txBody.
 */
public class TextBodyHolder extends ValueHolder<TextBody> {
    public TextBodyHolder(TextBody value) {
        super(value);
    }
}
