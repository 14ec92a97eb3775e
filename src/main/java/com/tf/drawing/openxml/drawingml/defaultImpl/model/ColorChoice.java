package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A colour as DrawingML gives it: an RGB value or the name of a theme colour, with an alpha in
 * 1000ths of a percent (100000 is opaque).
 */
public class ColorChoice {
    private final Integer rgb;
    private final String scheme;
    private final int alpha;

    /**
     * @param rgb the colour as 0xRRGGBB
     * @param alpha the alpha, 100000 for opaque
     */
    public ColorChoice(int rgb, int alpha) {
        this.rgb = rgb;
        this.scheme = null;
        this.alpha = alpha;
    }

    /**
     * @param scheme the name of a theme colour, such as accent1
     * @param alpha the alpha, 100000 for opaque
     */
    public ColorChoice(String scheme, int alpha) {
        this.rgb = null;
        this.scheme = scheme;
        this.alpha = alpha;
    }

    /**
     * @return the RGB value, or null for a theme colour
     */
    public Integer getRgb() {
        return rgb;
    }

    public String getScheme() {
        return scheme;
    }

    public int getAlpha() {
        return alpha;
    }
}
