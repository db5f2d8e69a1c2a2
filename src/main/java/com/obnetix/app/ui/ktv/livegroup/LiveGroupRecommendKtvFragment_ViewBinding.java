/*
 * Fills the recycler view and view stub fields of LiveGroupRecommendKtvFragment from the given
 * view and releases them on unbind. It looks up the same ids as LiveGroupMyKtvFragment's binding,
 * because both fragments inflate fragment_ktv_list.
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

public class LiveGroupRecommendKtvFragment_ViewBinding implements Unbinder {
  private LiveGroupRecommendKtvFragment target;

  @UiThread
  public LiveGroupRecommendKtvFragment_ViewBinding(LiveGroupRecommendKtvFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain both ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupRecommendKtvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind throws instead of nulling the
    // fields a second time.
    this.target = null;

    target.mRecyclerView = null;
    target.mViewStub = null;
  }
}
