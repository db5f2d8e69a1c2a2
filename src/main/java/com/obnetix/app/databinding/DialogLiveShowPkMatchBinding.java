/*
 * Maps the dialog_live_show_pk_match layout onto typed fields: a FrameLayout root and seven views
 * found by ID, including the PK home, friends, friends-connection, matching and rules views and a
 * mask view. inflate builds the view tree and passes it to bind. bind resolves the children in a
 * fixed order and either returns a binding holding all of them or throws, naming the first missing
 * ID. rootView and flParent are the same FrameLayout object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKConnectionView;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKFriendsConnectionView;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKFriendsView;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKHomeView;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKRulesView;

public final class DialogLiveShowPkMatchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flViewContainer;

  @NonNull
  public final LiveShowPKFriendsConnectionView friendsConnectionView;

  @NonNull
  public final LiveShowPKFriendsView friendsView;

  @NonNull
  public final LiveShowPKHomeView mainView;

  @NonNull
  public final View mask;

  @NonNull
  public final LiveShowPKConnectionView matchingView;

  @NonNull
  public final LiveShowPKRulesView rulesView;

  public DialogLiveShowPkMatchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flViewContainer,
      @NonNull LiveShowPKFriendsConnectionView friendsConnectionView,
      @NonNull LiveShowPKFriendsView friendsView, @NonNull LiveShowPKHomeView mainView,
      @NonNull View mask, @NonNull LiveShowPKConnectionView matchingView,
      @NonNull LiveShowPKRulesView rulesView) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.flViewContainer = flViewContainer;
    this.friendsConnectionView = friendsConnectionView;
    this.friendsView = friendsView;
    this.mainView = mainView;
    this.mask = mask;
    this.matchingView = matchingView;
    this.rulesView = rulesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShowPkMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShowPkMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the inflater can still use parent for layout params. The view is
    // added only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_live_show_pk_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShowPkMatchBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before any missing ID is reported. flParent is the root itself, not a
    // child.
    FrameLayout flParent = (FrameLayout) rootView;

    // id always holds the ID being looked up, so the code after the block can name the one that
    // failed. For example, if only mask is absent, four lookups pass and the break leaves id equal
    // to R.id.mask.
    int id;
    // Each lookup searches below the root and breaks out of this block on null. The return inside
    // the block runs only when all seven are found, so reaching the code after the block always
    // means a view was missing.
    missingId: {
      id = R.id.fl_view_container;
      FrameLayout flViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flViewContainer == null) {
        break missingId;
      }

      id = R.id.friends_connection_view;
      LiveShowPKFriendsConnectionView friendsConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (friendsConnectionView == null) {
        break missingId;
      }

      id = R.id.friends_view;
      LiveShowPKFriendsView friendsView = ViewBindings.findChildViewById(rootView, id);
      if (friendsView == null) {
        break missingId;
      }

      id = R.id.main_view;
      LiveShowPKHomeView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.matching_view;
      LiveShowPKConnectionView matchingView = ViewBindings.findChildViewById(rootView, id);
      if (matchingView == null) {
        break missingId;
      }

      id = R.id.rules_view;
      LiveShowPKRulesView rulesView = ViewBindings.findChildViewById(rootView, id);
      if (rulesView == null) {
        break missingId;
      }

      return new DialogLiveShowPkMatchBinding((FrameLayout) rootView, flParent, flViewContainer, friendsConnectionView, friendsView, mainView, mask, matchingView, rulesView);
    }
    // Turns the numeric ID into its resource name so the exception names the view, such as the
    // mask ID, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
