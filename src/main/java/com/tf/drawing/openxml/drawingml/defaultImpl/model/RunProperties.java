/*
 * Holds the properties read for one text run; every field starts null, so null means that
 * attribute or element was not set. Setters taking raw values wrap them: the size in a
 * ValueHolder, each typeface in a new TextFontElement, the fill in FillProperties and the effects
 * in EffectProperties, each call replacing the earlier value.
 */
package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The properties of a text run (a:rPr): size, language, fonts, style, line, fill and effects.
 */
public class RunProperties {
    /**
     * Null until setSize; the value is in hundredths of a point, so 1400 means 14 points.
     */
    private ValueHolder<Integer> size;
    /**
     * Language tag as written, such as en-US or ko-KR.
     */
    private String language;
    /**
     * Each font slot stays null until its setter wraps a typeface; the typeface is kept as
     * written, theme names such as +mn-lt included.
     */
    private TextFontElement latinFont;
    private TextFontElement eastAsianFont;
    private TextFontElement complexScriptFont;
    /**
     * Boxed so that null can mean not set, which is distinct from false.
     */
    private Boolean bold;
    private Boolean italic;
    private LineProperties line;
    private FillProperties fill;
    private EffectProperties effects;

    public ValueHolder<Integer> getSize() {
        return size;
    }

    /**
     * @param size the size in hundredths of a point
     */
    public void setSize(int size) {
        // Each call replaces the holder with a new one rather than changing the old one.
        this.size = new ValueHolder<>(size);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public TextFontElement getLatinFont() {
        return latinFont;
    }

    public void setLatinFont(String typeface) {
        this.latinFont = new TextFontElement(typeface);
    }

    public TextFontElement getEastAsianFont() {
        return eastAsianFont;
    }

    public void setEastAsianFont(String typeface) {
        this.eastAsianFont = new TextFontElement(typeface);
    }

    public TextFontElement getComplexScriptFont() {
        return complexScriptFont;
    }

    public void setComplexScriptFont(String typeface) {
        this.complexScriptFont = new TextFontElement(typeface);
    }

    public Boolean getBold() {
        return bold;
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
    }

    public Boolean getItalic() {
        return italic;
    }

    public void setItalic(Boolean italic) {
        this.italic = italic;
    }

    public LineProperties getLine() {
        return line;
    }

    public void setLine(LineProperties line) {
        this.line = line;
    }

    public FillProperties getFill() {
        return fill;
    }

    /**
     * @param fill a NoFill, SolidColorFill, GradientFill, GroupFill, PatternFill or BlipFill
     */
    public void setFill(Object fill) {
        // Accepts any object; its kind is not checked here, only wrapped.
        this.fill = new FillProperties(fill);
    }

    public EffectProperties getEffects() {
        return effects;
    }

    /**
     * @param effect an EffectList or an EffectContainer
     */
    public void setEffects(Object effect) {
        // Wrapped as given in a new EffectProperties, replacing any earlier one.
        this.effects = new EffectProperties(effect);
    }
}
