/*
 * Holds a WordArt shape's text and font as mutable fields with no checks, starting as null, 0 or
 * false. The isDefault flag is passed on to Format, as it is for the other formats.
 */
package com.tf.drawing;

/**
 * The text of a WordArt shape with its font.
 */
public class WordArtText extends Format {
    private String text;
    private int fontSize;
    private String fontName;
    private boolean bold;
    private boolean italic;
    /**
     * fitPath and fitShape are independent flags that both start false, and nothing here keeps
     * them from being true together.
     */
    private boolean fitPath;
    private boolean fitShape;

    /**
     * Here isDefault marks the application's own setting, which a file's WordArt replaces whole
     * rather than edits.
     */
    public WordArtText(boolean isDefault) {
        super(isDefault);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isFitPath() {
        return fitPath;
    }

    public void setFitPath(boolean fitPath) {
        this.fitPath = fitPath;
    }

    public boolean isFitShape() {
        return fitShape;
    }

    public void setFitShape(boolean fitShape) {
        this.fitShape = fitShape;
    }
}
