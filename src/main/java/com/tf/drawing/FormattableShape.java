package com.tf.drawing;

/**
 * A shape whose fill, line and shadow can be set from shape properties.
 */
public interface FormattableShape {
    void setFillFormat(FillFormat fillFormat);

    void setLineFormat(LineFormat lineFormat);

    void setShadow(Shadow shadow);
}
