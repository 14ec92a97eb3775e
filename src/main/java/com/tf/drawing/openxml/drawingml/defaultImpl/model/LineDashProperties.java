package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The dash of a line: a PresetDash or a CustomDash.
 */
public class LineDashProperties {
    private final Object dash;

    public LineDashProperties(Object dash) {
        this.dash = dash;
    }

    public Object getDash() {
        return dash;
    }
}
