package com.tf.drawing.openxml.drawingml.im;

/**
 * The handler of an element read from a drawing: it holds what was read.
 */
public class TagHandler {
    private final Object element;

    /**
     * @param element the holder of what was read, or null for a handler with no element
     */
    public TagHandler(Object element) {
        this.element = element;
    }

    public Object getElement() {
        return element;
    }
}
