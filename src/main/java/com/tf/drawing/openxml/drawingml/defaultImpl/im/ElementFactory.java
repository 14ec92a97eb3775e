package com.tf.drawing.openxml.drawingml.defaultImpl.im;

import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ShapePropertiesContext;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.ShapePropertiesHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Theme;

/**
 * Makes the elements of a drawing that need the reader's theme.
 */
public class ElementFactory {
    private final Theme theme;

    public ElementFactory(Theme theme) {
        this.theme = theme;
    }

    /**
     * @return empty shape properties that resolve their colours with the theme
     */
    public ShapePropertiesHolder createShapeProperties() {
        return new ShapePropertiesHolder(new ShapePropertiesContext(theme));
    }
}
