package com.tf.drawing;

import java.awt.Color;

/**
 * A colour of the drawing model: an RGB value that may also carry a scheme and a system index.
 */
public class MsoColor {
    /** The type of a colour given by its RGB value. */
    public static final int TYPE_RGB = 0;
    /** The type of a colour that refers to the colour scheme. */
    public static final int TYPE_SCHEME = 1;

    private final Color color;
    private int schemeIndex = -1;
    private int systemIndex = -1;

    public MsoColor(Color color) {
        this.color = color;
    }

    /**
     * @return TYPE_SCHEME once a scheme index is set, else TYPE_RGB
     */
    public int getType() {
        return schemeIndex < 0 ? TYPE_RGB : TYPE_SCHEME;
    }

    /**
     * @return the colour as 0xRRGGBB
     */
    public int getRgb() {
        return color.getRGB() & 0xFFFFFF;
    }

    public int getSchemeIndex() {
        return schemeIndex;
    }

    public void setSchemeIndex(int schemeIndex) {
        this.schemeIndex = schemeIndex;
    }

    public int getSystemIndex() {
        return systemIndex;
    }

    public void setSystemIndex(int systemIndex) {
        this.systemIndex = systemIndex;
    }
}
