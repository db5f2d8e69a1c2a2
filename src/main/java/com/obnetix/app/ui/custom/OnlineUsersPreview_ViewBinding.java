/*
 * Fills OnlineUsersPreview's three avatar image fields from views looked up by id, and empties
 * those fields on unbind. The constructor must run before the host uses the fields; unbind is
 * allowed once.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class OnlineUsersPreview_ViewBinding implements Unbinder {
  public OnlineUsersPreview target;

  @UiThread
  public OnlineUsersPreview_ViewBinding(OnlineUsersPreview target) {
    // Searches the target's own view hierarchy, since it serves as both host and source.
    this(target, target);
  }

  @UiThread
  public OnlineUsersPreview_ViewBinding(OnlineUsersPreview target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or is not an ImageView, so a broken layout
    // fails at bind time.
    target.mIvPerson1 = Utils.findRequiredViewAsType(source, R.id.iv_person_1, "field 'mIvPerson1'", ImageView.class);
    target.mIvPerson2 = Utils.findRequiredViewAsType(source, R.id.iv_person_2, "field 'mIvPerson2'", ImageView.class);
    target.mIvPerson3 = Utils.findRequiredViewAsType(source, R.id.iv_person_3, "field 'mIvPerson3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineUsersPreview target = this.target;
    // Clearing target first turns any repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPerson1 = null;
    target.mIvPerson2 = null;
    target.mIvPerson3 = null;
  }
}
