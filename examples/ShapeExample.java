/*
 * Builds one text-box shape by feeding a ShapeTagHandler the three parts a drawing file gives it,
 * then prints what ended up on the shape. A theme with accent1 set, a sheet of a new book and a
 * DrawingReader over both form the context. The shape is placed in the reader's state, and the
 * handler is built from the reader alone. The tags are applied in the order xfrm, spPr, txBody.
 * The printout reads the anchor, fill, line, text and font runs, whose indexes point into the
 * book's font table.
 */
import com.tf.cvcalc.base.format.FontFormat;
import com.tf.cvcalc.base.text.FontRun;
import com.tf.cvcalc.ctrl.filter.xlsx.reader.DrawingReader;
import com.tf.cvcalc.ctrl.filter.xlsx.reader.ShapeTagHandler;
import com.tf.cvcalc.doc.CalcBook;
import com.tf.cvcalc.doc.CalcSheet;
import com.tf.cvcalc.doc.TextBoxData;
import com.tf.drawing.BasicShape;
import com.tf.drawing.RelativeBounds;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model.TextBodyHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model.TransformHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ShapePropertiesContext;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.ShapePropertiesHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ColorChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LineProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Point2D;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.RunProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.SolidColorFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextBody;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextParagraph;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextRun;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextRunChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Theme;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Transform2D;
import com.tf.drawing.openxml.drawingml.im.TagHandler;

/**
 * Does the reader's part for one text box: hands its xfrm, spPr and txBody to a ShapeTagHandler
 * and prints the shape that results.
 */
public class ShapeExample {
    public static void main(String[] args) {
        Theme theme = new Theme("Calibri Light", "Calibri");
        // The spPr fill below names accent1 rather than giving an RGB value, and the theme is
        // where that name gets a colour.
        theme.setSchemeColor("accent1", 0x4472C4);
        // A new CalcBook puts Calibri 11 at font index 0, and every cell of the sheet reports
        // index 0 until setFontIndex changes it.
        CalcSheet sheet = new CalcSheet(new CalcBook());
        DrawingReader reader = new DrawingReader(sheet, theme);
        BasicShape shape = new BasicShape(1, 202);
        // The handler receives only the reader, so the shape reaches it through the reader's
        // state, and it is set before any tag is applied.
        DrawingReader.getState(reader).setShape(shape);
        ShapeTagHandler handler = new ShapeTagHandler(reader);

        // <a:xfrm><a:off x="609600" y="190500"/><a:ext cx="1219200" cy="381000"/></a:xfrm>
        Transform2D xfrm = new Transform2D(new Point2D(609600, 190500), new Point2D(1219200, 381000));
        // At 9525 EMU per pixel the offset is 64 by 20 pixels and the extent 128 by 40.
        // CalcSheet.toAnchor divides by its 64-pixel columns and 20-pixel rows, which gives
        // columns 1.00 to 3.00 and rows 1.00 to 3.00.
        handler.applyTag("xfrm", new TagHandler(new TransformHolder(xfrm)));

        // <a:spPr> with a solid accent1 fill and a dark blue line of 25400 EMU
        ShapePropertiesContext properties = reader.factory.createShapeProperties().getValue();
        properties.setFill(new SolidColorFill(new ColorChoice("accent1", 100000)));
        // At 12700 EMU per point, 25400 EMU is 2 pt, and the line colour is given as RGB, not as a
        // scheme name.
        properties.setLine(new LineProperties(25400L, new SolidColorFill(new ColorChoice(0x1F3864, 100000)), null));
        handler.applyTag("spPr", new TagHandler(new ShapePropertiesHolder(properties)));

        // <a:txBody> with a bold Arial 14 run and an italic run in the cell's font
        RunProperties title = new RunProperties();
        title.setLatinFont("Arial");
        title.setSize(1400);
        title.setBold(true);
        RunProperties note = new RunProperties();
        note.setItalic(true);
        // The title run sets font, size and bold, while the note run sets only italic.
        // FontConverter.toFontFormat takes a run's unset name and size from the default font it is
        // given, and it divides a set size by 100, so 1400 becomes 14 pt.
        TextBody body = new TextBody(null, new TextParagraph(null, new TextRunChoice(new TextRun("Sales", title)),
                new TextRunChoice(new TextRun(" by region", note))));
        handler.applyTag("txBody", new TagHandler(new TextBodyHolder(body)));

        // getAnchor stays null until an anchor is set, so this line relies on the xfrm tag having
        // set one.
        RelativeBounds anchor = shape.getAnchor().getBounds();
        System.out.printf("anchor: columns %.2f to %.2f, rows %.2f to %.2f%n", anchor.getLeft(), anchor.getRight(),
                anchor.getTop(), anchor.getBottom());
        System.out.printf("fill: %06X%n", shape.getFillFormat().getColor().getRgb());
        // LineFormat keeps a java.awt.Color, whose getRGB carries alpha in the top byte, so the
        // mask leaves 0xRRGGBB for %06X, as MsoColor.getRgb already does for the fill.
        System.out.printf("line: %.1f pt, %06X%n", shape.getLineFormat().getWidth(),
                shape.getLineFormat().getColor().getRGB() & 0xFFFFFF);
        // getTextData returns Object, so the cast holds only when the text body was stored as a
        // TextBoxData.
        TextBoxData text = (TextBoxData) shape.getTextData();
        System.out.println("text: " + text.getText());
        // getFontRuns returns null on a TextBoxData whose runs were never set.
        for (FontRun run : text.getFontRuns()) {
            // A run holds an index, not a font, and FontTable.indexOf adds each distinct font only
            // once, so equal fonts share one index.
            FontFormat font = sheet.getFont(run.getFontIndex());
            System.out.printf("font run at %d: font %d, %s %d pt%n", run.getOffset(), run.getFontIndex(), font.getName(),
                    font.getSize());
        }
    }
}
