package com.tf.cvcalc.ctrl.filter.xlsx.reader;

import com.tf.drawing.ConnectorRule;

/**
 * An object of the drawing being read, with the rule of the connector it is.
 */
public class DrawingObject {
    public ConnectorRule connectorRule;
}
