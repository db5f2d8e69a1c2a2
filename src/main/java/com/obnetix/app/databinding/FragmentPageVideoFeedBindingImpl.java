/*
 * Concrete binding for fragment_page_video_feed, with no variables and no observed fields. The
 * constructor maps the view tree into a four-slot array, fills the base fields from it, tags the
 * root and marks the binding dirty. executeBindings then only clears mDirtyFlags, since nothing is
 * written to the views.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.videofeed.widgets.VideoFeedPageWidgets;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class FragmentPageVideoFeedBindingImpl extends FragmentPageVideoFeedBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, which becomes flParent, so these ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_player_container, 1);
        sViewsWithIds.put(R.id.video_feed_page_widgets, 2);
        sViewsWithIds.put(R.id.audio_comment_video_view, 3);
    }

    public FragmentPageVideoFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPageVideoFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TXCloudVideoView) bindings[3]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (VideoFeedPageWidgets) bindings[2]
            );
        // Clears the root's existing tag before setRootTag records this binding on the root view.
        this.flParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // No variable is stored, and every id is reported as set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
