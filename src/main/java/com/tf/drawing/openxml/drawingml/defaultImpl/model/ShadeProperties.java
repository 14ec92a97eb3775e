package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The shade of a gradient: a LinearShade or a PathShade.
 */
public class ShadeProperties {
    private final Object shade;

    public ShadeProperties(Object shade) {
        this.shade = shade;
    }

    public Object getShade() {
        return shade;
    }
}
