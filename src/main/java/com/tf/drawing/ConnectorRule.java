package com.tf.drawing;

/**
 * The shapes and connection sites that a connector joins.
 */
public class ConnectorRule {
    private final int id;
    private long startShapeId;
    private int startSite;
    private long endShapeId;
    private int endSite;

    /**
     * Creates a rule.
     * @param id the id of the connector shape
     */
    public ConnectorRule(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public long getStartShapeId() {
        return startShapeId;
    }

    public void setStartShapeId(long startShapeId) {
        this.startShapeId = startShapeId;
    }

    public int getStartSite() {
        return startSite;
    }

    public void setStartSite(int startSite) {
        this.startSite = startSite;
    }

    public long getEndShapeId() {
        return endShapeId;
    }

    public void setEndShapeId(long endShapeId) {
        this.endShapeId = endShapeId;
    }

    public int getEndSite() {
        return endSite;
    }

    public void setEndSite(int endSite) {
        this.endSite = endSite;
    }
}
