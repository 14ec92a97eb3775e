/*
 * Wraps one FontReference, a theme font index with an optional colour, as a ValueHolder and adds
 * no behaviour.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.model.FontReference;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds a font reference read from fontRef.
 */
public class FontReferenceHolder extends ValueHolder<FontReference> {
    public FontReferenceHolder(FontReference value) {
        super(value);
    }
}
