package com.tf.drawing;

/**
 * A plain shape, which may be a text box.
 */
public class BasicShape extends ShapeModel {
    private boolean textBox;

    /**
     * Creates a shape.
     * @param id the id assigned to the shape
     * @param shapeType the shape type
     */
    public BasicShape(long id, int shapeType) {
        super(id, shapeType);
    }

    public boolean isTextBox() {
        return textBox;
    }

    public void setTextBox(boolean textBox) {
        this.textBox = textBox;
    }
}
