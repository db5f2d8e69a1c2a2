/*
 * Provides a container that tracks a dirty flag and can stretch to its parent's size. Calls to
 * invalidate, markDirty and refreshVisibility set the flag. Each draw calls validate, which
 * resizes a fill-parent view every frame, but runs onLayoutChanged only once per dirty period. It
 * skips all of this while the view is hidden.
 */
package com.pelmebex.bidding;

public class ResizableView extends Container2 implements Layoutable {

    public boolean fillParent;

    public boolean dirty;

    public boolean visible;

    @Override
    public void onLayoutChanged() {
    }

    @Override
    public void measureAndValidate() {
        // Preferred sizes are zero here, so this sets the view to 0 by 0 unless a subclass
        // overrides them.
        setSize(getPreferredWidth(), getPreferredHeight());
        validate();
    }

    public boolean isDirty() {
        return dirty;
    }

    @Override
    public float getMinHeight() {
        return getPreferredHeight();
    }

    @Override
    public float getMinWidth() {
        return getPreferredWidth();
    }

    @Override
    public float getPreferredHeight() {
        return 0;
    }

    @Override
    public float getPreferredWidth() {
        return 0;
    }

    @Override
    public float getMaxWidth() {
        return 0;
    }

    @Override
    public float getMaxHeight() {
        return 0;
    }

    @Override
    public void invalidate() {
        dirty = true;
    }

    /**
     * Starting dirty makes the first visible validate run onLayoutChanged.
     */
    public ResizableView() {
        dirty = true;
        visible = true;
    }

    @Override
    public void validate() {
        if (!visible) {
            return;
        }

        Container2 parent = getParent();
        // This sizing runs on every validate, even when the view is not dirty, so it follows
        // changes in the parent's size.
        if (fillParent && parent != null) {
            // The root container is sized by the root layout rather than by its own dimensions.
            IFramebuffer root = getRootLayout();
            final float parentWidth;
            final float parentHeight;
            if (root != null && parent == root.getRootContainer()) {
                parentWidth = root.getRootWidth();
                parentHeight = root.getRootHeight();
            } else {
                parentWidth = parent.getWidth();
                parentHeight = parent.getHeight();
            }
            setSize(parentWidth, parentHeight);
        }

        if (!dirty) {
            return;
        }

        // The flag is cleared before the callback, so a callback that invalidates again is handled
        // on the next validate.
        dirty = false;
        onLayoutChanged();
    }

    @Override
    public void draw(Canvas2 batcher, float parentAlpha) {
        validate();
    }

    @Override
    public void setFillParent(boolean fillParent) {
        this.fillParent = fillParent;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        // Hiding only clears the flag, while showing again also marks this view and its layout
        // ancestors dirty.
        if (visible) {
            refreshVisibility();
        }
    }

    @Override
    public void markDirty() {
        invalidate();
    }

    @Override
    public void refreshVisibility() {
        if (!visible) {
            return;
        }
        invalidate();
        Parent parent = getParent();
        // Propagation climbs the parent chain and stops at the first parent that is not
        // Layoutable.
        if (parent instanceof Layoutable) {
            ((Layoutable) parent).refreshVisibility();
        }
    }
}
