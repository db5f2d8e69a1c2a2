/*
 * Binds the cover image and page text fields of LiveGroupPreviewHolder by id and clears them on
 * unbind. A second unbind throws.
 */
package com.obnetix.app.ui.livegroup.sw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveGroupPreviewHolder_ViewBinding implements Unbinder {
    private LiveGroupPreviewHolder target;

    @UiThread
    public LiveGroupPreviewHolder_ViewBinding(LiveGroupPreviewHolder target) {
        this(target, target);
    }

    @UiThread
    public LiveGroupPreviewHolder_ViewBinding(LiveGroupPreviewHolder target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has the wrong type. mIvCover is
        // package-private, and this class can set it because it is in the same package.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGroupPreviewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both fields releases the holder's references to its views.
        target.mIvCover = null;
        target.mTvPage = null;
    }
}
