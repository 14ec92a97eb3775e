package com.tf.drawing;

import java.awt.Insets;

/**
 * How the text of a shape fits in it: autofit and the insets from its edges.
 */
public class TextFormat extends Format {
    private boolean autoFit;
    private boolean defaultInsets = true;
    private Insets insets;

    public TextFormat(boolean isDefault) {
        super(isDefault);
    }

    public boolean isAutoFit() {
        return autoFit;
    }

    public void setAutoFit(boolean autoFit) {
        this.autoFit = autoFit;
    }

    public void setDefaultInsets(boolean defaultInsets) {
        this.defaultInsets = defaultInsets;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }
}
