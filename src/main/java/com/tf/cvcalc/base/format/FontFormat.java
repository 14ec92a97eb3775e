package com.tf.cvcalc.base.format;

import java.util.Objects;

/**
 * A font of the book: name, size in points, colour index, style, underline, strikeout, script and
 * character set. Two formats with the same values are equal.
 */
public class FontFormat {
    private final String name;
    private final int size;
    private final byte colorIndex;
    private final boolean bold;
    private final boolean italic;
    private final byte underline;
    private final boolean strikeout;
    private final byte script;
    private final byte charSet;

    /**
     * Creates a font format.
     * @param name the typeface
     * @param size the size in points
     * @param colorIndex the index of the font colour, 0 for automatic
     * @param bold whether the font is bold
     * @param italic whether the font is italic
     * @param underline the underline style, 0 for none
     * @param strikeout whether the text is struck out
     * @param script 0 for normal, 1 for superscript, 2 for subscript
     * @param charSet the character set
     */
    public FontFormat(String name, int size, byte colorIndex, boolean bold, boolean italic, byte underline,
            boolean strikeout, byte script, byte charSet) {
        this.name = name;
        this.size = size;
        this.colorIndex = colorIndex;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikeout = strikeout;
        this.script = script;
        this.charSet = charSet;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public byte getCharSet() {
        return charSet;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FontFormat)) {
            return false;
        }
        FontFormat f = (FontFormat) o;
        return Objects.equals(name, f.name) && size == f.size && colorIndex == f.colorIndex && bold == f.bold
                && italic == f.italic && underline == f.underline && strikeout == f.strikeout
                && script == f.script && charSet == f.charSet;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, size, colorIndex, bold, italic, underline, strikeout, script, charSet);
    }
}
