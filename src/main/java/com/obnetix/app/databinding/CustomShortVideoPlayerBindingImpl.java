/*
 * Concrete binding for custom_short_video_player with no variables and no observable fields, so
 * its binding pass only clears the dirty flags. A static table maps each child view's ID to a slot
 * in an eleven-element array filled by mapBindings, with slot 0 holding the root. The second
 * constructor casts each slot to its field type. Reads and writes of the dirty flags are
 * synchronized on the instance, so hasPendingBindings sees whatever invalidateAll or
 * executeBindings last wrote.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class CustomShortVideoPlayerBindingImpl extends CustomShortVideoPlayerBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. For example, R.id.video_view maps to slot 2,
        // which the constructor casts to TXCloudVideoView and passes as videoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_video_parent, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.fl_cover, 3);
        sViewsWithIds.put(R.id.fl_cover_default, 4);
        sViewsWithIds.put(R.id.iv_cover_loading_indicator, 5);
        sViewsWithIds.put(R.id.tv_loading_hint, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.progress_bottom_mask, 8);
        sViewsWithIds.put(R.id.progress_view, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
    }

    public CustomShortVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one slot for the root plus the ten IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CustomShortVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reacting; bindings[0] is the root
        // and becomes flParent.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (View) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (TXCloudVideoView) bindings[2]
            );
        // Clears the tag on the root view before setRootTag records this binding on root.
        this.flParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // all bits set: bindings are pending until the first invalidateAll/executeBindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
