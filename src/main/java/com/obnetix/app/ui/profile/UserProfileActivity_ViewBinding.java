/*
 * Assigns each view that UserProfileActivity's @BindView fields name by looking it up in a root
 * view, and sets those fields back to null on unbind. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import androidx.annotation.UiThread;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import androidx.annotation.CallSuper;
import com.obnetix.app.ui.custom.UserProfile;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // The decor view holds the content view, so it must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    this.target = target;

    // The "required" lookups fail with an exception if the id is absent or the view has another
    // type, naming the field in the message.
    target.mProfileView = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'mProfileView'", UserProfile.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mProfileViewPager = Utils.findRequiredViewAsType(source, R.id.vp_profile, "field 'mProfileViewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // mBorder is a plain View, so no type cast is checked.
    target.mBorder = Utils.findRequiredView(source, R.id.border, "field 'mBorder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    // A binding can be cleared only once; clearing this.target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileView = null;
    target.mIndicator = null;
    target.mProfileViewPager = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mAppBarLayout = null;
    target.mBorder = null;
  }
}
