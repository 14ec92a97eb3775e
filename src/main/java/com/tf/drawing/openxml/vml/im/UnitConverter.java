package com.tf.drawing.openxml.vml.im;

/**
 * Converts lengths to points and to pixels at 96 pixels an inch.
 */
public class UnitConverter {
    private UnitConverter() {
    }

    /**
     * @param value the length as written
     * @param unit its unit
     * @return the length in points
     */
    public static double toPoints(String value, Unit unit) {
        return Double.parseDouble(value) / unit.perPoint;
    }

    /**
     * @param value the length as written
     * @param unit its unit
     * @return the length in pixels
     */
    public static double toPixels(String value, Unit unit) {
        return toPoints(value, unit) * 96 / 72;
    }
}
