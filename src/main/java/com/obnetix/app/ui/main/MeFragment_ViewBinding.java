/*
 * Connects MeFragment's view fields and click handling to an inflated layout. The constructor
 * finds each view in `source` by id, casts it to the field's type and stores it on the fragment.
 * For clickable items it attaches a debouncing listener that forwards to `fragment.onClick`. Each
 * view that gets a listener is also kept in this object's own fields, so `unbind` can detach it
 * later. `unbind` is meant to be called once after construction: it clears the fragment's fields,
 * removes the listeners, and throws if it is called again.
 */
package com.obnetix.app.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.CircleImageGroupView;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.custom.UserProfile;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`. A null value here also marks the bindings as
   * already cleared.
   */
  private MeFragment fragment;

  /**
   * This field and the nine below hold only views with a listener attached, so `unbind` can remove
   * those listeners without looking the views up again.
   */
  private View extractableIncomeView;

  private View recordingShowsView;

  private View liveGroupsView;

  private View musicVideosView;

  private View purchaseView;

  private View myLevelView;

  private View starContributorsView;

  private View shortVideosView;

  private View settingView;

  private View userCertificationView;

  @Keep
  public MeFragment_ViewBinding(final MeFragment fragment, View source) {
    this.fragment = fragment;

    // Fails with an exception whose message includes the quoted description if the id is absent or
    // the view is not a `UserProfile`. A broken layout therefore shows up at bind time rather than
    // as a later null dereference.
    fragment.mUserProfile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'mUserProfile'", UserProfile.class);
    View view;
    // Found first as a plain `View` so the same reference can be cast into the field, recorded for
    // `unbind` and given a listener. The description names both the field and the method, so a
    // lookup error points at both uses.
    view = Utils.findRequiredView(source, R.id.my_extractable_income, "field 'mExtractableIncome' and method 'onClick'");
    fragment.mExtractableIncome = Utils.castView(view, R.id.my_extractable_income, "field 'mExtractableIncome'", SettingItem.class);
    extractableIncomeView = view;
    // Every listener in this constructor calls the same `fragment.onClick`, so that method has to
    // tell the items apart by `v`'s id. The debouncing base class drops rapid repeat clicks before
    // `doClick` runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_recording_shows, "field 'mMyRecordingShows' and method 'onClick'");
    fragment.mMyRecordingShows = Utils.castView(view, R.id.my_recording_shows, "field 'mMyRecordingShows'", SettingItem.class);
    recordingShowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_live_groups, "field 'mMyLiveGroups' and method 'onClick'");
    fragment.mMyLiveGroups = Utils.castView(view, R.id.my_live_groups, "field 'mMyLiveGroups'", SettingItem.class);
    liveGroupsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_music_videos, "field 'mMyMusicVideos' and method 'onClick'");
    fragment.mMyMusicVideos = Utils.castView(view, R.id.my_music_videos, "field 'mMyMusicVideos'", SettingItem.class);
    musicVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'mPurchase' and method 'onClick'");
    fragment.mPurchase = Utils.castView(view, R.id.purchase, "field 'mPurchase'", SettingItem.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_level, "field 'mMyLevel' and method 'onClick'");
    fragment.mMyLevel = Utils.castView(view, R.id.my_level, "field 'mMyLevel'", SettingItem.class);
    myLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_contributors, "field 'mStarContributors' and method 'onClick'");
    fragment.mStarContributors = Utils.castView(view, R.id.star_contributors, "field 'mStarContributors'", SettingItem.class);
    starContributorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // The eight views bound from here on have no listener. They are stored only on the fragment,
    // so `unbind` just nulls them and keeps no reference here.
    fragment.mStarContributorsPreview = Utils.findRequiredViewAsType(source, R.id.star_contributors_preview, "field 'mStarContributorsPreview'", CircleImageGroupView.class);
    fragment.mRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mRedPoint'", ImageView.class);
    fragment.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    fragment.mFlProfileParent = Utils.findRequiredViewAsType(source, R.id.fl_profile_parent, "field 'mFlProfileParent'", FrameLayout.class);
    fragment.mLlCashInvitation = Utils.findRequiredViewAsType(source, R.id.ll_cash_invitation, "field 'mLlCashInvitation'", LinearLayout.class);
    fragment.mCashInvitation = Utils.findRequiredViewAsType(source, R.id.cash_invitation, "field 'mCashInvitation'", SettingItem.class);
    fragment.mLlInvitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'mLlInvitation'", LinearLayout.class);
    fragment.mInvitationItem = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'mInvitationItem'", SettingItem.class);
    // Bound like the earlier clickable items. Each lookup is by id and does not depend on the
    // others.
    view = Utils.findRequiredView(source, R.id.my_short_videos, "field 'mMyShortVideosItem' and method 'onClick'");
    fragment.mMyShortVideosItem = Utils.castView(view, R.id.my_short_videos, "field 'mMyShortVideosItem'", SettingItem.class);
    shortVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // Setting and user certification have a click handler but no fragment field. The reference in
    // this binding is the only one kept, which `unbind` needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_certification, "method 'onClick'");
    userCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the instance field can be nulled straight away while the
    // fragment's own fields are still cleared below.
    MeFragment fragment = this.fragment;
    // A second `unbind` call lands here, because the first call nulled `this.fragment`.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Clears every field the constructor set on the fragment, so the fragment stops referring to
    // views from a layout that is being torn down.
    fragment.mUserProfile = null;
    fragment.mExtractableIncome = null;
    fragment.mMyRecordingShows = null;
    fragment.mMyLiveGroups = null;
    fragment.mMyMusicVideos = null;
    fragment.mPurchase = null;
    fragment.mMyLevel = null;
    fragment.mStarContributors = null;
    fragment.mStarContributorsPreview = null;
    fragment.mRedPoint = null;
    fragment.mScrollView = null;
    fragment.mFlProfileParent = null;
    fragment.mLlCashInvitation = null;
    fragment.mCashInvitation = null;
    fragment.mLlInvitation = null;
    fragment.mInvitationItem = null;
    fragment.mMyShortVideosItem = null;

    // Each anonymous listener captured `fragment`. Clearing it removes the last link from these
    // views back to the fragment, and nulling the field lets this binding release the view too.
    extractableIncomeView.setOnClickListener(null);
    extractableIncomeView = null;
    recordingShowsView.setOnClickListener(null);
    recordingShowsView = null;
    liveGroupsView.setOnClickListener(null);
    liveGroupsView = null;
    musicVideosView.setOnClickListener(null);
    musicVideosView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    myLevelView.setOnClickListener(null);
    myLevelView = null;
    starContributorsView.setOnClickListener(null);
    starContributorsView = null;
    shortVideosView.setOnClickListener(null);
    shortVideosView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    userCertificationView.setOnClickListener(null);
    userCertificationView = null;
  }
}
