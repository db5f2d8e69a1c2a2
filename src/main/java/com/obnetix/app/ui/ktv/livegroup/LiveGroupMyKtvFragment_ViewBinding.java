/*
 * Fills the two view fields of LiveGroupMyKtvFragment from an inflated layout and nulls them again
 * on unbind; the fragment can use the fields only after the constructor has run.
 */
package com.obnetix.app.ui.ktv.livegroup;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class LiveGroupMyKtvFragment_ViewBinding implements Unbinder {
  private LiveGroupMyKtvFragment target;

  @UiThread
  public LiveGroupMyKtvFragment_ViewBinding(LiveGroupMyKtvFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, and the quoted field name
    // appears in the error if the view is missing or of the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupMyKtvFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewStub = null;
  }
}
