package com.tf.drawing.openxml.drawingml.simpletypes;

/**
 * The preset line dashes of DrawingML (ST_PresetLineDashVal).
 */
public enum PresetLineDashType {
    dash, dashDot, dot, lgDash, lgDashDot, lgDashDotDot, sysDash, sysDashDot, sysDashDotDot, sysDot
}
