/*
 * Drives ShapeTagHandler.applyTag with hand-built DrawingML elements and checks the shapes, groups
 * and reader state that result. setUp builds a DrawingReader over a fresh sheet and theme, takes
 * its DrawingState, makes a BasicShape the current shape and creates the handler on that reader.
 * Each test then applies tags through apply, which wraps an element in a plain TagHandler, and
 * edits the shared state directly to set up groups, anchor cells or connectors. Expected bounds
 * depend on the open group bounds and the sheet's zoom, and expected text fonts depend on the
 * theme and the anchor cell.
 */
package com.tf.cvcalc.ctrl.filter.xlsx.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Insets;

import org.junit.Before;
import org.junit.Test;

import com.tf.cvcalc.base.format.FontFormat;
import com.tf.cvcalc.doc.CalcBook;
import com.tf.cvcalc.doc.CalcSheet;
import com.tf.cvcalc.doc.TextBoxData;
import com.tf.drawing.BasicShape;
import com.tf.drawing.BlipData;
import com.tf.drawing.ConnectorRule;
import com.tf.drawing.FillFormat;
import com.tf.drawing.GradientStop;
import com.tf.drawing.LineFormat;
import com.tf.drawing.MsoColor;
import com.tf.drawing.RelativeBounds;
import com.tf.drawing.Shadow;
import com.tf.drawing.ShapeModel;
import com.tf.drawing.ShapeText;
import com.tf.drawing.WordArtText;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model.ConnectorPropertiesHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model.TextBodyHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model.TransformHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ShapePropertiesContext;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.BlipFillHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.EffectListHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.GradientFillHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.GroupTransformHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.LinePropertiesHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.ShapePropertiesHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.SourceRectHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.BlipFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.BodyProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ColorChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ConnectionSite;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.EffectChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.EffectContainer;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.EffectList;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GradientColorStop;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GradientFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GroupTransform2D;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LineBreak;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LineProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LinearShade;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.NonVisualConnectorProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.NormalAutoFit;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.OuterShadowEffect;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ParagraphProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Point2D;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.RunProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.SolidColorFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextBody;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextField;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextParagraph;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextRun;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextRunChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Theme;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Transform2D;
import com.tf.drawing.openxml.drawingml.im.TagHandler;
import com.tf.drawing.openxml.drawingml.im.taghandlers.GroupTransformTagHandler;
import com.tf.drawing.openxml.drawingml.simpletypes.TextAlignType;
import com.tf.drawing.openxml.drawingml.simpletypes.TextAnchoringType;
import com.tf.drawing.openxml.drawingml.simpletypes.TextShapeType;

/**
 * Applies each tag the way the drawing reader does and checks the shape that results.
 */
public class ShapeTagHandlerTest {
    /**
     * JUnit 4 builds a new instance for each test, so every test starts with its own book, sheet,
     * theme and shape.
     */
    private final CalcSheet sheet = new CalcSheet(new CalcBook());
    /**
     * Major and minor typefaces; the minor one, Aptos, is what +mn-lt resolves to in the second
     * text body of the text box test.
     */
    private final Theme theme = new Theme("Aptos Display", "Aptos");
    /**
     * The shape every tag is applied to unless a test swaps in another; its first argument, 7,
     * reappears as the connector rule's id.
     */
    private final BasicShape shape = new BasicShape(7, 1);
    private DrawingReader reader;
    private DrawingState state;
    private ShapeTagHandler handler;

    @Before
    public void setUp() {
        // Set before the reader is built, so a gradient stop naming accent1 resolves to 0x4472C4.
        theme.setSchemeColor("accent1", 0x4472C4);
        reader = new DrawingReader(sheet, theme);
        // The state is shared by the reader and the handler: current shape, groups, bounds stack,
        // anchor cell, relationship id and connector maps.
        state = DrawingReader.getState(reader);
        state.setShape(shape);
        // Built on the same reader, so the handler sees every state change made here and in the
        // tests.
        handler = new ShapeTagHandler(reader);
    }

    private void apply(String tagName, Object element) {
        // A plain TagHandler carries the element; only group transforms go through a subclass, in
        // applyGroupXfrm.
        handler.applyTag(tagName, new TagHandler(element));
    }

    /**
     * Opens a group the way the reader would before its xfrm arrives: no current shape, a new
     * group model, and a fresh GroupBounds on the stack for the xfrm to fill in.
     */
    private void applyGroupXfrm(long x, long y, long cx, long cy, long chCx, long chCy) {
        state.setShape(null);
        // The group number is one more than the number of groups already open, so a nested group
        // gets 2.
        state.groups.add(new ShapeModel(state.groups.size() + 1, 0));
        state.boundsStack.push(new GroupBounds());
        // The child offset is fixed at 0,0, so child placements are measured from the group's
        // top-left corner in units of the child extent chCx by chCy.
        GroupTransform2D xfrm = new GroupTransform2D(new Point2D(x, y), new Point2D(cx, cy), new Point2D(0, 0),
                new Point2D(chCx, chCy));
        // Uses the same tag name as a shape's xfrm; the only difference is the handler passed, a
        // GroupTransformTagHandler holding the group transform.
        handler.applyTag("xfrm", new GroupTransformTagHandler(new GroupTransformHolder(xfrm)));
    }

    private static void assertBounds(ShapeModel s, double left, double top, double right, double bottom) {
        // Compares the anchor's left, top, right and bottom together, with a tolerance of 1e-9.
        RelativeBounds b = s.getAnchor().getBounds();
        assertArrayEquals(new double[] {left, top, right, bottom},
                new double[] {b.getLeft(), b.getTop(), b.getRight(), b.getBottom()}, 1e-9);
    }

    private static ColorChoice rgb(int rgb) {
        // The second argument is alpha in thousandths of a percent: 100000 is fully opaque, and
        // the shadow checks read 40000 as 0.4.
        return new ColorChoice(rgb, 100000);
    }

    private static TextRunChoice run(String text, RunProperties properties) {
        return new TextRunChoice(new TextRun(text, properties));
    }

    private int font(String name, int size, boolean bold, boolean italic) {
        // Looks the font up in the book's font table by name, size in points, bold and italic,
        // with every other field left at zero or false, so the expected indexes match the fonts
        // the handler added.
        return sheet.getBook().getFontTable().indexOf(
                new FontFormat(name, size, (byte) 0, bold, italic, (byte) 0, false, (byte) 0, (byte) 0));
    }

    /**
     * Flattens the font runs into offset and index pairs, so {0, arial, 5, 0} means Arial from
     * offset 0 and font 0 from offset 5.
     */
    private static int[] fontRuns(TextBoxData data) {
        int[] runs = new int[data.getFontRuns().length * 2];
        for (int i = 0; i < data.getFontRuns().length; i++) {
            runs[2 * i] = data.getFontRuns()[i].getOffset();
            runs[2 * i + 1] = data.getFontRuns()[i].getFontIndex();
        }
        return runs;
    }

    @Test
    public void xfrmPlacesShapesAndGroups() {
        // The offset 609600 by 190500 EMU is 48 by 15 points, or 64 by 20 pixels at 96 pixels an
        // inch, and the extent 1219200 by 381000 is 128 by 40 pixels; the expected bounds 1.0 to
        // 3.0 fit columns 64 pixels wide and rows 20 pixels high.
        Transform2D xfrm = new Transform2D(new Point2D(609600, 190500), new Point2D(1219200, 381000));
        xfrm.setFlipH(true);
        // 5400000 sixty-thousandths of a degree is 90 degrees, as asserted below.
        xfrm.setRotation(5400000);
        apply("xfrm", new TransformHolder(xfrm));
        assertBounds(shape, 1.0, 1.0, 3.0, 3.0);
        assertTrue(shape.isFlipH());
        assertEquals(90f, shape.getRotation(), 1e-6);
        // A second xfrm for the same shape is expected to leave the first placement unchanged.
        apply("xfrm", new TransformHolder(new Transform2D(new Point2D(0, 0), new Point2D(9525, 9525))));
        assertBounds(shape, 1.0, 1.0, 3.0, 3.0);

        // Zoom 2 doubles the group's sheet bounds, so the same placement gives 2.0 to 6.0 instead
        // of 1.0 to 3.0.
        sheet.setZoom(2.0f);
        applyGroupXfrm(609600, 190500, 1219200, 381000, 1000000, 500000);
        // The top GroupBounds takes the child offset and extent, 0,0 and 1000000 by 500000, not
        // the group's placement on the sheet.
        GroupBounds bounds = state.boundsStack.peek();
        assertArrayEquals(new long[] {0, 0, 1000000, 500000}, new long[] {bounds.x, bounds.y, bounds.width, bounds.height});
        ShapeModel group = state.getGroupShape();
        assertBounds(group, 2.0, 2.0, 6.0, 6.0);

        BasicShape child = new BasicShape(8, 1);
        state.setShape(child);
        // Inside a group, bounds are fractions of the child extent: left 250000/1000000 = 0.25,
        // top 100000/500000 = 0.2, right 750000/1000000 = 0.75, bottom 300000/500000 = 0.6.
        apply("xfrm", new TransformHolder(new Transform2D(new Point2D(250000, 100000), new Point2D(500000, 200000))));
        assertBounds(child, 0.25, 0.2, 0.75, 0.6);

        // A nested group is placed in the outer group's child space, 500000/1000000 = 0.5 to
        // 750000/1000000 = 0.75 across and 0 to 250000/500000 = 0.5 down, while its own 100 by 100
        // child extent goes on the stack.
        applyGroupXfrm(500000, 0, 250000, 250000, 100, 100);
        bounds = state.boundsStack.peek();
        assertArrayEquals(new long[] {0, 0, 100, 100}, new long[] {bounds.x, bounds.y, bounds.width, bounds.height});
        assertBounds(state.getGroupShape(), 0.5, 0, 0.75, 0.5);
    }

    @Test
    public void spPrSetsFillLineAndGroupAnchor() {
        // Each properties context comes fresh from the reader's factory and is filled in by hand.
        ShapePropertiesContext properties = reader.factory.createShapeProperties().getValue();
        properties.setFill(new SolidColorFill(rgb(0x00FF00)));
        // 25400 EMU is 2 points, the asserted line width.
        properties.setLine(new LineProperties(25400L, null, null));
        apply("spPr", new ShapePropertiesHolder(properties));
        assertEquals(MsoColor.TYPE_RGB, shape.getFillFormat().getColor().getType());
        assertEquals(0x00FF00, shape.getFillFormat().getColor().getRgb());
        assertTrue(shape.getLineFormat().isVisible());
        assertEquals(2.0, shape.getLineFormat().getWidth(), 1e-9);

        // Type 75 is set first to show that spPr keeps it, and that a white fill carries scheme
        // index 8 and system index 9 along with its RGB.
        shape.setShapeType(75);
        properties.setFill(new SolidColorFill(rgb(0xFFFFFF)));
        apply("spPr", new ShapePropertiesHolder(properties));
        MsoColor white = shape.getFillFormat().getColor();
        assertArrayEquals(new int[] {0xFFFFFF, 8, 9}, new int[] {white.getRgb(), white.getSchemeIndex(), white.getSystemIndex()});
        assertEquals(75, shape.getShapeType());

        // With a group open and a GroupBounds 1270000 EMU square, spPr's transform places the
        // shape relative to it: 317500/1270000 = 0.25, 635000/1270000 = 0.5, and both far edges
        // 952500/1270000 = 0.75.
        state.groups.add(new ShapeModel(1, 0));
        GroupBounds bounds = new GroupBounds();
        bounds.width = 1270000;
        bounds.height = 1270000;
        state.boundsStack.push(bounds);
        properties.setTransform(new Transform2D(new Point2D(317500, 635000), new Point2D(635000, 317500)));
        apply("spPr", new ShapePropertiesHolder(properties));
        assertBounds(shape, 0.25, 0.5, 0.75, 0.75);
    }

    @Test
    public void gradFillLnAndEffectLstStyleTheShape() {
        ShapePropertiesContext gradient = reader.factory.createShapeProperties().getValue();
        // The linear shade 5400000 gives the asserted 90 degrees, and stop positions 0 and 100000
        // become the fractions 0.0 and 1.0; the second stop's colour is the theme's accent1.
        gradient.setFill(new GradientFill(new LinearShade(5400000), new GradientColorStop(rgb(0xFF0000), 0),
                new GradientColorStop(new ColorChoice("accent1", 100000), 100000)));
        apply("gradFill", new GradientFillHolder(gradient));
        FillFormat fill = shape.getFillFormat();
        // Fill type 7 and gradient colour type 0x40000003 are the codes this gradient is expected
        // to produce.
        assertEquals(7, fill.getFillType());
        assertTrue(fill.isFilled());
        assertEquals(90f, fill.getAngle(), 1e-6);
        assertEquals(0x40000003, fill.getGradientColorType());
        GradientStop[] stops = fill.getGradientStops();
        assertEquals(0xFF0000, stops[0].getColor().getRgb());
        assertEquals(0.0, stops[0].getPosition(), 1e-9);
        assertEquals(0x4472C4, stops[1].getColor().getRgb());
        assertEquals(1.0, stops[1].getPosition(), 1e-9);

        // 12700 EMU is 1 point; the assertSame below checks that applying ln keeps the FillFormat
        // set by gradFill.
        apply("ln", new LinePropertiesHolder(new LineProperties(12700L, new SolidColorFill(rgb(0x0000FF)), null)));
        LineFormat line = shape.getLineFormat();
        assertTrue(line.isVisible());
        assertEquals(1.0, line.getWidth(), 1e-9);
        assertEquals(Color.blue, line.getColor());
        assertSame(fill, shape.getFillFormat());

        // Alpha 40000 gives opacity 0.4, distance 50800 EMU is 4 points and direction 2700000 is
        // 45 degrees; the line format from ln must also survive effectLst.
        OuterShadowEffect outer = new OuterShadowEffect(new ColorChoice(0x000000, 40000));
        outer.setDistance(50800);
        outer.setDirection(2700000);
        ShapePropertiesContext effects = reader.factory.createShapeProperties().getValue();
        effects.setEffects(new EffectList(outer, null));
        apply("effectLst", new EffectListHolder(effects));
        Shadow shadow = shape.getShadow();
        assertEquals(0x000000, shadow.color.getRgb());
        assertEquals(0.4, shadow.opacity, 0.01);
        assertEquals(4.0, shadow.distance, 1e-9);
        assertEquals(45f, shadow.direction, 1e-6);
        assertSame(line, shape.getLineFormat());
    }

    @Test
    public void txBodyWithoutEffectsFillsTextBox() {
        // Only the left and top insets are set, with the other two null; the expected Insets below
        // hold the result for this input.
        BodyProperties bodyProperties = new BodyProperties();
        bodyProperties.setAnchor(TextAnchoringType.ctr);
        bodyProperties.setAutoFit(new NormalAutoFit());
        bodyProperties.setInsets(91440, 45720, null, null);
        // Size 1400 is 14 points, so this run is expected as Arial 14 bold.
        RunProperties hello = new RunProperties();
        hello.setBold(true);
        hello.setSize(1400);
        hello.setLatinFont("Arial");
        RunProperties italic = new RunProperties();
        italic.setItalic(true);
        // Paragraphs are joined by newlines, the field contributes its shown text and the line
        // break a newline, giving "Hello world\nF1\nx".
        apply("txBody", new TextBodyHolder(new TextBody(bodyProperties,
                new TextParagraph(new ParagraphProperties(TextAlignType.r), run("Hello", hello), run(" world", null)),
                new TextParagraph(null, new TextRunChoice(new TextField("F1")), new TextRunChoice(new LineBreak()),
                        run("x", italic)))));
        TextBoxData data = (TextBoxData) shape.getTextData();
        assertEquals("Hello world\nF1\nx", data.getText());
        assertEquals(33554432, data.getHorizontalAlignment());
        assertEquals(524288, data.getVerticalAlignment());
        int arial = font("Arial", 14, true, false);
        // A run with only italic set is expected as Calibri 11.
        int calibriItalic = font("Calibri", 11, false, true);
        // " world" has no properties and uses font 0 from offset 5, and "x" starts at 15, the
        // length of "Hello world\nF1\n"; the field and the break add no runs.
        assertArrayEquals(new int[] {0, arial, 5, 0, 15, calibriItalic}, fontRuns(data));
        assertTrue(shape.getTextFormat().isAutoFit());
        assertEquals(new Insets(71, 143, 72, 143), shape.getTextFormat().getInsets());

        // A second body follows the first; +mn-lt names the theme's minor font.
        RunProperties minor = new RunProperties();
        minor.setLatinFont("+mn-lt");
        // The body properties are null here, and the text is appended after a newline, so "more"
        // starts at offset 17, one past the 16 characters already there.
        apply("txBody", new TextBodyHolder(new TextBody(null, new TextParagraph(null, run("more", minor)))));
        assertEquals("Hello world\nF1\nx\nmore", data.getText());
        // The resolved font is Aptos 11, neither bold nor italic.
        assertArrayEquals(new int[] {0, arial, 5, 0, 15, calibriItalic, 17, font("Aptos", 11, false, false)},
                fontRuns(data));

        BasicShape empty = new BasicShape(8, 1);
        state.setShape(empty);
        // A body whose only paragraph has no runs is expected to leave the shape without text
        // data.
        apply("txBody", new TextBodyHolder(new TextBody(null, new TextParagraph(null))));
        assertNull(empty.getTextData());
    }

    @Test
    public void txBodyWithEffectsMakesWordArt() {
        // A text box with shape text is set up first to show that WordArt clears both.
        shape.setShapeText(new ShapeText());
        shape.setTextBox(true);
        RunProperties word = new RunProperties();
        word.setLanguage("en-US");
        word.setLatinFont("Impact");
        // Size 3600 is 36 points; the line's 25400 EMU is 2 points, and the shadow's alpha 50000
        // and distance 38100 EMU give opacity 0.5 and 3 points.
        word.setSize(3600);
        word.setBold(true);
        word.setLine(new LineProperties(25400L, new SolidColorFill(rgb(0xFF0000)), null));
        word.setFill(new SolidColorFill(rgb(0x0000FF)));
        OuterShadowEffect outer = new OuterShadowEffect(new ColorChoice(0x000000, 50000));
        outer.setDistance(38100);
        outer.setDirection(5400000);
        word.setEffects(new EffectList(outer, null));
        BodyProperties bodyProperties = new BodyProperties();
        // With the textArchUp warp the shape type becomes 0x90; the second case below, with no
        // warp, expects 0x88.
        bodyProperties.setTextWarp(TextShapeType.textArchUp);
        apply("txBody", new TextBodyHolder(new TextBody(bodyProperties,
                new TextParagraph(null, run("Word", word), new TextRunChoice(new LineBreak())),
                new TextParagraph(null, run("Art", null)))));
        assertEquals(0x90, shape.getShapeType());
        WordArtText art = shape.getWordArtText();
        // One newline separates the words even though the first paragraph ends in a line break.
        assertEquals("Word\nArt", art.getText());
        assertEquals("Impact", art.getFontName());
        assertEquals(36, art.getFontSize());
        assertTrue(art.isBold() && art.isFitPath() && art.isFitShape());
        assertFalse(shape.isTextBox());
        assertNull(shape.getShapeText());
        assertTrue(shape.getLineFormat().isVisible());
        assertEquals(2.0, shape.getLineFormat().getWidth(), 1e-9);
        assertEquals(Color.red, shape.getLineFormat().getColor());
        // The run's fill becomes the shape's fill, with fill type 0 and the run's blue.
        assertEquals(0, shape.getFillFormat().getFillType());
        assertTrue(shape.getFillFormat().isFilled());
        assertEquals(0x0000FF, shape.getFillFormat().getColor().getRgb());
        assertEquals(0x000000, shape.getShadow().color.getRgb());
        assertEquals(0.5, shape.getShadow().opacity, 0.01);
        assertEquals(3.0, shape.getShadow().distance, 1e-9);

        // Without size the anchor cell's font applies; a container's outer shadow is styled.
        state.anchorCell.row = 2;
        // Anchor cell (2,3) gets a 20-point Calibri font, and this run sets no size, so the
        // WordArt size of 20 comes from that cell.
        state.anchorCell.column = 3;
        sheet.setFontIndex(2, 3, font("Calibri", 20, false, false));
        RunProperties korean = new RunProperties();
        // With ko-KR the East Asian typeface Batang is used rather than the Latin Arial.
        korean.setLanguage("ko-KR");
        korean.setEastAsianFont("Batang");
        korean.setLatinFont("Arial");
        OuterShadowEffect styled = new OuterShadowEffect(rgb(0x808080));
        // Scale 50000 in thousandths of a percent gives the asserted scaleX of 50.
        styled.setScale(50000, 50000);
        // Here the shadow comes through an EffectContainer instead of an EffectList.
        korean.setEffects(new EffectContainer(new EffectChoice(styled)));
        BasicShape second = new BasicShape(8, 1);
        state.setShape(second);
        apply("txBody", new TextBodyHolder(new TextBody(null, new TextParagraph(null, run("Text", korean)))));
        assertEquals("Batang", second.getWordArtText().getFontName());
        assertEquals(20, second.getWordArtText().getFontSize());
        assertEquals(0x88, second.getShapeType());
        assertEquals(0x808080, second.getShadow().color.getRgb());
        assertEquals(50f, second.getShadow().scaleX, 1e-6);
    }

    @Test
    public void pictureTagsSetBlipCropAndRelationship() {
        BlipData blip = new BlipData();
        blip.setId(3);
        // Blip id 3 is expected to set the state's relationship id to "rId3".
        apply("blip", new BlipFillHolder(new BlipFill(blip)));
        assertSame(blip, shape.getBlip());
        assertEquals("rId3", state.getRelationshipId());
        // A fill with a null blip still leaves a new BlipData on the shape, and the relationship
        // id follows that new blip's id.
        apply("blip", new BlipFillHolder(new BlipFill(null)));
        assertNotNull(shape.getBlip());
        assertNotSame(blip, shape.getBlip());
        assertEquals("rId" + shape.getBlip().getId(), state.getRelationshipId());

        RelativeBounds crop = new RelativeBounds();
        crop.setLeft(0.1);
        crop.setTop(0.2);
        crop.setRight(0.3);
        crop.setBottom(0.4);
        // The crop rectangle object itself is stored, as assertSame checks.
        apply("srcRect", new SourceRectHolder(crop));
        assertSame(crop, shape.getBlipFormat().getCropRect());

        ShapePropertiesContext properties = reader.factory.createShapeProperties().getValue();
        BlipData picture = new BlipData();
        picture.setId(5);
        properties.setFill(new BlipFill(picture));
        // A BlipFill inside spPr also sets the relationship id, here "rId5", and the shape type is
        // expected to become 75.
        apply("spPr", new ShapePropertiesHolder(properties));
        assertEquals("rId5", state.getRelationshipId());
        assertEquals(75, shape.getShapeType());
    }

    @Test
    public void cNvCxnSpPrBuildsConnectorRule() {
        // The connector rule is attached to the state's current drawing object.
        DrawingObject connector = new DrawingObject();
        state.setCurrentDrawingObject(connector);
        // Shape id 2 maps to 1025, so the start resolves to 1025 while the unmapped end shape 4
        // stays 4.
        state.shapeIdMap.put(2, 1025L);
        apply("cNvCxnSpPr", new ConnectorPropertiesHolder(
                new NonVisualConnectorProperties(new ConnectionSite(2, 1), new ConnectionSite(4, 3))));
        ConnectorRule rule = connector.connectorRule;
        // The rule id 7 is the number the current shape was built with; start site 1 and end site
        // 3 come from the two connection sites.
        assertArrayEquals(new long[] {7, 1025, 1, 4, 3},
                new long[] {rule.getId(), rule.getStartShapeId(), rule.getStartSite(), rule.getEndShapeId(), rule.getEndSite()});
        // connectorMap is keyed by the end shape id, so 4 is present and the start id 2 is not.
        assertSame(rule, state.connectorMap.get(4));
        assertFalse(state.connectorMap.containsKey(2));
    }
}
