/*
 * Connects UserProfileMusicVideoPage's four view fields to an inflated layout. The constructor
 * looks up the grid, empty container, empty text and refresh layout by id as required views of the
 * given types, and unbind sets all four fields and the target to null.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class UserProfileMusicVideoPage_ViewBinding implements Unbinder {
  public UserProfileMusicVideoPage target;

  @UiThread
  public UserProfileMusicVideoPage_ViewBinding(UserProfileMusicVideoPage target, View source) {
    // The target is kept so that unbind can later clear the same fragment's fields.
    this.target = target;

    target.mRvMusicVideos = Utils.findRequiredViewAsType(source, R.id.rv_music_videos, "field 'mRvMusicVideos'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileMusicVideoPage target = this.target;
    // Calling unbind again fails here, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMusicVideos = null;
    target.mEmptyView = null;
    target.mTvEmpty = null;
    target.mRefreshLayout = null;
  }
}
