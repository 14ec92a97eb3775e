package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context;

import java.awt.Color;

import com.tf.drawing.MsoColor;

/**
 * A colour resolved against the theme, with its alpha from 0 (clear) to 255 (opaque).
 */
public class ResolvedColor {
    private final Color color;
    private final int alpha;

    public ResolvedColor(Color color, int alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    public Color getColor() {
        return color;
    }

    public MsoColor getMsoColor() {
        return new MsoColor(color);
    }

    public int getAlpha() {
        return alpha;
    }
}
