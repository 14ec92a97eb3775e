/*
 * Keeps one BlipFill in a final field and returns it unchanged; unlike the holders beside it, it
 * does not extend ValueHolder.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.model.BlipFill;

/**
 * Holds a picture fill read from blipFill.
 */
public class BlipFillHolder {
    private final BlipFill blipFill;

    public BlipFillHolder(BlipFill blipFill) {
        this.blipFill = blipFill;
    }

    public BlipFill getBlipFill() {
        return blipFill;
    }
}
