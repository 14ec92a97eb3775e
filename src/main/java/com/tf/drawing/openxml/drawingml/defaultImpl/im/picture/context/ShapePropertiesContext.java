package com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.context;

import java.util.List;

import com.tf.drawing.BlipData;
import com.tf.drawing.FillFormat;
import com.tf.drawing.FormattableShape;
import com.tf.drawing.GradientStop;
import com.tf.drawing.LineFormat;
import com.tf.drawing.Shadow;
import com.tf.drawing.ShapeStyle;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.ColorResolver;
import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.ShapeBounds;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.BlipFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ColorChoice;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.EffectList;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GradientColorStop;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.GradientFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LineProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.LinearShade;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.NoFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ShadowEffect;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.SolidColorFill;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Theme;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.Transform2D;

/**
 * The contents of shape properties (spPr): transform, fill, line, effects and style, with the
 * theme that resolves their colours.
 */
public class ShapePropertiesContext {
    private final Theme theme;
    private Transform2D transform;
    private Object fill;
    private LineProperties line;
    private EffectList effects;
    private ShapeStyle style;

    public ShapePropertiesContext(Theme theme) {
        this.theme = theme;
    }

    public void setTransform(Transform2D transform) {
        this.transform = transform;
    }

    /**
     * @param fill a NoFill, SolidColorFill, GradientFill or BlipFill
     */
    public void setFill(Object fill) {
        this.fill = fill;
    }

    public void setLine(LineProperties line) {
        this.line = line;
    }

    public void setEffects(EffectList effects) {
        this.effects = effects;
    }

    public void setStyle(ShapeStyle style) {
        this.style = style;
    }

    /**
     * @return the bounds of the transform in points, or null without a transform
     */
    public ShapeBounds getBounds() {
        if (transform == null) {
            return null;
        }
        return new ShapeBounds(transform.getOffset().getX().toPoints(), transform.getOffset().getY().toPoints(),
                transform.getExtent().getX().toPoints(), transform.getExtent().getY().toPoints());
    }

    /**
     * @return the picture of a picture fill, or null for any other fill
     */
    public BlipData getBlipReference() {
        return fill instanceof BlipFill ? ((BlipFill) fill).getBlip() : null;
    }

    /**
     * Sets the fill, the line and the shadow that these properties hold on the shape.
     * @param shape the shape to format
     */
    public void applyTo(FormattableShape shape) {
        FillFormat fillFormat = toFillFormat();
        if (fillFormat != null) {
            shape.setFillFormat(fillFormat);
        }
        if (line != null) {
            shape.setLineFormat(toLineFormat());
        }
        if (effects != null) {
            // The outer shadow wins; the inner one is used only when there is no outer one.
            ShadowEffect shadow = effects.getShadow() != null ? effects.getShadow() : effects.getSecondaryShadow();
            if (shadow != null) {
                shape.setShadow(toShadow(shadow));
            }
        }
    }

    /**
     * @return the fill format of a no, solid or gradient fill, or null for any other fill
     */
    public FillFormat toFillFormat() {
        FillFormat format = new FillFormat(false);
        format.setExplicit(true);
        if (fill instanceof NoFill) {
            format.setFilled(false);
        } else if (fill instanceof SolidColorFill) {
            format.setColor(resolve(((SolidColorFill) fill).getColor()).getMsoColor());
        } else if (fill instanceof GradientFill) {
            GradientFill gradient = (GradientFill) fill;
            if (gradient.getShadeProperties() != null && gradient.getShadeProperties().getShade() instanceof LinearShade) {
                format.setAngle(((LinearShade) gradient.getShadeProperties().getShade()).getAngle().getValue().getDegrees());
            }
            List<GradientColorStop> stops = gradient.getStopList();
            if (!stops.isEmpty()) {
                GradientStop[] gradientStops = new GradientStop[stops.size()];
                for (int i = 0; i < gradientStops.length; i++) {
                    gradientStops[i] = new GradientStop(resolve(stops.get(i).getColor()).getMsoColor(),
                            stops.get(i).getPosition().getValue().getFraction());
                }
                format.setGradientStops(gradientStops);
                format.setGradientColorType(0x40000003);
            }
            format.setFillType(7);
        } else {
            return null;
        }
        return format;
    }

    /**
     * @return the line format of the line: its width, and its colour or no fill
     */
    private LineFormat toLineFormat() {
        LineFormat format = new LineFormat(false);
        format.setExplicit(true);
        if (line.getWidth() != null) {
            format.setWidth(line.getWidth().getCoordinate().toPoints());
        }
        Object lineFill = line.getFill() == null ? null : line.getFill().getFill();
        if (lineFill instanceof NoFill) {
            format.setVisible(false);
        } else if (lineFill instanceof SolidColorFill) {
            ResolvedColor color = resolve(((SolidColorFill) lineFill).getColor());
            format.setColor(color.getColor());
            format.setOpacity(color.getAlpha() / 255.0);
        }
        return format;
    }

    /**
     * @return the shadow of the effect: colour, opacity, distance, direction and blur
     */
    private Shadow toShadow(ShadowEffect effect) {
        ShadowBuilder builder = new ShadowBuilder();
        ResolvedColor color = resolve(effect.getColor());
        builder.setColor(color.getMsoColor());
        builder.setOpacity(color.getAlpha() / 255.0);
        if (effect.getDistance() != null) {
            builder.setDistance(effect.getDistance().toPoints());
        }
        if (effect.getDirection() != null) {
            builder.setDirection(effect.getDirection().getValue());
        }
        if (effect.getBlurRadius() != null) {
            builder.setBlurRadius(effect.getBlurRadius());
        }
        return builder.build();
    }

    private ResolvedColor resolve(ColorChoice color) {
        return ColorResolver.resolve(color, theme);
    }
}
