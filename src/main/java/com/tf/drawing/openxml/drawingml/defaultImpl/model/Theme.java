package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The theme of a book: its named scheme colours and its major and minor latin fonts.
 */
public class Theme {
    private final Map<String, Integer> schemeColors = new HashMap<>();
    private final String majorFont;
    private final String minorFont;

    /**
     * @param majorFont the typeface of headings
     * @param minorFont the typeface of body text
     */
    public Theme(String majorFont, String minorFont) {
        this.majorFont = majorFont;
        this.minorFont = minorFont;
    }

    public String getMajorFont() {
        return majorFont;
    }

    public String getMinorFont() {
        return minorFont;
    }

    /**
     * @return the colour of the given name as 0xRRGGBB
     */
    public int getSchemeColor(String name) {
        return schemeColors.get(name);
    }

    public void setSchemeColor(String name, int rgb) {
        schemeColors.put(name, rgb);
    }
}
