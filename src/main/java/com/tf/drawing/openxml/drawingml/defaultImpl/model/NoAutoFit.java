package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * No autofit (a:noAutofit).
 */
public class NoAutoFit {
}
