package com.tf.drawing.openxml.drawingml.im;

/**
 * Applies the elements that handlers have read to what their parent handler builds.
 */
public abstract class TagApplier {
    protected final TagHandler parent;

    /**
     * @param parent the handler whose result the tags are applied to
     */
    protected TagApplier(TagHandler parent) {
        this.parent = parent;
    }

    /**
     * Applies the element read for a tag.
     * @param tagName the local name of the tag
     * @param handler the handler holding the element
     */
    public abstract void applyTag(String tagName, TagHandler handler);
}
