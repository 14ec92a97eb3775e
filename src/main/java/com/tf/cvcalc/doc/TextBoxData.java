/*
 * Holds a text box's text, two alignment ints and its font runs as plain mutable fields with no
 * checks. All of them start as null or 0 until their setters run.
 */
package com.tf.cvcalc.doc;

import com.tf.cvcalc.base.text.FontRun;

/**
 * The text of a text box with its alignment and font runs.
 */
public class TextBoxData {
    private String text;
    private int horizontalAlignment;
    private int verticalAlignment;
    /**
     * Each FontRun gives the font from its offset on, and the array stays null until setFontRuns
     * is called.
     */
    private FontRun[] fontRuns;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public FontRun[] getFontRuns() {
        return fontRuns;
    }

    /**
     * The array is stored as given, so changes the caller makes to it later show through
     * getFontRuns.
     */
    public void setFontRuns(FontRun[] fontRuns) {
        this.fontRuns = fontRuns;
    }
}
