/*
 * Copies the DrawingML elements read for one spreadsheet drawing onto the shape model being built.
 * applyTag is called once per finished element with its local tag name; it fetches the current
 * shape from the reader's shared per-drawing state through DrawingReader.getState(context) and
 * sets the picture, connector links, effects, fills, lines, crop, position or text on it. Position
 * is stored in one of two ways. Inside a group it is a fraction of the group's child box, kept on
 * a bounds stack. At top level it is a sheet anchor built from pixels. A group's transform must
 * therefore be applied before its children's. A text body becomes WordArt when some run carries
 * effects, and a plain text box otherwise.
 */
package com.tf.cvcalc.ctrl.filter.xlsx.reader;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.tf.cvcalc.base.format.FontFormat;
import com.tf.cvcalc.base.format.FontTable;
import com.tf.cvcalc.base.text.FontRun;
import com.tf.cvcalc.doc.CalcSheet;
import com.tf.cvcalc.doc.TextBoxData;
import com.tf.drawing.BasicShape;
import com.tf.drawing.BlipData;
import com.tf.drawing.ChildAnchor;
import com.tf.drawing.ConnectorRule;
import com.tf.drawing.FillFormat;
import com.tf.drawing.GradientStop;
import com.tf.drawing.LineFormat;
import com.tf.drawing.MsoColor;
import com.tf.drawing.RelativeBounds;
import com.tf.drawing.Shadow;
import com.tf.drawing.ShapeModel;
import com.tf.drawing.TextFormat;
import com.tf.drawing.WordArtText;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.ColorResolver;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model.ConnectorPropertiesHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model.TextBodyHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model.TransformHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ResolvedColor;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ShadowBuilder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context.ShapePropertiesContext;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.BlipFillHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.EffectListHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.FontReferenceHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.GradientFillHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.GroupTransformHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.LinePropertiesHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.ShapeBounds;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.ShapePropertiesHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.SourceRectHolder;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.BlipFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ConnectionSite;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.CustomDash;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.EffectChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.EffectContainer;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.EffectList;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.FillProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.FontReference;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GradientColorStop;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GradientFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GroupFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GroupTransform2D;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LineBreak;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LineDashProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LineFillProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LinearShade;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.NoAutoFit;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.NoFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.NonVisualConnectorProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.NormalAutoFit;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.OuterShadowEffect;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.PathShade;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.PatternFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.PresetDash;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.RunProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ShadowEffect;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ShapeAutoFit;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.SolidColorFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextBody;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextField;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextParagraph;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextRun;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.TextRunChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Transform2D;
import com.tf.drawing.openxml.drawingml.im.TagApplier;
import com.tf.drawing.openxml.drawingml.im.TagHandler;
import com.tf.drawing.openxml.drawingml.im.taghandlers.GroupTransformTagHandler;
import com.tf.drawing.openxml.drawingml.simpletypes.PresetLineDashType;
import com.tf.drawing.openxml.drawingml.simpletypes.TextAlignType;
import com.tf.drawing.openxml.drawingml.simpletypes.TextShapeType;
import com.tf.drawing.openxml.vml.im.Unit;
import com.tf.drawing.openxml.vml.im.UnitConverter;

/**
 * This class applies the appropriate shape elements to a drawing.
 */
public class ShapeTagHandler extends TagApplier {
    /**
     * The reader passed at construction. Every apply path reaches the shared per-drawing state
     * through DrawingReader.getState(context), and it also supplies the factory used for line
     * properties and the theme used to resolve colors.
     */
    private DrawingReader context = null;

    /**
     * Creates a tag handler
     * @param parent a parent handler
     */
    public ShapeTagHandler(DrawingReader parent) {
        super(parent);
        // The typed reference is kept next to the one given to super, so that DrawingReader's own
        // members, such as factory and theme, can be reached without casts.
        context = parent;
    }

    /**
     * Applies the element read for the given tag to the current shape.
     * 
     * @param tagName the local name of the tag
     * @param mainElement the handler holding the element that was read
     */
    public void applyTag(String tagName, TagHandler mainElement) {
        // Splits the tag names by their first character. Names below 'm' (blip, cNvCxnSpPr,
        // effectLst, ext, fillRef, fontRef, gradFill, ln, lnRef) are tested in this branch and all
        // other names in the else branch, so each name is compared against only about half of the
        // list. tagName must be non-empty, or charAt(0) throws.
        if (tagName.charAt(0) < 'm') {
            if (tagName.equals("blip")) {
                // The picture element: the blip from the fill becomes the shape's blip. A missing
                // blip is replaced by an empty BlipData, so setBlip never gets null and the id
                // read below always has an object.
                BlipFillHolder blipFillHolder = (BlipFillHolder) mainElement.getElement();
                BlipData blip = blipFillHolder.getBlipFill().getBlip();
                if (blip == null) {
                    blip = new BlipData();
                }
                DrawingReader.getState(context).getShape().setBlip(blip);
                // The relationship id is the blip id prefixed with "rId"; for example, id 3 gives
                // "rId3". It is stored on the shared state, not on the shape.
                DrawingReader.getState(context).setRelationshipId("rId" + blip.getId());
            } else if (tagName.equals("cNvCxnSpPr")) {
                // The connector element: a ConnectorRule is created for the current shape's id,
                // cast to int, and filled in from the start and end connection sites when they are
                // present.
                ConnectorPropertiesHolder cxnPr = (ConnectorPropertiesHolder) mainElement.getElement();
                NonVisualConnectorProperties connector = cxnPr.getValue();
                ShapeModel connectorShape = DrawingReader.getState(context).getShape();
                ConnectorRule rule = new ConnectorRule((int) connectorShape.getId());
                ConnectionSite start = connector.getStart();
                int oid;
                
                if (start != null) {
                    // When shapeIdMap already holds the referenced shape id, the mapped id is
                    // used. Otherwise the raw id from the file is used and this rule is recorded
                    // in connectorMap under that id. For example, start id 5 mapped to 1025 gives
                    // start id 1025, while an unmapped id 7 gives start id 7 and connectorMap[7] =
                    // rule. The rule can end up under two keys when both ends are unmapped.
                    if(DrawingReader.getState(context).shapeIdMap.containsKey(start.getShapeId().getValue().intValue())) {
                        oid = DrawingReader.getState(context).shapeIdMap.get(start.getShapeId().getValue().intValue()).intValue();
                    } else {
                        oid = start.getShapeId().getValue();
                        DrawingReader.getState(context).connectorMap.put(oid, rule);
                    }
                    
                    rule.setStartShapeId(oid);
                    // The site index picks which connection point on the target shape the
                    // connector attaches to; it is read only when start is present.
                    rule.setStartSite(start.getIndex().intValue());
                }

                // The end site follows the same lookup as the start. It reuses oid and can also
                // add an entry to connectorMap.
                ConnectionSite end = connector.getEnd();
                if (end != null) {
                    if(DrawingReader.getState(context).shapeIdMap.containsKey(end.getShapeId().getValue().intValue())) {
                        oid = DrawingReader.getState(context).shapeIdMap.get(end.getShapeId().getValue().intValue()).intValue();
                    } else {
                        oid = end.getShapeId().getValue();
                        DrawingReader.getState(context).connectorMap.put(oid, rule);
                    }
                    rule.setEndShapeId(oid);
                    rule.setEndSite(end.getIndex().intValue());
                }

                // The rule is attached to the current drawing object even when both sites are
                // absent; it then carries only the connector's own id.
                DrawingReader.getState(context).getCurrentDrawingObject().connectorRule = rule;
            } else if (tagName.equals("effectRef")) {

            }

            else if (tagName.equals("effectLst")) {
                // The effect list applies itself directly to the current shape. No conversion
                // happens here.
                EffectListHolder effectsHolder = (EffectListHolder) mainElement.getElement();
                effectsHolder.getValue().applyTo(DrawingReader.getState(context).getShape());
            } else if (tagName.equals("ext")) {

            } else if (tagName.equals("fillRef")) {

            }
            else if (tagName.equals("fontRef")) {
                FontReferenceHolder fpr = (FontReferenceHolder) mainElement.getElement();
                FontReference fontRef = fpr.getValue();

                if (fontRef != null) {                      
                    if (fontRef.getIndex() != null && fontRef.getColor() != null) {
                        if (fontRef.getColor() instanceof SolidColorFill) {                             
                        } 
                    }
                }

            } else if (tagName.equals("gradFill")) {
                // A gradient fill replaces whatever fill format the shape had with the converted
                // gradient.
                GradientFillHolder gfpr = (GradientFillHolder) mainElement.getElement();
                ShapeModel shape = DrawingReader.getState(context).getShape();
                shape.setFillFormat(gfpr.getValue().toFillFormat());

            } else if (tagName.equals("ln")) {
                LinePropertiesHolder lnpr = (LinePropertiesHolder) mainElement.getElement();
                // A fresh shape-properties holder from the reader's factory receives only these
                // line properties. Its applyTo path then writes the line onto the shape, so the ln
                // tag shares the conversion used for spPr.
                ShapePropertiesHolder lineInfo = context.factory.createShapeProperties();
                lineInfo.setLineProperties(lnpr);
                ShapeModel shape = DrawingReader.getState(context).getShape();
                lineInfo.getValue().applyTo(shape);


            } else if (tagName.equals("lnRef")) {

            }
        } else {
            if (tagName.equals("off")) {

            } else if (tagName.equals("picLocks")) {

            } else if (tagName.equals("scene3d")) {

            } else if (tagName.equals("solidFill")) {

            } else if (tagName.equals("sp3d")) {

            } else if (tagName.equals("spPr")) {

                // The spPr element: the shape's full property set, including bounds, fill and an
                // optional picture reference, is applied to the current shape.
                ShapeModel shape = DrawingReader.getState(context).getShape();

                // The type is read before the properties are applied, so a shape that enters with
                // type 75 leaves with type 75 whatever applyTo sets.
                boolean isOLE = false;
                if (shape.getShapeType() == 75) {
                    isOLE = true;
                }

                ShapePropertiesHolder propertiesHolder = (ShapePropertiesHolder) mainElement.getElement();
                ShapePropertiesContext properties = propertiesHolder.getValue();

                // Inside a group, the anchor becomes fractions of the group's child box on top of
                // boundsStack. The stack values are in EMU and are converted to points here, so
                // they can be compared with the anchor values from getBounds. For example, a group
                // at x 0 with width 914400 EMU (72 pt) and a child at x 18 pt with width 36 pt
                // gives left 0.25 and right 0.75.
                if (DrawingReader.getState(context).getGroupShape() != null) {
                    ShapeBounds anchor = properties.getBounds();
                    RelativeBounds bound = new RelativeBounds();

                    // UnitConverter.toPoints takes the value as a string, so each long is turned
                    // into text first. All four values come from the same stack top.
                    double groupXPts = UnitConverter.toPoints(Long.toString(DrawingReader.getState(context).boundsStack.peek().x), Unit.emu);
                    double groupYPts = UnitConverter.toPoints(Long.toString(DrawingReader.getState(context).boundsStack.peek().y), Unit.emu);
                    double groupWidthPts = UnitConverter.toPoints(Long.toString(DrawingReader.getState(context).boundsStack.peek().width), Unit.emu);
                    double groupHeightPts = UnitConverter.toPoints(Long.toString(DrawingReader.getState(context).boundsStack.peek().height), Unit.emu);
                    // Top and bottom are fractions of the group's height and left and right are
                    // fractions of its width. Values of 0 and 1 mean the child spans the whole
                    // child box.
                    double top = (anchor.getY() - groupYPts) / groupHeightPts ;
                    double bottom = (anchor.getY() + anchor.getHeight() - groupYPts) / groupHeightPts;


                    double left = (anchor.getX() - groupXPts) / groupWidthPts;
                    double right = (anchor.getX() + anchor.getWidth() - groupXPts) / groupWidthPts;


                    bound.setTop(top);
                    bound.setBottom(bottom);
                    bound.setLeft(left);
                    bound.setRight(right);
                    ChildAnchor rect = new ChildAnchor(bound);
                    shape.setAnchor(rect);
                }
                // The style is set to null before applyTo, so the properties are applied to the
                // shape without it.
                properties.setStyle(null);                 
                properties.applyTo(shape);
                // After the properties are applied, a plain RGB white fill (0xFFFFFF) is replaced
                // by a white MsoColor that also carries scheme index 8 and system index 9. Other
                // colors, non-RGB color types and shapes without a fill color are left unchanged.
                if (shape.getFillFormat() != null && shape.getFillFormat().getColor() != null) {
                    if (shape.getFillFormat().getColor().getType() == MsoColor.TYPE_RGB && shape.getFillFormat().getColor().getRgb() == 0xFFFFFF) {
                        MsoColor white = new MsoColor(Color.white);
                        white.setSchemeIndex(8);
                        white.setSystemIndex(9);
                        shape.getFillFormat().setColor(white);
                    }
                }

                // A picture reference in the properties sets the relationship id ("rId" plus its
                // id, e.g. "rId2") and forces type 75. The isOLE check below keeps 75 for shapes
                // that already had it.
                if (properties.getBlipReference() != null) {
                    DrawingReader.getState(context).setRelationshipId("rId" + properties.getBlipReference().getId());
                    shape.setShapeType(75);
                }
                if (isOLE) {
                    shape.setShapeType(75);
                }
            } else if (tagName.equals("srcRect")) {
                // The crop rectangle is stored as relative bounds on the shape's blip format. The
                // shape must already have a blip format when srcRect arrives.
                SourceRectHolder sourceRectHolder = (SourceRectHolder) mainElement.getElement();
                RelativeBounds srcRect = sourceRectHolder.getValue();

                DrawingReader.getState(context).getShape().getBlipFormat().setCropRect(srcRect);
            } else if (tagName.equals("stretch")) {

            } else if (tagName.equals("txBody")) {
                // Text bodies are handled in applyTextBody, which chooses between WordArt and
                // plain text.
                applyTextBody(mainElement);
            } else if (tagName.equals("xfrm")) {
                // Both group transforms and shape transforms come through this tag; applyXfrm
                // tells them apart by the handler type.
                applyXfrm(mainElement);
            }
        }
    }

    /**
     * Gets the transform properties and applies them to the shape.
     */
    private void applyXfrm(TagHandler mainElement) {
        // With no current shape, the transform belongs to the group itself, so the group shape is
        // updated instead.
        ShapeModel shape = DrawingReader.getState(context).getShape();
        if (shape == null) {                    
            shape = DrawingReader.getState(context).getGroupShape();
        }


        // A GroupTransformTagHandler carries a group transform with its own child box. Any other
        // handler carries a plain shape transform.
        if (mainElement instanceof GroupTransformTagHandler) {
            GroupTransformHolder xfrmPr = (GroupTransformHolder) mainElement.getElement();
            GroupTransform2D xfrm = xfrmPr.getValue();
            // The group's child offset and child extent overwrite the top of boundsStack. The
            // later child transforms and child spPr elements measure against this box, so it must
            // be set before they are applied.
            DrawingReader.getState(context).boundsStack.peek().x = xfrm.getChildOffset().getX().getValue();
            DrawingReader.getState(context).boundsStack.peek().y = xfrm.getChildOffset().getY().getValue();
            DrawingReader.getState(context).boundsStack.peek().width = xfrm.getChildExtent().getX().getValue();
            DrawingReader.getState(context).boundsStack.peek().height = xfrm.getChildExtent().getY().getValue();

            // Flips and rotation are changed only when the file gives them; absent values leave
            // the shape's current settings.
            if (xfrm.getFlipH() != null) {
                shape.setFlipH(xfrm.getFlipH().booleanValue());
            }
            if (xfrm.getFlipV() != null) {
                shape.setFlipV(xfrm.getFlipV().booleanValue());
            }

            if (xfrm.getRotation() != null) {
                shape.setRotation(xfrm.getRotation().getDegrees());
            }

            // When more than one group is open, the group sits in a parent group and is anchored
            // as fractions of the parent's box. That box comes from getParentBounds, because the
            // stack top now holds this group's own child box. For example, parent x 0 with width
            // 1000 and offset 250 with extent 500 gives left 0.25 and right 0.75.
            if (DrawingReader.getState(context).groups.size() > 1) {
                RelativeBounds bound = new RelativeBounds();                

                double parentX = DrawingReader.getState(context).getParentBounds().x;
                double parentY = DrawingReader.getState(context).getParentBounds().y;
                double parentWidth = DrawingReader.getState(context).getParentBounds().width;
                double parentHeight = DrawingReader.getState(context).getParentBounds().height;

                double top = (xfrm.getOffset().getY().getValue() - parentY) / parentHeight;
                double bottom = (xfrm.getOffset().getY().getValue() + xfrm.getExtent().getY().getValue() - parentY) / parentHeight;

                double left = (xfrm.getOffset().getX().getValue() - parentX) / parentWidth;
                double right = (xfrm.getOffset().getX().getValue() + xfrm.getExtent().getX().getValue() - parentX) / parentWidth;
                
                bound.setTop(top);
                bound.setBottom(bottom);
                bound.setLeft(left);
                bound.setRight(right);

                ChildAnchor rect = new ChildAnchor(bound);
                shape.setAnchor(rect);
            } else {
                // A top-level group is anchored only when it has no anchor yet and both offset and
                // extent exist. The EMU values are converted to pixels, scaled by the sheet zoom,
                // truncated to int, and then turned into a cell-based anchor by the sheet. An
                // anchor that is already present is kept.
                boolean unanchored = shape.getAnchor() == null;
                if (unanchored && xfrm.getExtent() != null && xfrm.getOffset() != null) {
                    // The zoom multiplies every pixel value. For example, if getZoom returns 1.5,
                    // a 100-pixel width becomes 150 before truncation.
                    float zoomFactor = DrawingReader.getState(context).getSheet().getZoom();

                    int left = (int) (UnitConverter.toPixels(Integer.toString(xfrm.getOffset().getX().getValue().intValue()), Unit.emu) * zoomFactor);
                    int top = (int) (UnitConverter.toPixels(Integer.toString(xfrm.getOffset().getY().getValue().intValue()), Unit.emu) * zoomFactor);
                    int width = (int) (UnitConverter.toPixels(Integer.toString(xfrm.getExtent().getX().getValue().intValue()), Unit.emu) * zoomFactor);
                    int height = (int) (UnitConverter.toPixels(Integer.toString(xfrm.getExtent().getY().getValue().intValue()), Unit.emu) * zoomFactor);

                    Rectangle bound = new Rectangle(left, top, width, height);
                    ChildAnchor rect = DrawingReader.getState(context).getSheet().toAnchor(bound);
                    shape.setAnchor(rect);
                }
            }
        } else {
            // A plain shape transform has no child box of its own. It only places the shape,
            // either inside the enclosing group or on the sheet.
            Transform2D xfrm = ((TransformHolder) mainElement.getElement()).getValue();
            if (xfrm.getFlipH() != null) {
                shape.setFlipH(xfrm.getFlipH().booleanValue());
            }
            if (xfrm.getFlipV() != null) {
                shape.setFlipV(xfrm.getFlipV().booleanValue());
            }
            if (xfrm.getRotation() != null) {
                shape.setRotation(xfrm.getRotation().getDegrees());
            }

            // Inside any open group, the shape is anchored as fractions of the box on top of
            // boundsStack. The offsets and the stack values are used in the same units, without
            // conversion. For example, a child box at x 1000 with width 4000 and a shape offset of
            // 2000 with extent 1000 gives left 0.25 and right 0.5.
            if (DrawingReader.getState(context).groups.size() > 0) {
                RelativeBounds bound = new RelativeBounds();

                double groupX = DrawingReader.getState(context).boundsStack.peek().x;
                double groupY = DrawingReader.getState(context).boundsStack.peek().y;
                double groupWidth = DrawingReader.getState(context).boundsStack.peek().width;
                double groupHeight = DrawingReader.getState(context).boundsStack.peek().height;

                double top = (xfrm.getOffset().getY().getValue() - groupY) / groupHeight;
                double bottom = (xfrm.getOffset().getY().getValue() + xfrm.getExtent().getY().getValue() - groupY) / groupHeight;

                double left = (xfrm.getOffset().getX().getValue() - groupX) / groupWidth;
                double right = (xfrm.getOffset().getX().getValue() + xfrm.getExtent().getX().getValue() - groupX) / groupWidth;

                bound.setTop(top);
                bound.setBottom(bottom);
                bound.setLeft(left);
                bound.setRight(right);


                ChildAnchor rect = new ChildAnchor(bound);
                shape.setAnchor(rect);
            } else {
                // As in the group branch, the sheet anchor is built only for a shape without an
                // anchor and with both offset and extent present.
                boolean unanchored = shape.getAnchor() == null;
                if (unanchored && xfrm.getExtent() != null && xfrm.getOffset() != null) {
                    // These values are not zoomed, unlike the group branch.
                    int left = (int) UnitConverter.toPixels(Integer.toString(xfrm.getOffset().getX().getValue().intValue()), Unit.emu);
                    int top = (int) UnitConverter.toPixels(Integer.toString(xfrm.getOffset().getY().getValue().intValue()), Unit.emu);
                    int width = (int) UnitConverter.toPixels(Integer.toString(xfrm.getExtent().getX().getValue().intValue()), Unit.emu);
                    int height = (int) UnitConverter.toPixels(Integer.toString(xfrm.getExtent().getY().getValue().intValue()), Unit.emu);
                    Rectangle bound = new Rectangle(left, top, width, height);
                    ChildAnchor rect = DrawingReader.getState(context).getSheet().toAnchor(bound);
                    shape.setAnchor(rect);
                }
            }
        }
    }

    /**
     * Finds text contained in textbody
     * @see TextRun
     * @param textBody the text body read from txBody
     * @return the first run having text and run properties with effects, or null
     */
    @SuppressWarnings("unchecked")
    private TextRun findTextRun(TextBody textBody) {
        // Walks the paragraphs in order and the runs inside each. The first run that has text, run
        // properties and effects is returned. Fields and line breaks are skipped, and an empty
        // body or a body with no such run gives null.
        Iterator it = textBody.getParagraphs();

        while (it.hasNext()) {
            TextParagraph para = (TextParagraph) it.next();
            Iterator runSetIt = para.getRuns();

            while (runSetIt.hasNext()) {
                TextRunChoice runSet = (TextRunChoice) runSetIt.next();
                if (runSet.getRun() instanceof TextRun) {
                    TextRun run = (TextRun) runSet.getRun();
                    if (run.getText() != null && run.getProperties() != null && run.getProperties().getEffects() != null) {
                        return run;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Gets text properties and applies them to a shape.
     * @param mainElement the handler holding the text body
     */
    @SuppressWarnings("unchecked")
    private void applyTextBody(TagHandler mainElement) {
        // text will be in shape's text property.

        TextBodyHolder tbpr = (TextBodyHolder) mainElement.getElement();
        // The body is read once here and passed to the chosen path, so both paths see the same
        // paragraphs.
        TextBody body = tbpr.getValue();

        // A single run with effects anywhere in the body makes the whole body WordArt. Otherwise
        // it becomes ordinary text box content.
        TextRun textRun = findTextRun(body);

        CalcSheet sheet = DrawingReader.getState(context).getSheet();
        // The base font is the font of the drawing's anchor cell on the sheet. anchorCell must be
        // set before a text body arrives. Both paths use this font as a fallback: for runs without
        // properties, and for the WordArt size and name.
        FontFormat format = sheet.getFont(sheet.getFontIndex(DrawingReader.getState(context).anchorCell.row, DrawingReader.getState(context).anchorCell.column));

        if (textRun != null) {
            applyWordArt(body, textRun, format);
        } else {
            applyTextContent(body, format);
        }
    }

    /**
     * Aggregates text in a element and applies them to a shape.
     * @param textBody the text body read from txBody
     * @param format the formatter that is currently being read
     */
    @SuppressWarnings("unchecked")
    private void applyTextContent(TextBody textBody, FontFormat format) {
        // Builds the plain text box content: body properties go to the shape's text format, then
        // the paragraph text is gathered together with font runs and alignment, and the result is
        // merged into any text the shape already holds.
        Iterator it = textBody.getParagraphs();

        ShapeModel shape = DrawingReader.getState(context).getShape();
        StringBuilder content = new StringBuilder();

        List fontRuns = new ArrayList(4);

        CalcSheet sheet = DrawingReader.getState(context).getSheet();
        FontTable fontTable = sheet.getBook().getFontTable();
        // The horizontal default equals the value set for TextAlignType.l below, so text with no
        // paragraph alignment is stored with the same alignment as left.
        int horizontalAlign = 8388608;
        // The vertical alignment comes from the body anchor (b, ctr, dist, just, t). An
        // unrecognised anchor keeps 0, the same value as "t".
        int verticalAlign = 0;

        // The anchor is compared by its enum name. The vertical value is set only when body
        // properties and an anchor are both present.
        if (textBody.getBodyProperties() != null) {
            if (textBody.getBodyProperties().getAnchor() != null) {
                if (textBody.getBodyProperties().getAnchor().name().equals("b")) {
                    verticalAlign = 1048576;
                } else if (textBody.getBodyProperties().getAnchor().name().equals("ctr")) {
                    verticalAlign = 524288;
                } else if (textBody.getBodyProperties().getAnchor().name().equals("dist")) {
                    verticalAlign = 4194304;
                } else if (textBody.getBodyProperties().getAnchor().name().equals("just")) {
                    verticalAlign = 2097152;
                } else if (textBody.getBodyProperties().getAnchor().name().equals("t")) {
                    verticalAlign = 0;
                }
            }

            // set TextProperty
            TextFormat textProperty;
            // An existing non-default text format on the shape is reused and updated, so settings
            // already made on it are kept. Otherwise a new TextFormat(false) is started.
            if (shape.getTextFormat() != null && !shape.getTextFormat().isDefault()) {
                textProperty = shape.getTextFormat();
            } else {
                textProperty = new TextFormat(false);
            }

            // Shape and normal autofit both turn autofit on, and no-autofit turns it off. With no
            // autofit element, the format keeps its current value.
            if (textBody.getBodyProperties().getAutoFit() != null) {
                if (textBody.getBodyProperties().getAutoFit().getValue() instanceof ShapeAutoFit) {
                    textProperty.setAutoFit(true);
                } else if (textBody.getBodyProperties().getAutoFit().getValue() instanceof NormalAutoFit) {
                    textProperty.setAutoFit(true);
                } else if (textBody.getBodyProperties().getAutoFit().getValue() instanceof NoAutoFit) {
                    textProperty.setAutoFit(false);
                }
            }

            // When all four insets are absent, only the default-insets flag is set. Otherwise each
            // missing side keeps its fallback (72 for top and bottom, 143 for left and right), and
            // each present side is divided by 639 with integer division. For example, a value of
            // 91440 gives 143.
            if (textBody.getBodyProperties().getBottomInset() == null && textBody.getBodyProperties().getTopInset() == null && textBody.getBodyProperties().getLeftInset() == null && textBody.getBodyProperties().getRightInset() == null) {
                textProperty.setDefaultInsets(true);
            } else {
                textProperty.setDefaultInsets(false);

                int bottomInset = 72;
                int topInset = 72;
                int rightInset = 143;
                int leftInset = 143;

                if (textBody.getBodyProperties().getBottomInset() != null) {
                    bottomInset = textBody.getBodyProperties().getBottomInset().getValue() / 639;
                }
                if (textBody.getBodyProperties().getTopInset() != null) {
                    topInset = textBody.getBodyProperties().getTopInset().getValue() / 639;
                }
                if (textBody.getBodyProperties().getRightInset() != null) {
                    rightInset = textBody.getBodyProperties().getRightInset().getValue() / 639;
                }
                if (textBody.getBodyProperties().getLeftInset() != null) {
                    leftInset = textBody.getBodyProperties().getLeftInset().getValue() / 639;
                }

                // java.awt.Insets takes its values in the order top, left, bottom, right, which is
                // why this argument order differs from the order of the fields above.
                Insets innerMargin = new Insets(topInset, leftInset, bottomInset, rightInset);
                textProperty.setInsets(innerMargin);
            }

            // The text format is written back only when body properties exist; without them the
            // shape's format is left alone.
            shape.setTextFormat(textProperty);
        }

        TextBoxData textData = (TextBoxData) DrawingReader.getState(context).getShape().getTextData();
        // Text already on the shape is kept in front of the new content; the first paragraph's
        // newline separates the two.
        if (textData != null && textData.getText() != null && textData.getText().length() > 0) {
            content.append(textData.getText());
        }

        // A newline goes before every paragraph once the content is non-empty. Paragraphs "A" and
        // "B" in an empty box give "A\nB", and an empty paragraph still adds its own newline.
        while (it.hasNext()) {
            TextParagraph para = (TextParagraph) it.next();

            if (content.length() > 0)
                content.append('\n');

            // horizontalAlign is a single value overwritten per paragraph, so the last paragraph
            // that sets an alignment decides it for the whole box. just and justLow share one
            // value, and so do dist and thaiDist.
            if (para.getProperties() != null && para.getProperties().getAlignment() != null) {
                if (para.getProperties().getAlignment().compareTo(TextAlignType.ctr) == 0) {
                    horizontalAlign = 16777216;
                } else if (para.getProperties().getAlignment().compareTo(TextAlignType.dist) == 0) {
                    horizontalAlign = 536870912;
                } else if (para.getProperties().getAlignment().compareTo(TextAlignType.just) == 0) {
                    horizontalAlign = 134217728;
                } else if (para.getProperties().getAlignment().compareTo(TextAlignType.justLow) == 0) {
                    horizontalAlign = 134217728;
                } else if (para.getProperties().getAlignment().compareTo(TextAlignType.l) == 0) {
                    horizontalAlign = 8388608;
                } else if (para.getProperties().getAlignment().compareTo(TextAlignType.r) == 0) {
                    horizontalAlign = 33554432;
                } else if (para.getProperties().getAlignment().compareTo(TextAlignType.thaiDist) == 0) {
                    horizontalAlign = 536870912;
                }
            }

            Iterator itRun = para.getRuns();

            while (itRun.hasNext()) {
                TextRunChoice element = (TextRunChoice) itRun.next();

                // Fields and line breaks add text but start no FontRun, so the entry of the
                // preceding run also covers them.
                if (element.getRun() instanceof TextField) {
                    TextField field = (TextField) element.getRun();
                    content.append(field.getText());
                } else if (element.getRun() instanceof LineBreak) {
                    content.append("\n");
                } else if (element.getRun() instanceof TextRun) {
                    TextRun aRun = (TextRun) element.getRun();
                    FontFormat textRunFormat = null;

                    if (aRun.getProperties() != null) {
                        // Run properties are converted against the anchor-cell font, which
                        // supplies the values the run leaves unset. The theme is used to resolve
                        // colors.
                        textRunFormat = FontConverter.toFontFormat(sheet, aRun.getProperties(), context.theme, format, false, false);
                    } else {
                        // A run without properties gets the base font's name, size and character
                        // set, with the remaining attributes zero or false.
                        textRunFormat = new FontFormat(format.getName(), format.getSize(), (byte)
                                0, false, false, (byte) 0, false, (byte) 0, format.getCharSet());
                    }

                    // The font table's index for this format is used in the run.
                    int idx = fontTable.indexOf(textRunFormat);
                    // Each FontRun starts at the content length before the run's text is appended.
                    // For example, "Hi" followed by a bold "there" in one paragraph gives runs at
                    // 0 and 2. Offsets and indexes are cast to short, so they must stay within
                    // that range.
                    fontRuns.add(new FontRun((short) content.length(), (short) idx));                  
                    content.append(aRun.getText());
                }
            }
        }

        // With no new text and no earlier text, the method returns without creating TextBoxData or
        // setting alignment, although the text format above may already have been written.
        if (content.length() == 0)
            return;

        // Text data is created and attached only when the shape has none yet.
        if (textData == null) {
            textData = new TextBoxData();
            DrawingReader.getState(context).getShape().setTextData(textData);
        }
        // The text and both alignments replace the stored values. The content already begins with
        // the earlier text, so nothing is lost.
        textData.setText(content.toString());
        textData.setHorizontalAlignment(horizontalAlign);
        textData.setVerticalAlignment(verticalAlign);

        // New runs are appended after the existing ones. Their offsets already count the earlier
        // text, because the content started with it.
        if (fontRuns.size() > 0) {
            FontRun[] allRuns;

            if (textData.getFontRuns() != null && textData.getFontRuns().length != 0) {
                allRuns = new FontRun[fontRuns.size() + textData.getFontRuns().length];

                int i;
                for (i = 0; i < textData.getFontRuns().length; i++) {
                    allRuns[i] = textData.getFontRuns()[i];
                }

                for (int j = 0; j < fontRuns.size(); j++) {
                    allRuns[i++] = (FontRun) fontRuns.get(j);
                }
            } else {
                allRuns = new FontRun[fontRuns.size()];
                for (int i = 0; i < fontRuns.size(); i++) {
                    allRuns[i] = (FontRun) fontRuns.get(i);
                }
            }
            textData.setFontRuns(allRuns);
        }
    }

    /**
     * Applies the color of the line fill to the line format.
     * @param line the line format to update
     * @param lineFill 채울 색, 무늬, 그림의 묘사
     */
    private void applyFill(LineFormat line, LineFillProperties lineFill) {
        // A solid fill sets the line color and an opacity of alpha / 255; for example, alpha 128
        // gives about 0.502. A gradient uses only its first stop, and an empty stop list leaves
        // the line unchanged. Other fill kinds change nothing.
        Object colorPr = lineFill.getFill();
        if (colorPr instanceof SolidColorFill) {
            SolidColorFill solidFill = (SolidColorFill) colorPr;
            ResolvedColor clr = ColorResolver.resolve(solidFill.getColor(), context.theme);
            line.setColor(clr.getColor());
            line.setOpacity(clr.getAlpha() / 255.0);
        } else if (colorPr instanceof GradientFill) {
            GradientFill gradient = (GradientFill) colorPr;
            Iterator it = gradient.getStopList().iterator();

            if (it.hasNext()) {
                GradientColorStop firstStop = (GradientColorStop) it.next();
                ResolvedColor clr = ColorResolver.resolve(firstStop.getColor(), context.theme);
                line.setColor(clr.getColor());
                line.setOpacity(clr.getAlpha() / 255.0);
            }
        }
    }

    /**
     * Applies the dash style of the line to the line format.
     * @param line the line format to update
     * @param dashProperties the dash properties of the line
     */
    private void applyLineDash(LineFormat line, LineDashProperties dashProperties) {
        // Each listed preset maps to a fixed dash style code. Presets not listed leave the dash
        // style unchanged, and any custom dash gets the same code as the preset dash (6).
        if (dashProperties.getDash() instanceof PresetDash) {
            PresetDash presetDash = (PresetDash) dashProperties.getDash();
            PresetLineDashType dashType = presetDash.getType();

            if (dashType.compareTo(PresetLineDashType.dash) == 0) {
                line.setDashStyle(6);
            } else if (dashType.compareTo(PresetLineDashType.dashDot) == 0) {
                line.setDashStyle(8);
            } else if (dashType.compareTo(PresetLineDashType.dot) == 0) {
                line.setDashStyle(5);
            } else if (dashType.compareTo(PresetLineDashType.sysDash) == 0) {
                line.setDashStyle(1);
            } else if (dashType.compareTo(PresetLineDashType.sysDot) == 0) {
                line.setDashStyle(2);
            } else if (dashType.compareTo(PresetLineDashType.sysDashDot) == 0) {
                line.setDashStyle(3);
            } else if (dashType.compareTo(PresetLineDashType.sysDashDotDot) == 0) {
                line.setDashStyle(4);
            } else if (dashType.compareTo(PresetLineDashType.lgDash) == 0) {
                line.setDashStyle(7);
            } else if (dashType.compareTo(PresetLineDashType.lgDashDot) == 0) {
                line.setDashStyle(9);
            } else if (dashType.compareTo(PresetLineDashType.lgDashDotDot) == 0) {
                line.setDashStyle(10);
            }
        } else if (dashProperties.getDash() instanceof CustomDash) {
            line.setDashStyle(6);
        }
    }

    /**
     * Applies the text fill to the fill format.
     * @param fill the fill format to update
     * @param textFill the fill read from the run properties
     */
    private void applyTextFill(FillFormat fill, FillProperties textFill) {
        // NoFill only clears the filled flag. A solid fill sets the resolved color with fill type
        // 0 and marks the fill as filled.
        Object colorPr = textFill.getFill();
        if (colorPr instanceof NoFill) {
                        fill.setFilled(false);
        } else if (colorPr instanceof SolidColorFill) {
            SolidColorFill solidFill = (SolidColorFill) colorPr;
            ResolvedColor color = ColorResolver.resolve(solidFill.getColor(), context.theme);
            fill.setColor(color.getMsoColor());
            fill.setFillType(0);
            fill.setFilled(true);
        } else if (colorPr instanceof GradientFill) {

            GradientFill gradient = (GradientFill) colorPr;

            // Only a linear shade with an angle changes the fill, setting that angle in degrees.
            // Without shade properties the angle stays as it was.
            if (gradient.getShadeProperties() != null) {
                if (gradient.getShadeProperties().getShade() instanceof LinearShade) {
                    LinearShade linear = (LinearShade) gradient.getShadeProperties().getShade();
                    if (linear.getAngle() != null) {
                        fill.setAngle(linear.getAngle().getValue().getDegrees());
                    }
                                   
                } else if (gradient.getShadeProperties().getShade() instanceof PathShade) {
                   
                }
            }

            // Each stop keeps its resolved color and its position as a fraction, in file order.
            Iterator it = gradient.getStopList().iterator();
            ArrayList stopList = new ArrayList();

            while (it.hasNext()) {
                GradientColorStop colorStop = (GradientColorStop) it.next();
                ResolvedColor color = ColorResolver.resolve(colorStop.getColor(), context.theme);
                GradientStop stop = new GradientStop(color.getMsoColor(), colorStop.getPosition().getValue().getFraction());
                stopList.add(stop);
            }

            // Stops and the gradient color type are set only when at least one stop exists. Fill
            // type 7 and the filled flag below are set either way.
            if (stopList.size() > 0) {
                int size = stopList.size();
                GradientStop[] stops = new GradientStop[size];
                for (int i = 0; i < size; i++) {
                    stops[i] = (GradientStop) stopList.get(i);
                }
                fill.setGradientStops(stops);
                fill.setGradientColorType(0x40000003);
            }
            fill.setFillType(7);
            fill.setFilled(true);
        } else if (colorPr instanceof GroupFill) {
        } else if (colorPr instanceof PatternFill) {
        } else if (colorPr instanceof BlipFill) {
        }
    }

    /**
     * Builds a shadow from the color, distance, direction and blur of the effect.
     * @param effect the shadow effect
     * @return the built shadow
     */
    private Shadow createShadow(ShadowEffect effect) {
        // Color and opacity (alpha / 255) are always set. Distance is converted to points,
        // direction is passed as its value and blur radius is passed as read, each only when
        // present; anything absent keeps the builder's own default.
        ShadowBuilder builder = new ShadowBuilder();
        ResolvedColor color = ColorResolver.resolve(effect.getColor(), context.theme);

        builder.setColor(color.getMsoColor());
        builder.setOpacity(color.getAlpha() / 255.0);
        if (effect.getDistance() != null)
            builder.setDistance(effect.getDistance().toPoints());
        if (effect.getDirection() != null)
            builder.setDirection(effect.getDirection().getValue());
        if (effect.getBlurRadius() != null)
            builder.setBlurRadius(effect.getBlurRadius());

        return builder.build();
    }

    /**
     * Builds a shadow from the color, alignment, distance, direction, scale and skew of the effect.
     * @param effect the outer shadow effect
     * @return the built shadow
     */
    private Shadow createOuterShadow(OuterShadowEffect effect) {
        // Works like createShadow with no blur radius, and additionally passes the alignment as
        // its string form, the scales as percent and the skews as degrees, each only when present.
        ShadowBuilder builder = new ShadowBuilder();
        ResolvedColor color = ColorResolver.resolve(effect.getColor(), context.theme);

        builder.setColor(color.getMsoColor());
        builder.setOpacity(color.getAlpha() / 255.0);
        if (effect.getAlignment() != null)
            builder.setAlignment(effect.getAlignment().toString());
        if (effect.getDistance() != null)
            builder.setDistance(effect.getDistance().toPoints());
        if (effect.getDirection() != null)
            builder.setDirection(effect.getDirection().getValue());
        if (effect.getScaleX() != null)
            builder.setScaleX(effect.getScaleX().getPercent());
        if (effect.getScaleY() != null)
            builder.setScaleY(effect.getScaleY().getPercent());
        if (effect.getSkewX() != null)
            builder.setSkewX(effect.getSkewX().getDegrees());
        if (effect.getSkewY() != null)
            builder.setSkewY(effect.getSkewY().getDegrees());

        return builder.build();
    }

    /**
     * Applies the text of the body and the properties of the given run to the shape as WordArt.
     */
    @SuppressWarnings("unchecked")
    private void applyWordArt(TextBody body, TextRun textRun, FontFormat format) {
        // A run without effects is not WordArt, so nothing is changed.
        if (textRun.getProperties().getEffects() == null)
            return;

        RunProperties textRunProperty = textRun.getProperties();
        ShapeModel shape = DrawingReader.getState(context).getShape();
        ((BasicShape) shape).setTextBox(false);
        WordArtText textProperty = new WordArtText(false);

        // Collects the text of every field, break and run in the body, whatever the run's
        // properties. Paragraphs are joined with no separator, so only explicit line breaks add
        // newlines; "Hello" and "World" in two paragraphs give "HelloWorld".
        Iterator it = body.getParagraphs();
        StringBuilder content = new StringBuilder();

        while (it.hasNext()) {
            TextParagraph para = (TextParagraph) it.next();

            Iterator itRun = para.getRuns();

            while (itRun.hasNext()) {
                TextRunChoice element = (TextRunChoice) itRun.next();

                if (element.getRun() instanceof TextField) {
                    TextField field = (TextField) element.getRun();
                    content.append(field.getText());
                } else if (element.getRun() instanceof LineBreak) {
                    content.append("\n");
                } else if (element.getRun() instanceof TextRun) {
                    TextRun aRun = (TextRun) element.getRun();
                    content.append(aRun.getText());
                }
            }
        }
        textProperty.setText(content.toString());

        // apply text properties to a shape
        // apply the font size
        if (textRun.getProperties().getSize() != null) {
            // The run size is in hundredths of a point, so 3600 gives 36. Without a size, the
            // anchor-cell font size is used.
            textProperty.setFontSize(textRun.getProperties().getSize().getValue() / 100);
        } else {
            textProperty.setFontSize(format.getSize());
        }

        // For a language other than en-US, the font name is taken from the complex-script font,
        // then the East Asian font, then the Latin font, then the anchor-cell font, whichever is
        // present first. For en-US, the Latin font is used directly.
        if (!textRunProperty.getLanguage().equals("en-US")) {
            // apply font name
            if (textRunProperty.getComplexScriptFont() != null) {
                textProperty.setFontName(textRunProperty.getComplexScriptFont().getFont().getTypeface());
            } else if (textRunProperty.getEastAsianFont() != null) {
                textProperty.setFontName(textRunProperty.getEastAsianFont().getFont().getTypeface());
            } else if (textRunProperty.getLatinFont() != null) {
                textProperty.setFontName(textRunProperty.getLatinFont().getFont().getTypeface());
            } else {
                textProperty.setFontName(format.getName());
            }
        } else {
            textProperty.setFontName(textRunProperty.getLatinFont().getFont().getTypeface());
        }

        // apply bold
        if (textRunProperty.getBold() != null) {
            // Bold and italic are changed only when the run states them; otherwise the WordArt
            // keeps the values from its constructor.
            textProperty.setBold(textRunProperty.getBold().booleanValue());
        }

        // italic
        if (textRunProperty.getItalic() != null) {
            textProperty.setItalic(textRunProperty.getItalic());
        }

        // Fit-to-path and fit-to-shape are always on for WordArt.
        textProperty.setFitPath(true);
        textProperty.setFitShape(true);

        if (textRunProperty.getLine() != null) {
            // An outline of width zero hides the shape's existing line format, so the shape must
            // already have one. Any other outline replaces it with a new explicit, visible line
            // format.
            if (textRunProperty.getLine().getWidth() != null && textRunProperty.getLine().getWidth().getCoordinate().getValue().doubleValue() == 0.0) {
                shape.getLineFormat().setVisible(false);
            } else {
                LineFormat shapeLine = new LineFormat(false);
                shapeLine.setExplicit(true);
                if (textRunProperty.getLine().getFill() != null) {
                    applyFill(shapeLine, textRunProperty.getLine().getFill());
                }

                if (textRunProperty.getLine().getDash() != null) {
                    applyLineDash(shapeLine, textRunProperty.getLine().getDash());
                }

                if (textRunProperty.getLine().getWidth() != null) {
                    // The width is converted from EMU to points (12700 per point); for example,
                    // 25400 gives 2.0. Fill and dash are applied only when present.
                    shapeLine.setWidth(textRunProperty.getLine().getWidth().getCoordinate().getValue().doubleValue() / 12700.0);
                }
                shapeLine.setVisible(true);
                shape.setLineFormat(shapeLine);
            }
        }

        if (textRunProperty.getFill() != null) {
            // A run fill replaces the shape's fill with a new explicit fill format built by
            // applyTextFill.
            FillFormat shapeFill = new FillFormat(false);
            shapeFill.setExplicit(true);
            applyTextFill(shapeFill, textRunProperty.getFill());
            shape.setFillFormat(shapeFill);
        }

        // The warp sets the shape type. The plain shape text is then cleared, so the WordArt text
        // is the only text left on the shape.
        applyWarpShape(body, shape);
        shape.setShapeText(null);
        shape.setWordArtText(textProperty);

        // An effect list gives at most one shadow, and its primary shadow is preferred over the
        // secondary one.
        if (textRunProperty.getEffects().getEffect() instanceof EffectList) {
            EffectList effectList = (EffectList) textRunProperty.getEffects().getEffect();
            if (effectList.getShadow() != null) {
                shape.setShadow(createShadow(effectList.getShadow()));
            } else if (effectList.getSecondaryShadow() != null) {
                shape.setShadow(createShadow(effectList.getSecondaryShadow()));
            }
        } else if (textRunProperty.getEffects().getEffect() instanceof EffectContainer) {

            // In an effect container every shadow effect is applied in order, so the last outer or
            // plain shadow in the container is the one the shape keeps.
            EffectContainer container = (EffectContainer) textRunProperty.getEffects().getEffect();
            Iterator effects = container.getEffects();
            while (effects.hasNext()) {
                EffectChoice choice = (EffectChoice) effects.next();

                Object effect = choice.getEffect();
                if (effect instanceof OuterShadowEffect) {
                    shape.setShadow(createOuterShadow((OuterShadowEffect) effect));
                } else if (effect instanceof ShadowEffect) {
                    shape.setShadow(createShadow((ShadowEffect) effect));
                }
            }
        }
    }

    /**
     * Sets the shape type matching the preset text warp of the body.
     *
     * @param body the text body holding the text warp
     * @param shape the shape to update
     */
    private void applyWarpShape(TextBody body, ShapeModel shape) {

        // Each preset warp maps to one fixed shape type. A missing warp or preset, or a preset not
        // listed, gives 0x88, the same type as textPlain.
        if (body.getBodyProperties() != null && body.getBodyProperties().getTextWarp() != null && body.getBodyProperties().getTextWarp().getPreset() != null) {
            TextShapeType warp = body.getBodyProperties().getTextWarp().getPreset();                    

            if (warp.compareTo(TextShapeType.textArchDown) == 0) {
                shape.setShapeType(0x91);
            } else if (warp.compareTo(TextShapeType.textArchDownPour) == 0) {
                shape.setShapeType(0x95);
            } else if (warp.compareTo(TextShapeType.textArchUp) == 0) {
                shape.setShapeType(0x90);
            } else if (warp.compareTo(TextShapeType.textArchUpPour) == 0) {
                shape.setShapeType(0x94);
            } else if (warp.compareTo(TextShapeType.textButton) == 0) {
                shape.setShapeType(0x93);
            } else if (warp.compareTo(TextShapeType.textButtonPour) == 0) {
                shape.setShapeType(0x97);
            } else if (warp.compareTo(TextShapeType.textCanDown) == 0) {
                shape.setShapeType(0xAF);
            } else if (warp.compareTo(TextShapeType.textCanUp) == 0) {
                shape.setShapeType(0xAE);
            } else if (warp.compareTo(TextShapeType.textCascadeDown) == 0) {
                shape.setShapeType(0x9B);
            } else if (warp.compareTo(TextShapeType.textCascadeUp) == 0) {
                shape.setShapeType(0x9A);
            } else if (warp.compareTo(TextShapeType.textChevron) == 0) {
                shape.setShapeType(0x8C);
            } else if (warp.compareTo(TextShapeType.textChevronInverted) == 0) {
                shape.setShapeType(0x8D);
            } else if (warp.compareTo(TextShapeType.textCircle) == 0) {
                shape.setShapeType(0x92);
            } else if (warp.compareTo(TextShapeType.textCirclePour) == 0) {
                shape.setShapeType(0x96);
            } else if (warp.compareTo(TextShapeType.textCurveDown) == 0) {
                shape.setShapeType(0x99);
            } else if (warp.compareTo(TextShapeType.textCurveUp) == 0) {
                shape.setShapeType(0x98);
            } else if (warp.compareTo(TextShapeType.textDeflate) == 0) {
                shape.setShapeType(0xA1);
            } else if (warp.compareTo(TextShapeType.textDeflateBottom) == 0) {
                shape.setShapeType(0xA3);
            } else if (warp.compareTo(TextShapeType.textDeflateInflate) == 0) {
                shape.setShapeType(0xA6);
            } else if (warp.compareTo(TextShapeType.textDeflateInflateDeflate) == 0) {
                shape.setShapeType(0xA7);
            } else if (warp.compareTo(TextShapeType.textDeflateTop) == 0) {
                shape.setShapeType(0xA5);
            } else if (warp.compareTo(TextShapeType.textFadeDown) == 0) {
                shape.setShapeType(0xAB);
            } else if (warp.compareTo(TextShapeType.textFadeLeft) == 0) {
                shape.setShapeType(0xA9);
            } else if (warp.compareTo(TextShapeType.textFadeRight) == 0) {
                shape.setShapeType(0xA8);
            } else if (warp.compareTo(TextShapeType.textFadeUp) == 0) {
                shape.setShapeType(0xAA);
            } else if (warp.compareTo(TextShapeType.textInflate) == 0) {
                shape.setShapeType(0xA0);
            } else if (warp.compareTo(TextShapeType.textInflateBottom) == 0) {
                shape.setShapeType(0xA2);
            } else if (warp.compareTo(TextShapeType.textInflateTop) == 0) {
                shape.setShapeType(0xA4);
            } else if (warp.compareTo(TextShapeType.textNoShape) == 0) {
                shape.setShapeType(0x18);
            } else if (warp.compareTo(TextShapeType.textPlain) == 0) {
                shape.setShapeType(0x88);
            } else if (warp.compareTo(TextShapeType.textRingInside) == 0) {
                shape.setShapeType(0x8E);
            } else if (warp.compareTo(TextShapeType.textRingOutside) == 0) {
                shape.setShapeType(0x8F);
            } else if (warp.compareTo(TextShapeType.textSlantDown) == 0) {
                shape.setShapeType(0xAD);
            } else if (warp.compareTo(TextShapeType.textStop) == 0) {
                shape.setShapeType(0x89);
            } else if (warp.compareTo(TextShapeType.textTriangle) == 0) {
                shape.setShapeType(0x8A);
            } else if (warp.compareTo(TextShapeType.textTriangleInverted) == 0) {
                shape.setShapeType(0x8B);
            } else if (warp.compareTo(TextShapeType.textWave1) == 0) {
                shape.setShapeType(0x9C);
            } else if (warp.compareTo(TextShapeType.textWave2) == 0) {
                shape.setShapeType(0x9D);
            } else if (warp.compareTo(TextShapeType.textDoubleWave1) == 0) {
                shape.setShapeType(0x9E);
            } else if (warp.compareTo(TextShapeType.textWave4) == 0) {
                shape.setShapeType(0x9F);

            } else {
                shape.setShapeType(0x88);
            }
        }

        else {
            shape.setShapeType(0x88);
        }
    }
}
