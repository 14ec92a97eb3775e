/*
 * Holds a text body's body properties, which may be null, and its paragraphs in the order passed.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import java.util.Arrays;
import java.util.Iterator;

/**
 * The text of a shape (a:txBody): body properties and paragraphs.
 */
public class TextBody {
    private final BodyProperties bodyProperties;
    private final TextParagraph[] paragraphs;

    public TextBody(BodyProperties bodyProperties, TextParagraph... paragraphs) {
        this.bodyProperties = bodyProperties;
        this.paragraphs = paragraphs;
    }

    public BodyProperties getBodyProperties() {
        return bodyProperties;
    }

    /**
     * Arrays.asList wraps the array without copying it, so the iterator does not support remove.
     */
    public Iterator<TextParagraph> getParagraphs() {
        return Arrays.asList(paragraphs).iterator();
    }
}
