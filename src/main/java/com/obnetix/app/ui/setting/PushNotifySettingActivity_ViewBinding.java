/*
 * The constructor looks up the activity's RecyclerView, SwipeRefreshLayout and SwitchCompat by id
 * and assigns them to its fields; unbind nulls those three fields and the target.
 */
package com.obnetix.app.ui.setting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class PushNotifySettingActivity_ViewBinding<T extends PushNotifySettingActivity>
  implements Unbinder
{
  protected T target;
  
  public PushNotifySettingActivity_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup fails with the field name in its message if the id is missing or the view has
    // another type.
    target.mRvPush = finder.findRequiredViewAsType(source, 2131689713, "field 'mRvPush'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, 2131689606, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMasterSwitch = finder.findRequiredViewAsType(source, 2131689712, "field 'mMasterSwitch'", SwitchCompat.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mRvPush = null;
    target.mSwipeRefreshLayout = null;
    target.mMasterSwitch = null;
    this.target = null;
  }
}
