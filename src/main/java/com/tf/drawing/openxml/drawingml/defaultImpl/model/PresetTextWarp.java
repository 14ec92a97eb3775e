package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import com.tf.drawing.openxml.drawingml.simpletypes.TextShapeType;

/**
 * A preset warp of a text body (a:prstTxWarp).
 */
public class PresetTextWarp {
    private final TextShapeType preset;

    public PresetTextWarp(TextShapeType preset) {
        this.preset = preset;
    }

    public TextShapeType getPreset() {
        return preset;
    }
}
