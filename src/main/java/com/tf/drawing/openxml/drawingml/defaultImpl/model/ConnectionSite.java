package com.tf.drawing.openxml.drawingml.defaultImpl.model;

/**
 * An end of a connector: the shape it joins and the index of the connection site on it.
 */
public class ConnectionSite {
    private final ValueHolder<Integer> shapeId;
    private final Integer index;

    /**
     * @param shapeId the file id of the shape
     * @param index the connection site
     */
    public ConnectionSite(int shapeId, int index) {
        this.shapeId = new ValueHolder<>(shapeId);
        this.index = index;
    }

    public ValueHolder<Integer> getShapeId() {
        return shapeId;
    }

    public Integer getIndex() {
        return index;
    }
}
