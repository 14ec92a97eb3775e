/*
 * Holds one drawing shape as mutable state: a fixed id, a changeable type, fill, line and text
 * formats, placement, picture and text in three forms, and a shadow. It meets FormattableShape
 * with plain setters for fill, line and shadow. A new shape starts with default formats (isDefault
 * true) that are replaced whole rather than edited. The anchor, blip, text data, shape text,
 * WordArt text and shadow stay null until set.
 */
package com.tf.drawing;

/**
 * A drawing shape: its type, placement, formats, picture and text.
 */
public class ShapeModel implements FormattableShape {
    /**
     * Fixed at construction, this is the same kind of long id that DrawingState.shapeIdMap and
     * ConnectorRule hold.
     */
    private final long id;
    private int shapeType;
    /**
     * Until setFillFormat replaces it, the fill's colour is null and it counts as filled.
     */
    private FillFormat fillFormat = new FillFormat(true);
    private LineFormat lineFormat = new LineFormat(true);
    private TextFormat textFormat = new TextFormat(true);
    /**
     * Null until setAnchor is called, so callers of getAnchor must expect null on a shape whose
     * placement was never read.
     */
    private ChildAnchor anchor;
    private boolean flipH;
    private boolean flipV;
    private float rotation;
    private BlipData blip;
    /**
     * Created here and final, so getBlipFormat never returns null, and its crop rect is set on
     * this object in place, while blip stays null until set.
     */
    private final BlipFormat blipFormat = new BlipFormat();
    /**
     * Typed as Object, so callers cast it to the type they expect, such as TextBoxData for a text
     * box.
     */
    private Object textData;
    private ShapeText shapeText;
    private WordArtText wordArtText;
    private Shadow shadow;

    /**
     * Creates a shape.
     * @param id the id assigned to the shape
     * @param shapeType the shape type
     */
    public ShapeModel(long id, int shapeType) {
        this.id = id;
        this.shapeType = shapeType;
    }

    public long getId() {
        return id;
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public FillFormat getFillFormat() {
        return fillFormat;
    }

    public void setFillFormat(FillFormat fillFormat) {
        this.fillFormat = fillFormat;
    }

    public LineFormat getLineFormat() {
        return lineFormat;
    }

    public void setLineFormat(LineFormat lineFormat) {
        this.lineFormat = lineFormat;
    }

    public TextFormat getTextFormat() {
        return textFormat;
    }

    public void setTextFormat(TextFormat textFormat) {
        this.textFormat = textFormat;
    }

    public ChildAnchor getAnchor() {
        return anchor;
    }

    public void setAnchor(ChildAnchor anchor) {
        this.anchor = anchor;
    }

    public boolean isFlipH() {
        return flipH;
    }

    public void setFlipH(boolean flipH) {
        this.flipH = flipH;
    }

    public void setFlipV(boolean flipV) {
        this.flipV = flipV;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public BlipData getBlip() {
        return blip;
    }

    public void setBlip(BlipData blip) {
        this.blip = blip;
    }

    public BlipFormat getBlipFormat() {
        return blipFormat;
    }

    public Object getTextData() {
        return textData;
    }

    public void setTextData(Object textData) {
        this.textData = textData;
    }

    public ShapeText getShapeText() {
        return shapeText;
    }

    public void setShapeText(ShapeText shapeText) {
        this.shapeText = shapeText;
    }

    public WordArtText getWordArtText() {
        return wordArtText;
    }

    public void setWordArtText(WordArtText wordArtText) {
        this.wordArtText = wordArtText;
    }

    public Shadow getShadow() {
        return shadow;
    }

    public void setShadow(Shadow shadow) {
        this.shadow = shadow;
    }
}
