/*
 * Holds one preset line dash value, fixed at construction and returned as given, with no default
 * substituted here.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import com.tf.drawing.openxml.drawingml.simpletypes.PresetLineDashType;

/**
 * A preset line dash (a:prstDash).
 */
public class PresetDash {
    private final PresetLineDashType type;

    public PresetDash(PresetLineDashType type) {
        this.type = type;
    }

    public PresetLineDashType getType() {
        return type;
    }
}
