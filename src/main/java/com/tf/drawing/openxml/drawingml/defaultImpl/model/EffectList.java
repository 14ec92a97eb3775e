package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A list of effects (a:effectLst): its shadows.
 */
public class EffectList {
    private final ShadowEffect shadow;
    private final ShadowEffect secondaryShadow;

    /**
     * @param shadow the outer shadow, or null
     * @param secondaryShadow the inner shadow, or null
     */
    public EffectList(ShadowEffect shadow, ShadowEffect secondaryShadow) {
        this.shadow = shadow;
        this.secondaryShadow = secondaryShadow;
    }

    public ShadowEffect getShadow() {
        return shadow;
    }

    public ShadowEffect getSecondaryShadow() {
        return secondaryShadow;
    }
}
