/*
 * Binds the custom_main_me_laoyou_app layout, a LinearLayout holding a VIP panel with title and
 * purchase text, an invitation container, a star-contributors preview and a column of SettingItem
 * and SettingItemBlock entries. Both inflate overloads inflate the layout detached and hand the
 * root to bind, which looks up seventeen children by ID in a fixed order. A binding is built only
 * when every lookup finds a view; the first missing ID stops the search and is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CircleImageGroupView;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.custom.SettingItemBlock;

public final class CustomMainMeLaoyouAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.fl_vip rather than by an ID matching the field name, so the two must be kept
   * in step by hand in bind.
   */
  @NonNull
  public final FrameLayout vip;

  @NonNull
  public final SettingItem forestUserEntry;

  @NonNull
  public final SettingItem invitation;

  /**
   * Looked up by R.id.ll_invitation; it is a separate view from the invitation SettingItem above.
   */
  @NonNull
  public final LinearLayout invitationContainer;

  @NonNull
  public final SettingItem myExtractableIncome;

  @NonNull
  public final SettingItem myFeeds;

  /**
   * Typed as SettingItemBlock, like myMedals and myNoble, while the other entries are SettingItem;
   * if the layout declares another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SettingItemBlock myLevel;

  @NonNull
  public final SettingItem myLiveGroups;

  @NonNull
  public final SettingItemBlock myMedals;

  @NonNull
  public final SettingItemBlock myNoble;

  @NonNull
  public final SettingItem myRecordingShows;

  @NonNull
  public final SettingItem purchase;

  @NonNull
  public final SettingItem starContributors;

  /**
   * Found under R.id.star_contributors_preview as a CircleImageGroupView, a separate view from the
   * starContributors entry.
   */
  @NonNull
  public final CircleImageGroupView starContributorsPreview;

  @NonNull
  public final SettingItem taskCenter;

  /**
   * Bound from tv_vip_purchase, and vipTitle below from tv_vip_title.
   */
  @NonNull
  public final TextView vipPurchaseText;

  @NonNull
  public final TextView vipTitle;

  /**
   * Only stores references and does no null checks of its own, so a caller that skips bind must
   * pass views that already exist.
   */
  public CustomMainMeLaoyouAppBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout vip,
      @NonNull SettingItem forestUserEntry, @NonNull SettingItem invitation,
      @NonNull LinearLayout invitationContainer, @NonNull SettingItem myExtractableIncome,
      @NonNull SettingItem myFeeds, @NonNull SettingItemBlock myLevel,
      @NonNull SettingItem myLiveGroups, @NonNull SettingItemBlock myMedals,
      @NonNull SettingItemBlock myNoble, @NonNull SettingItem myRecordingShows,
      @NonNull SettingItem purchase, @NonNull SettingItem starContributors,
      @NonNull CircleImageGroupView starContributorsPreview, @NonNull SettingItem taskCenter,
      @NonNull TextView vipPurchaseText, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.vip = vip;
    this.forestUserEntry = forestUserEntry;
    this.invitation = invitation;
    this.invitationContainer = invitationContainer;
    this.myExtractableIncome = myExtractableIncome;
    this.myFeeds = myFeeds;
    this.myLevel = myLevel;
    this.myLiveGroups = myLiveGroups;
    this.myMedals = myMedals;
    this.myNoble = myNoble;
    this.myRecordingShows = myRecordingShows;
    this.purchase = purchase;
    this.starContributors = starContributors;
    this.starContributorsPreview = starContributorsPreview;
    this.taskCenter = taskCenter;
    this.vipPurchaseText = vipPurchaseText;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainMeLaoyouAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMainMeLaoyouAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so calling with true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.custom_main_me_laoyou_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMainMeLaoyouAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched.
    missingId: {
      // Lookups run in field order; when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.fl_vip;
      FrameLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.forest_user_entry;
      SettingItem forestUserEntry = ViewBindings.findChildViewById(rootView, id);
      if (forestUserEntry == null) {
        break missingId;
      }

      id = R.id.invitation;
      SettingItem invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout invitationContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitationContainer == null) {
        break missingId;
      }

      id = R.id.my_extractable_income;
      SettingItem myExtractableIncome = ViewBindings.findChildViewById(rootView, id);
      if (myExtractableIncome == null) {
        break missingId;
      }

      id = R.id.my_feeds;
      SettingItem myFeeds = ViewBindings.findChildViewById(rootView, id);
      if (myFeeds == null) {
        break missingId;
      }

      id = R.id.my_level;
      SettingItemBlock myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.my_live_groups;
      SettingItem myLiveGroups = ViewBindings.findChildViewById(rootView, id);
      if (myLiveGroups == null) {
        break missingId;
      }

      id = R.id.my_medals;
      SettingItemBlock myMedals = ViewBindings.findChildViewById(rootView, id);
      if (myMedals == null) {
        break missingId;
      }

      id = R.id.my_noble;
      SettingItemBlock myNoble = ViewBindings.findChildViewById(rootView, id);
      if (myNoble == null) {
        break missingId;
      }

      id = R.id.my_recording_shows;
      SettingItem myRecordingShows = ViewBindings.findChildViewById(rootView, id);
      if (myRecordingShows == null) {
        break missingId;
      }

      id = R.id.purchase;
      SettingItem purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.star_contributors;
      SettingItem starContributors = ViewBindings.findChildViewById(rootView, id);
      if (starContributors == null) {
        break missingId;
      }

      id = R.id.star_contributors_preview;
      CircleImageGroupView starContributorsPreview = ViewBindings.findChildViewById(rootView, id);
      if (starContributorsPreview == null) {
        break missingId;
      }

      id = R.id.task_center;
      SettingItem taskCenter = ViewBindings.findChildViewById(rootView, id);
      if (taskCenter == null) {
        break missingId;
      }

      id = R.id.tv_vip_purchase;
      TextView vipPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (vipPurchaseText == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new CustomMainMeLaoyouAppBinding((LinearLayout) rootView, vip, forestUserEntry,
          invitation, invitationContainer, myExtractableIncome, myFeeds, myLevel, myLiveGroups,
          myMedals, myNoble, myRecordingShows, purchase, starContributors, starContributorsPreview,
          taskCenter, vipPurchaseText, vipTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_vip_title is
    // reported under its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
