package com.tf.drawing;

/**
 * The base of a shape's formats: a default format stands for the application's own settings and
 * is replaced, not updated, when a file gives its own; an explicit one was given by the file.
 */
public abstract class Format {
    private final boolean isDefault;
    private boolean explicit;

    /**
     * Creates a format.
     * @param isDefault whether this is the application's default format
     */
    protected Format(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }
}
