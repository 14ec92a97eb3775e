package com.tf.drawing;

/**
 * The plain text of a shape, as opposed to its WordArt text.
 */
public class ShapeText {
}
