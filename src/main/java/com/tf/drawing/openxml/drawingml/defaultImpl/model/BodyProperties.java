/*
 * Collects what is read from a text body's bodyPr: a preset warp, an anchor, an autofit choice and
 * four insets in EMU. Each inset sits in its own ValueHolder, or stays null until setInsets runs,
 * so an absent inset differs from a present zero.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import com.tf.drawing.openxml.drawingml.simpletypes.TextAnchoringType;
import com.tf.drawing.openxml.drawingml.simpletypes.TextShapeType;

/**
 * The properties of a text body (a:bodyPr): warp, anchor, autofit and insets in EMU.
 */
public class BodyProperties {
    private PresetTextWarp textWarp;
    private TextAnchoringType anchor;
    /**
     * Held as Object because NoAutoFit and NormalAutoFit share no supertype but Object.
     */
    private ValueHolder<Object> autoFit;
    private ValueHolder<Integer> leftInset;
    private ValueHolder<Integer> topInset;
    private ValueHolder<Integer> rightInset;
    private ValueHolder<Integer> bottomInset;

    public PresetTextWarp getTextWarp() {
        return textWarp;
    }

    /**
     * Takes the preset shape type, not a warp, and builds a new PresetTextWarp from it, replacing
     * any earlier one.
     */
    public void setTextWarp(TextShapeType preset) {
        this.textWarp = new PresetTextWarp(preset);
    }

    public TextAnchoringType getAnchor() {
        return anchor;
    }

    public void setAnchor(TextAnchoringType anchor) {
        this.anchor = anchor;
    }

    public ValueHolder<Object> getAutoFit() {
        return autoFit;
    }

    /**
     * @param autoFit a ShapeAutoFit, NormalAutoFit or NoAutoFit
     */
    public void setAutoFit(Object autoFit) {
        this.autoFit = new ValueHolder<>(autoFit);
    }

    public ValueHolder<Integer> getLeftInset() {
        return leftInset;
    }

    public ValueHolder<Integer> getTopInset() {
        return topInset;
    }

    public ValueHolder<Integer> getRightInset() {
        return rightInset;
    }

    public ValueHolder<Integer> getBottomInset() {
        return bottomInset;
    }

    /**
     * Sets the insets in EMU; a null one is absent.
     */
    public void setInsets(Integer left, Integer top, Integer right, Integer bottom) {
        // A call always overwrites all four sides, so passing null for a side clears an inset set
        // by an earlier call.
        this.leftInset = left == null ? null : new ValueHolder<>(left);
        this.topInset = top == null ? null : new ValueHolder<>(top);
        this.rightInset = right == null ? null : new ValueHolder<>(right);
        this.bottomInset = bottom == null ? null : new ValueHolder<>(bottom);
    }
}
