package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * One item of a paragraph: a TextRun, a TextField or a LineBreak.
 */
public class TextRunChoice {
    private final Object run;

    public TextRunChoice(Object run) {
        this.run = run;
    }

    public Object getRun() {
        return run;
    }
}
