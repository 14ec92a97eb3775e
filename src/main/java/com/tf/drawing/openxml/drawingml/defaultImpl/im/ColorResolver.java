package com.tf.drawing.openxml.drawingml.defaultImpl.im;

import java.awt.Color;

import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ResolvedColor;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ColorChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Theme;

/**
 * Resolves DrawingML colours: an RGB value as given, a scheme colour from the theme.
 */
public class ColorResolver {
    private ColorResolver() {
    }

    /**
     * @param color the colour as read
     * @param theme the theme that scheme colours come from
     * @return the colour, with the DrawingML alpha (100000 opaque) scaled to 0..255
     */
    public static ResolvedColor resolve(ColorChoice color, Theme theme) {
        int rgb = color.getRgb() != null ? color.getRgb() : theme.getSchemeColor(color.getScheme());
        return new ResolvedColor(new Color(rgb), Math.round(color.getAlpha() * 255 / 100000f));
    }
}
