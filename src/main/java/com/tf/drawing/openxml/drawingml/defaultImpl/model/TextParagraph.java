package com.tf.drawing.openxml.drawingml.defaultImpl.model;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A paragraph (a:p): its properties and runs.
 */
public class TextParagraph {
    private final ParagraphProperties properties;
    private final TextRunChoice[] runs;

    /**
     * @param properties the properties, or null
     * @param runs the runs, fields and line breaks
     */
    public TextParagraph(ParagraphProperties properties, TextRunChoice... runs) {
        this.properties = properties;
        this.runs = runs;
    }

    public ParagraphProperties getProperties() {
        return properties;
    }

    public Iterator<TextRunChoice> getRuns() {
        return Arrays.asList(runs).iterator();
    }
}
