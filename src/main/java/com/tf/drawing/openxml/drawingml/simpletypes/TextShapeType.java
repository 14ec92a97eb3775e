/*
 * Lists the preset text warps as constants named exactly as the DrawingML values are written, so
 * valueOf maps an attribute string straight to a constant.
 */
package com.tf.drawing.openxml.drawingml.simpletypes;

/**
 * The preset text warps of DrawingML (ST_TextShapeType).
 */
public enum TextShapeType {
    /**
     * Declaration order sets each ordinal, so inserting a name partway through shifts the ordinal
     * of every later constant.
     */
    textArchDown, textArchDownPour, textArchUp, textArchUpPour, textButton, textButtonPour, textCanDown,
    textCanUp, textCascadeDown, textCascadeUp, textChevron, textChevronInverted, textCircle, textCirclePour,
    textCurveDown, textCurveUp, textDeflate, textDeflateBottom, textDeflateInflate, textDeflateInflateDeflate,
    textDeflateTop, textDoubleWave1, textFadeDown, textFadeLeft, textFadeRight, textFadeUp, textInflate,
    textInflateBottom, textInflateTop, textNoShape, textPlain, textRingInside, textRingOutside, textSlantDown,
    textStop, textTriangle, textTriangleInverted, textWave1, textWave2, textWave4
}
