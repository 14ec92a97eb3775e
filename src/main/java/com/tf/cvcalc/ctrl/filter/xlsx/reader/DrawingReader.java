package com.tf.cvcalc.ctrl.filter.xlsx.reader;

import com.tf.cvcalc.doc.CalcSheet;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.ElementFactory;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Theme;
import com.tf.drawing.openxml.drawingml.im.TagHandler;

/**
 * The reader of a sheet's drawing: owns the parse state, the theme and the factory of elements
 * that need the theme.
 */
public class DrawingReader extends TagHandler {
    public final Theme theme;
    public final ElementFactory factory;
    private final DrawingState state;

    /**
     * Creates a reader.
     * @param sheet the sheet the drawing belongs to
     * @param theme the book's theme
     */
    public DrawingReader(CalcSheet sheet, Theme theme) {
        super(null);
        this.theme = theme;
        this.factory = new ElementFactory(theme);
        this.state = new DrawingState(sheet);
    }

    public static DrawingState getState(DrawingReader reader) {
        return reader.state;
    }
}
