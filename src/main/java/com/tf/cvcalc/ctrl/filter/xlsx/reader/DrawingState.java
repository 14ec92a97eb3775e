package com.tf.cvcalc.ctrl.filter.xlsx.reader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import com.tf.cvcalc.doc.CalcSheet;
import com.tf.drawing.ConnectorRule;
import com.tf.drawing.ShapeModel;

/**
 * The state of a drawing being read: the shape being built, the open groups with their bounds,
 * the anchor cell, and the ids that connectors refer to.
 */
public class DrawingState {
    /** The ids assigned to shapes read so far, by their file id. */
    public final Map<Integer, Long> shapeIdMap = new HashMap<>();
    /** The connector rules waiting for a shape not yet read, by that shape's file id. */
    public final Map<Integer, ConnectorRule> connectorMap = new HashMap<>();
    /** The bounds of the open groups, the innermost on top. */
    public final Stack<GroupBounds> boundsStack = new Stack<>();
    /** The open group shapes, the innermost last. */
    public final List<ShapeModel> groups = new ArrayList<>();
    /** The cell the drawing is anchored at. */
    public final CellPosition anchorCell = new CellPosition();
    private final CalcSheet sheet;
    private ShapeModel shape;
    private DrawingObject currentDrawingObject;
    private String relationshipId;

    public DrawingState(CalcSheet sheet) {
        this.sheet = sheet;
    }

    public CalcSheet getSheet() {
        return sheet;
    }

    /**
     * @return the shape being read, or null while a group's own properties are read
     */
    public ShapeModel getShape() {
        return shape;
    }

    public void setShape(ShapeModel shape) {
        this.shape = shape;
    }

    /**
     * @return the innermost open group, or null
     */
    public ShapeModel getGroupShape() {
        return groups.isEmpty() ? null : groups.get(groups.size() - 1);
    }

    /**
     * @return the bounds of the group that holds the innermost open group
     */
    public GroupBounds getParentBounds() {
        return boundsStack.get(boundsStack.size() - 2);
    }

    public DrawingObject getCurrentDrawingObject() {
        return currentDrawingObject;
    }

    public void setCurrentDrawingObject(DrawingObject currentDrawingObject) {
        this.currentDrawingObject = currentDrawingObject;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
}
