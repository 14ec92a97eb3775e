/*
 * Keeps its effects in the order given and iterates over them.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A container of effects (a:effectDag), applied in order.
 */
public class EffectContainer {
    private final EffectChoice[] effects;

    public EffectContainer(EffectChoice... effects) {
        this.effects = effects;
    }

    public Iterator<EffectChoice> getEffects() {
        // Arrays.asList gives a fixed-size view, so remove on this iterator throws
        // UnsupportedOperationException.
        return Arrays.asList(effects).iterator();
    }
}
