package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * One effect of a container, such as a ShadowEffect.
 */
public class EffectChoice {
    private final Object effect;

    public EffectChoice(Object effect) {
        this.effect = effect;
    }

    public Object getEffect() {
        return effect;
    }
}
