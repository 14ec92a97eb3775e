package com.tf.cvcalc.base.format;

import java.util.ArrayList;
import java.util.List;

/**
 * The fonts of a book, each known by its index.
 */
public class FontTable {
    private final List<FontFormat> fonts = new ArrayList<>();

    /**
     * Finds a font, adding it when the table does not hold it yet.
     * @param font the font to find
     * @return the index of the font
     */
    public int indexOf(FontFormat font) {
        int index = fonts.indexOf(font);
        if (index < 0) {
            fonts.add(font);
            index = fonts.size() - 1;
        }
        return index;
    }

    public FontFormat get(int index) {
        return fonts.get(index);
    }
}
