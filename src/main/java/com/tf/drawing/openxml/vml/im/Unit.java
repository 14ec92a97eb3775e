package com.tf.drawing.openxml.vml.im;

/**
 * A unit of length, known by how many of it make a point.
 */
public enum Unit {
    emu(12700.0);

    final double perPoint;

    Unit(double perPoint) {
        this.perPoint = perPoint;
    }
}
