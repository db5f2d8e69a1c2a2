/*
 * Looks up the sung-list fragment's recycler view and view stub in the given root view, stores
 * them in its fields, and clears them on unbind.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class KtvSungFragment_ViewBinding implements Unbinder {
    private KtvSungFragment target;

    @Keep
    public KtvSungFragment_ViewBinding(KtvSungFragment target, View source) {
        this.target = target;

        // Both views are required, so a layout that lacks either id fails here rather than later
        // with a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KtvSungFragment target = this.target;
        // The target is dropped on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mViewStub = null;
    }
}
