package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import java.util.Arrays;
import java.util.List;

/**
 * A gradient fill (a:gradFill): its shade and colour stops.
 */
public class GradientFill {
    private final ShadeProperties shadeProperties;
    private final List<GradientColorStop> stopList;

    /**
     * @param shade a LinearShade, a PathShade or null
     * @param stops the colour stops
     */
    public GradientFill(Object shade, GradientColorStop... stops) {
        this.shadeProperties = shade == null ? null : new ShadeProperties(shade);
        this.stopList = Arrays.asList(stops);
    }

    public ShadeProperties getShadeProperties() {
        return shadeProperties;
    }

    public List<GradientColorStop> getStopList() {
        return stopList;
    }
}
