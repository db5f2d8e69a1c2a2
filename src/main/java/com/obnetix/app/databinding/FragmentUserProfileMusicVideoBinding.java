/*
 * Builds the fragment_user_profile_music_video view tree and exposes four of its views as fields:
 * an empty-state container and its text, the video list, and a swipe-to-refresh wrapper. Both
 * inflate methods create the tree and hand it to bind, which resolves each view by id. Any missing
 * view makes bind throw, so a returned binding always has every field set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class FragmentUserProfileMusicVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView rvMusicVideos;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  public FragmentUserProfileMusicVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull EmptyRecyclerView rvMusicVideos,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.rvMusicVideos = rvMusicVideos;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileMusicVideoBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in a separate step. With
    // a null parent, attachToParent must stay false.
    View root = inflater.inflate(R.layout.fragment_user_profile_music_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileMusicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileMusicVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The four lookups run in the order the fields are declared, and id always holds the one being
    // tried. If rv_music_videos is missing, the loop breaks with id equal to rv_music_videos, and
    // that name appears in the exception even when later views exist.
    missingId: {
      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_music_videos;
      EmptyRecyclerView rvMusicVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicVideos == null) {
        break missingId;
      }

      // Here the swipe-refresh layout is a child found by id, not the root. So it must sit
      // somewhere beneath the FrameLayout root for binding to succeed.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to FrameLayout, so a layout
      // with another root type throws a ClassCastException rather than the missing-view error.
      return new FragmentUserProfileMusicVideoBinding((FrameLayout) rootView, llEmptyView,
          rvMusicVideos, swipeRefreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
