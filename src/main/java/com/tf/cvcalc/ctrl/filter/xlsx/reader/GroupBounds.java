package com.tf.cvcalc.ctrl.filter.xlsx.reader;

/**
 * The child offset and extent of a group in EMU, which its children are placed in.
 */
public class GroupBounds {
    public long x;
    public long y;
    public long width;
    public long height;
}
