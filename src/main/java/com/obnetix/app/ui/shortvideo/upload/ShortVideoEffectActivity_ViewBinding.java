/*
 * Binds ShortVideoEffectActivity's views: eight views are looked up by id and written into the
 * activity's fields. Two of them, the input mask and the back button, get debounced listeners that
 * pass the clicked view to the activity's onViewClicked. The binding holds its own copies of those
 * two clickable views so unbind can remove their listeners after clearing the activity fields.
 * Calling unbind a second time throws.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoInputBarView;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoLayerViewGroup;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ShortVideoEffectActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind; a null here marks the binding as already
     * cleared.
     */
    public ShortVideoEffectActivity target;
    public View inputMaskView;
    public View ivBackView;

    @UiThread
    public ShortVideoEffectActivity_ViewBinding(ShortVideoEffectActivity activity) {
        // Searches from the decor view, so ids anywhere in the activity window are found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoEffectActivity_ViewBinding(final ShortVideoEffectActivity activity, View source) {
        this.target = activity;
        activity.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
        activity.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        activity.mFlTopBar = Utils.findRequiredViewAsType(source, R.id.fl_top_bar, "field 'mFlTopBar'", FrameLayout.class);
        activity.mBubbleContainer = Utils.findRequiredViewAsType(source, R.id.bubble_container, "field 'mBubbleContainer'", ShortVideoLayerViewGroup.class);
        // The mask is both a bound field and a click target, so the same view goes into
        // activity.mInputMask and into inputMaskView; the description string names both uses in
        // the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.input_mask, "field 'mInputMask' and method 'onViewClicked'");
        activity.mInputMask = view;
        this.inputMaskView = view;
        // Both listeners share onViewClicked, which must distinguish the mask from the back button
        // by the view it receives.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view2) {
                activity.onViewClicked(view2);
            }
        });
        activity.mInputBarView = Utils.findRequiredViewAsType(source, R.id.input_bar, "field 'mInputBarView'", ShortVideoInputBarView.class);
        activity.mRvStyles = Utils.findRequiredViewAsType(source, R.id.rv_styles, "field 'mRvStyles'", RecyclerView.class);
        activity.mTvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'mTvRelease'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.ivBackView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view3) {
                activity.onViewClicked(view3);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoEffectActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.mFlParent = null;
            activity.mIvCover = null;
            activity.mFlTopBar = null;
            activity.mBubbleContainer = null;
            activity.mInputMask = null;
            activity.mInputBarView = null;
            activity.mRvStyles = null;
            activity.mTvRelease = null;
            // Detaching the listeners before dropping the references stops later clicks from
            // reaching the activity after unbind.
            this.inputMaskView.setOnClickListener(null);
            this.inputMaskView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            return;
        }
        // Thrown on a repeated unbind, since the first call already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
