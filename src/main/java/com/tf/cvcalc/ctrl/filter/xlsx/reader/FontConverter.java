package com.tf.cvcalc.ctrl.filter.xlsx.reader;

import com.tf.cvcalc.base.format.FontFormat;
import com.tf.cvcalc.doc.CalcSheet;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.RunProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Theme;

/**
 * Turns the properties of a text run into a font of the book.
 */
public class FontConverter {
    private FontConverter() {
    }

    /**
     * Builds the font of a run: its latin typeface (+mn-lt and +mj-lt name the theme's minor and
     * major fonts), its size in hundredths of a point, bold and italic. What the run leaves unset
     * comes from the default font and the two flags.
     * @param sheet the sheet the text is on
     * @param properties the run's properties
     * @param theme the book's theme
     * @param defaultFormat the font for what the run leaves unset
     * @param bold whether the text is bold unless the run says
     * @param italic whether the text is italic unless the run says
     * @return the font
     */
    public static FontFormat toFontFormat(CalcSheet sheet, RunProperties properties, Theme theme,
            FontFormat defaultFormat, boolean bold, boolean italic) {
        String name = defaultFormat.getName();
        if (properties.getLatinFont() != null) {
            name = properties.getLatinFont().getFont().getTypeface();
            if (name.equals("+mn-lt")) {
                name = theme.getMinorFont();
            } else if (name.equals("+mj-lt")) {
                name = theme.getMajorFont();
            }
        }
        int size = properties.getSize() != null ? properties.getSize().getValue() / 100 : defaultFormat.getSize();
        if (properties.getBold() != null) {
            bold = properties.getBold();
        }
        if (properties.getItalic() != null) {
            italic = properties.getItalic();
        }
        return new FontFormat(name, size, (byte) 0, bold, italic, (byte) 0, false, (byte) 0, defaultFormat.getCharSet());
    }
}
