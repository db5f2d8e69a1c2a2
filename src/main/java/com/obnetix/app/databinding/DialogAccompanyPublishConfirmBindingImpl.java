/*
 * Concrete binding for the publish-confirm dialog. The constructor gathers the layout's views into
 * an array, passes them to the parent's fields and then schedules a first binding pass. No
 * variable is stored and no field is observed, so that pass only clears the dirty flag.
 * mDirtyFlags is guarded by synchronized(this) and is the value hasPendingBindings reads.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CheckImageView;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyGradeView;

public class DialogAccompanyPublishConfirmBindingImpl extends DialogAccompanyPublishConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.accompany_grade_view, 2);
        sViewsWithIds.put(R.id.fl_publish_preview, 3);
        sViewsWithIds.put(R.id.btn_publish, 4);
        sViewsWithIds.put(R.id.civ_timeline, 5);
        sViewsWithIds.put(R.id.civ_wx, 6);
        sViewsWithIds.put(R.id.tv_uploading, 7);
        sViewsWithIds.put(R.id.tv_publish_success, 8);
    }
    /**
     * -1 sets every bit, so everything counts as dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogAccompanyPublishConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogAccompanyPublishConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: tv_publish_success is
        // slot 8 and tv_uploading is slot 7, yet tvPublishSuccess comes first.
        super(bindingComponent, root, 0
            , (AccompanyGradeView) bindings[2]
            , (Button) bindings[4]
            , (CheckImageView) bindings[5]
            , (CheckImageView) bindings[6]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root, so a
        // later lookup of the binding for this view can find it.
        this.flParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass, and 1 is enough because only one flag
                // exists.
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
}
