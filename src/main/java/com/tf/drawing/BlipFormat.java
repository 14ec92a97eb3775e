package com.tf.drawing;

/**
 * How a shape's picture is shown: the part of it that is cropped.
 */
public class BlipFormat {
    private RelativeBounds cropRect;

    public RelativeBounds getCropRect() {
        return cropRect;
    }

    public void setCropRect(RelativeBounds cropRect) {
        this.cropRect = cropRect;
    }
}
