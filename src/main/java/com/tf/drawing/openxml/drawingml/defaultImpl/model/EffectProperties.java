package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The effects of a text run: an EffectList or an EffectContainer.
 */
public class EffectProperties {
    private final Object effect;

    public EffectProperties(Object effect) {
        this.effect = effect;
    }

    public Object getEffect() {
        return effect;
    }
}
