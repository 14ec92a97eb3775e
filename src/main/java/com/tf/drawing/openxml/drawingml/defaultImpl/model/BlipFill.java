package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import com.tf.drawing.BlipData;

/**
 * A fill with a picture (a:blipFill).
 */
public class BlipFill {
    private final BlipData blip;

    /**
     * @param blip the picture, or null where the fill names none
     */
    public BlipFill(BlipData blip) {
        this.blip = blip;
    }

    public BlipData getBlip() {
        return blip;
    }
}
