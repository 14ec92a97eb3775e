package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The properties of a line (a:ln): width, fill and dash.
 */
public class LineProperties {
    private final LineWidth width;
    private final LineFillProperties fill;
    private final LineDashProperties dash;

    /**
     * @param width the width in EMU, or null
     * @param fill the fill of the line, or null
     * @param dash a PresetDash, a CustomDash or null
     */
    public LineProperties(Long width, Object fill, Object dash) {
        this.width = width == null ? null : new LineWidth(width);
        this.fill = fill == null ? null : new LineFillProperties(fill);
        this.dash = dash == null ? null : new LineDashProperties(dash);
    }

    public LineWidth getWidth() {
        return width;
    }

    public LineFillProperties getFill() {
        return fill;
    }

    public LineDashProperties getDash() {
        return dash;
    }
}
