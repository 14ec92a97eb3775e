package com.tf.drawing;

/**
 * A picture of a shape, known by the number behind its relationship id.
 */
public class BlipData {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
