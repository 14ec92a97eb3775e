/*
 * Wraps a GroupTransformHolder in a TagHandler, so a group's xfrm arrives as its own handler type
 * rather than as a plain TagHandler.
 */
package com.tf.drawing.openxml.drawingml.im.taghandlers;

import com.tf.drawing.openxml.drawingml.defaultImpl.im.picture.model.GroupTransformHolder;
import com.tf.drawing.openxml.drawingml.im.TagHandler;

/**
 * The handler of a group's own xfrm.
 */
public class GroupTransformTagHandler extends TagHandler {
    public GroupTransformTagHandler(GroupTransformHolder element) {
        super(element);
    }
}
