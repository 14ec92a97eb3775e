package com.tf.drawing;

/**
 * The style that a shape takes from the theme's formats.
 */
public class ShapeStyle {
}
