/*
 * Connects KtvRecommendFragment's recycler view and view stub fields to its inflated layout. The
 * constructor finds each view by ID in source and checks its type, naming the field in any
 * failure, and unbind nulls both fields and releases the target.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class KtvRecommendFragment_ViewBinding implements Unbinder {
    private KtvRecommendFragment target;

    @UiThread
    public KtvRecommendFragment_ViewBinding(KtvRecommendFragment target, View source) {
        this.target = target;

        target.mRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KtvRecommendFragment target = this.target;
        // Calling unbind again after the first call throws, because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mViewStub = null;
    }
}
