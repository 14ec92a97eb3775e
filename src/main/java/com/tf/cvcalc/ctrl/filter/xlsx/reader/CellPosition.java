package com.tf.cvcalc.ctrl.filter.xlsx.reader;

/**
 * The row and column of a cell, from 0.
 */
public class CellPosition {
    public int row;
    public int column;
}
