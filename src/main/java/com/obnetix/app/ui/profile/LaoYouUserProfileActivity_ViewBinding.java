/*
 * Finds the activity's profile header, layout, title, animation view and forest entry views under
 * a root view and stores each in the activity's field. It also sends clicks on the forest entry
 * row to the activity's onClick through a debounced listener. unbind later clears those fields and
 * that listener. The binding keeps the activity and the clicked view so that unbind can undo
 * exactly what the constructor set, and unbind can run only once.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LivingAnimView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public final class LaoYouUserProfileActivity_ViewBinding implements Unbinder {
  public LaoYouUserProfileActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view the constructor attached
   * it to.
   */
  public View forestEntryView;

  @UiThread
  public LaoYouUserProfileActivity_ViewBinding(LaoYouUserProfileActivity target) {
    // Searches from the window's decor view, so each id must exist somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaoYouUserProfileActivity_ViewBinding(final LaoYouUserProfileActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFlUserProfileHeader = Utils.findRequiredViewAsType(source, R.id.fl_user_profile_header, "field 'mFlUserProfileHeader'", FrameLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLivingAnimView = Utils.findRequiredViewAsType(source, R.id.living_anim_view, "field 'mLivingAnimView'", LivingAnimView.class);
    // Looked up once as a plain View so it can both fill the typed field and take the click
    // listener. The message names both uses in case the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_forest_entry, "field 'mLlForestEntry' and method 'onClick'");
    target.mLlForestEntry = Utils.findRequiredViewAsType(view, R.id.ll_forest_entry, "field 'mLlForestEntry'", LinearLayout.class);
    forestEntryView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvForestEntry = Utils.findRequiredViewAsType(source, R.id.tv_forest_entry, "field 'mTvForestEntry'", TextView.class);
    target.mIvForestEntry = Utils.findRequiredViewAsType(source, R.id.iv_forest_entry, "field 'mIvForestEntry'", ImageView.class);
  }

  @Override
  public void unbind() {
    LaoYouUserProfileActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlUserProfileHeader = null;
    target.mCoordinatorLayout = null;
    target.mToolbarTitle = null;
    target.mLivingAnimView = null;
    target.mLlForestEntry = null;
    target.mTvForestEntry = null;
    target.mIvForestEntry = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // view no longer holds it.
    forestEntryView.setOnClickListener(null);
    forestEntryView = null;
  }
}
