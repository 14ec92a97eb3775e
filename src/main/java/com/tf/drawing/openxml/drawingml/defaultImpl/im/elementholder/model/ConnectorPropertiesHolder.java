package com.tf.drawing.openxml.drawingml.defaultImpl.im.elementholder.model;

import com.tf.drawing.openxml.drawingml.defaultImpl.model.NonVisualConnectorProperties;
import com.tf.drawing.openxml.drawingml.defaultImpl.model.ValueHolder;

/**
 * Holds the non-visual properties of a connector read from cNvCxnSpPr.
 */
public class ConnectorPropertiesHolder extends ValueHolder<NonVisualConnectorProperties> {
    public ConnectorPropertiesHolder(NonVisualConnectorProperties value) {
        super(value);
    }
}
