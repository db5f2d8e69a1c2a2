/*
 * Binds the search screen's views into the activity's fields and sends taps on the search icon,
 * clear icon and close text to the activity's one onClick handler. The one-argument constructor
 * searches from the window's decor view, so the activity's content must already be set when it
 * runs. Each required lookup throws if its view is missing or has the wrong type. unbind reverses
 * all of this, and a second call throws because the target is cleared first.
 */
package com.obnetix.app.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserSearchActivity_ViewBinding implements Unbinder {
  private UserSearchActivity target;

  /**
   * These are the clickable views, kept so that unbind can detach their listeners. The typed
   * fields on the target are cleared separately.
   */
  private View viewIvClear;

  private View viewIvSearch;

  private View viewTvClose;

  @Keep
  public UserSearchActivity_ViewBinding(UserSearchActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public UserSearchActivity_ViewBinding(final UserSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    viewIvSearch = view;
    // The listener is debounced, so rapid repeat taps do not each reach onClick. All three views
    // share onClick, and the activity tells them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtSearchBar = Utils.findRequiredViewAsType(source, R.id.et_search_bar, "field 'mEtSearchBar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvUsers = Utils.findRequiredViewAsType(source, 2131362938, "field 'mRvUsers'", RecyclerView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, 2131362223, "field 'mFlParent'", FrameLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, 2131362668, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so any later call to unbind fails at the guard
    // above.
    this.target = null;

    target.mIvSearch = null;
    target.mEtSearchBar = null;
    target.mIvClear = null;
    target.mTvClose = null;
    target.mRvUsers = null;
    target.mFlParent = null;
    target.mEmptyView = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
