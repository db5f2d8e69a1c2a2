/*
 * Binds the audience-side fans-club dialog layout, giving typed access to the joined, joining and
 * members views. It also exposes a members frame, a full-width banner container and a back image.
 * inflate creates the layout unattached, optionally adds it to parent, and passes it to bind. bind
 * looks up the six required children in a fixed order and stops at the first missing one, turning
 * its id into a resource name in a NullPointerException. The root must be a FrameLayout because
 * bind casts it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.fansclubs.FansClubsJoinedView;
import com.obnetix.app.ui.fansclubs.FansClubsJoiningView;
import com.obnetix.app.ui.fansclubs.FansClubsMembersView;
import com.obnetix.app.ui.liveshow.banner.FullWidthBannerContainer;

public final class DialogFansClubsAudienceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FansClubsJoinedView joinedView;

  @NonNull
  public final FansClubsJoiningView joiningView;

  @NonNull
  public final FansClubsMembersView membersView;

  /**
   * Filled from the view with id fl_audience_fans_clubs_members; its sibling membersBack comes
   * from iv_fans_clubs_members_back.
   */
  @NonNull
  public final FrameLayout audienceMembers;

  /**
   * Filled from the view with id full_width_banner_container.
   */
  @NonNull
  public final FullWidthBannerContainer bannerContainer;

  @NonNull
  public final ImageView membersBack;

  public DialogFansClubsAudienceBinding(@NonNull FrameLayout rootView,
      @NonNull FansClubsJoinedView fansClubsJoinedView,
      @NonNull FansClubsJoiningView fansClubsJoiningView,
      @NonNull FansClubsMembersView fansClubsMembersView,
      @NonNull FrameLayout flAudienceFansClubsMembers,
      @NonNull FullWidthBannerContainer fullWidthBannerContainer,
      @NonNull ImageView ivFansClubsMembersBack) {
    this.root = rootView;
    this.joinedView = fansClubsJoinedView;
    this.joiningView = fansClubsJoiningView;
    this.membersView = fansClubsMembersView;
    this.audienceMembers = flAudienceFansClubsMembers;
    this.bannerContainer = fullWidthBannerContainer;
    this.membersBack = ivFansClubsMembersBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFansClubsAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansClubsAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent contributes only layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fans_clubs_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansClubsAudienceBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the exception names the failed one; for example, if
    // the joined and joining views are found but the members view is not, id is
    // R.id.fans_clubs_members_view and the three later views are never searched.
    int id;
    missingId: {
      id = R.id.fans_clubs_joined_view;
      FansClubsJoinedView fansClubsJoinedView = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsJoinedView == null) {
        break missingId;
      }

      id = R.id.fans_clubs_joining_view;
      FansClubsJoiningView fansClubsJoiningView = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsJoiningView == null) {
        break missingId;
      }

      id = R.id.fans_clubs_members_view;
      FansClubsMembersView fansClubsMembersView = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsMembersView == null) {
        break missingId;
      }

      id = R.id.fl_audience_fans_clubs_members;
      FrameLayout flAudienceFansClubsMembers = ViewBindings.findChildViewById(rootView, id);
      if (flAudienceFansClubsMembers == null) {
        break missingId;
      }

      id = R.id.full_width_banner_container;
      FullWidthBannerContainer fullWidthBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullWidthBannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_fans_clubs_members_back;
      ImageView ivFansClubsMembersBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFansClubsMembersBack == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a FrameLayout.
      return new DialogFansClubsAudienceBinding((FrameLayout) rootView, fansClubsJoinedView,
          fansClubsJoiningView, fansClubsMembersView, flAudienceFansClubsMembers,
          fullWidthBannerContainer, ivFansClubsMembersBack);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
