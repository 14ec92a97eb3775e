package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * A value read from a DrawingML attribute or element.
 * @param <T> the type of the value
 */
public class ValueHolder<T> {
    private final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
