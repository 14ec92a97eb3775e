package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * An outer shadow (a:outerShdw), which may also be aligned, scaled and skewed.
 */
public class OuterShadowEffect extends ShadowEffect {
    private String alignment;
    private Percentage scaleX;
    private Percentage scaleY;
    private Angle skewX;
    private Angle skewY;

    public OuterShadowEffect(ColorChoice color) {
        super(color);
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public Percentage getScaleX() {
        return scaleX;
    }

    public Percentage getScaleY() {
        return scaleY;
    }

    /**
     * @param scaleX the horizontal scale in 1000ths of a percent
     * @param scaleY the vertical scale in 1000ths of a percent
     */
    public void setScale(int scaleX, int scaleY) {
        this.scaleX = new Percentage(scaleX);
        this.scaleY = new Percentage(scaleY);
    }

    public Angle getSkewX() {
        return skewX;
    }

    public Angle getSkewY() {
        return skewY;
    }

    /**
     * @param skewX the horizontal skew in 60000ths of a degree
     * @param skewY the vertical skew in 60000ths of a degree
     */
    public void setSkew(int skewX, int skewY) {
        this.skewX = new Angle(skewX);
        this.skewY = new Angle(skewY);
    }
}
