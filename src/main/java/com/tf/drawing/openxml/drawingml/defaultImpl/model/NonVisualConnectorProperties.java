package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * The ends of a connector (a:cNvCxnSpPr).
 */
public class NonVisualConnectorProperties {
    private final ConnectionSite start;
    private final ConnectionSite end;

    /**
     * @param start the start, or null
     * @param end the end, or null
     */
    public NonVisualConnectorProperties(ConnectionSite start, ConnectionSite end) {
        this.start = start;
        this.end = end;
    }

    public ConnectionSite getStart() {
        return start;
    }

    public ConnectionSite getEnd() {
        return end;
    }
}
