/*
 * Looks up the dialog's child views in a given root view, stores them in the dialog's fields, and
 * routes clicks on four of them to the dialog's onViewClicked; unbind later undoes all of it. The
 * constructor must run once the layout holding these IDs is inflated, since every lookup is
 * required and fails when an ID or type does not match. The target and the four clickable views
 * are kept in fields so that unbind can null the dialog's references and detach the listeners, and
 * a second unbind is rejected.
 */
package com.obnetix.app.ui.profile.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.obnetix.app.ui.custom.ProfileData;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of {@link ProfileBaseDialog} and wires its click handlers.
 */
public class ProfileBaseDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    public ProfileBaseDialog target;

    /**
     * Kept only so unbind can remove the click listener from the root layout; the other three view
     * fields serve the same role for their views.
     */
    public View viewRlRoot;

    public View viewFlChat;

    public View viewFlFansClubs;

    public View viewFlMedals;

    @UiThread
    public ProfileBaseDialog_ViewBinding(final ProfileBaseDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this description when the ID is
        // absent from source. castView then checks that the view is a RelativeLayout and throws if
        // not, so a layout change fails here rather than later in the dialog.
        view = Utils.findRequiredView(source, R.id.rl_root, "field 'mRlRoot' and method 'onViewClicked'");
        target.mRlRoot = Utils.castView(view, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        viewRlRoot = view;
        // Each of the four click listeners forwards to the same onViewClicked with the clicked
        // view, so that method must tell the root, chat, fans-club and medals areas apart by the
        // view it receives.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields that get no listener are found and type-checked in one call.
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
        target.mTvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'mTvManage'", TextView.class);
        target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvAssistant = Utils.findRequiredViewAsType(source, R.id.iv_assistant, "field 'mIvAssistant'", ImageView.class);
        target.mTvSquareId = Utils.findRequiredViewAsType(source, R.id.tv_square_id, "field 'mTvSquareId'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
        target.mFollowingNum = Utils.findRequiredViewAsType(source, R.id.following_num, "field 'mFollowingNum'", ProfileData.class);
        target.mFollowersNum = Utils.findRequiredViewAsType(source, R.id.followers_num, "field 'mFollowersNum'", ProfileData.class);
        // The chat area is both stored in mFlChat and made clickable. The same pattern of raw
        // lookup, cast and listener repeats for fans clubs and medals.
        view = Utils.findRequiredView(source, R.id.fl_chat, "field 'mFlChat' and method 'onViewClicked'");
        target.mFlChat = Utils.castView(view, R.id.fl_chat, "field 'mFlChat'", FrameLayout.class);
        viewFlChat = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // mFlFollow, mFlRemind and mFlInviteJoint get no listener from this binding.
        target.mFlFollow = Utils.findRequiredViewAsType(source, R.id.fl_follow, "field 'mFlFollow'", FrameLayout.class);
        target.mIvFollowState = Utils.findRequiredViewAsType(source, R.id.iv_follow_state, "field 'mIvFollowState'", ImageView.class);
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        target.mFlSubBtnMiddle = Utils.findRequiredViewAsType(source, R.id.fl_sub_btn_middle, "field 'mFlSubBtnMiddle'", FrameLayout.class);
        target.mFlRemind = Utils.findRequiredViewAsType(source, R.id.fl_remind, "field 'mFlRemind'", FrameLayout.class);
        target.mFlInviteJoint = Utils.findRequiredViewAsType(source, R.id.fl_invite_joint, "field 'mFlInviteJoint'", FrameLayout.class);
        target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
        target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
        target.mSquareBorderIconView = Utils.findRequiredViewAsType(source, R.id.square_border_icon_view, "field 'mSquareBorderIconView'", SquareBorderIconView.class);
        target.mContributorUserPhoto = Utils.findRequiredViewAsType(source, R.id.contributor_user_photo, "field 'mContributorUserPhoto'", ContributorUserPhoto.class);
        target.mFlTopContributor = Utils.findRequiredViewAsType(source, R.id.fl_top_contributor, "field 'mFlTopContributor'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_fans_clubs, "field 'mFlFansClubs' and method 'onViewClicked'");
        target.mFlFansClubs = Utils.castView(view, R.id.fl_fans_clubs, "field 'mFlFansClubs'", FrameLayout.class);
        viewFlFansClubs = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_medals, "field 'mFlMedals' and method 'onViewClicked'");
        target.mFlMedals = Utils.castView(view, R.id.fl_medals, "field 'mFlMedals'", FrameLayout.class);
        viewFlMedals = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // The count texts and the three medal image views are bound without listeners; only the
        // two container frames above receive clicks.
        target.mTvFansClubsMembersCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_clubs_members_count, "field 'mTvFansClubsMembersCount'", TextView.class);
        target.mTvMedalsCounts = Utils.findRequiredViewAsType(source, R.id.tv_medals_counts, "field 'mTvMedalsCounts'", TextView.class);
        target.mIvFirstMedal = Utils.findRequiredViewAsType(source, R.id.iv_first_medal, "field 'mIvFirstMedal'", ImageView.class);
        target.mIvSecondMedal = Utils.findRequiredViewAsType(source, R.id.iv_second_medal, "field 'mIvSecondMedal'", ImageView.class);
        target.mIvThirdMedal = Utils.findRequiredViewAsType(source, R.id.iv_third_medal, "field 'mIvThirdMedal'", ImageView.class);
        target.mLlUserProfileEntryContainer = Utils.findRequiredViewAsType(source, R.id.ll_user_profile_entry_container, "field 'mLlUserProfileEntryContainer'", LinearLayout.class);
        target.mLlProfileData = Utils.findRequiredViewAsType(source, R.id.ll_profile_data, "field 'mLlProfileData'", LinearLayout.class);
        target.mIvUserProfileCardBorder = Utils.findRequiredViewAsType(source, R.id.iv_user_profile_card_border, "field 'mIvUserProfileCardBorder'", ImageView.class);
        target.mRectMedalGroup = Utils.findRequiredViewAsType(source, R.id.rect_medal_group, "field 'mRectMedalGroup'", RectMedalGroup.class);
        // The background is bound as a plain View, so no cast or type check applies to it.
        target.mProfileDialogBg = Utils.findRequiredView(source, R.id.profile_dialog_bg, "field 'mProfileDialogBg'");
    }

    /**
     * Subclass bindings that override unbind must call this version, as CallSuper marks.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProfileBaseDialog target = this.target;
        // A second call finds target null and throws, so the dialog must unbind exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the dialog's references to the old view tree, so later
        // code in the dialog must not touch these views after unbind.
        target.mRlRoot = null;
        target.mLlParent = null;
        target.mTvManage = null;
        target.mTvReport = null;
        target.mTvName = null;
        target.mIvAssistant = null;
        target.mTvSquareId = null;
        target.mTvCity = null;
        target.mTvSignature = null;
        target.mFollowingNum = null;
        target.mFollowersNum = null;
        target.mFlChat = null;
        target.mFlFollow = null;
        target.mIvFollowState = null;
        target.mTvFollow = null;
        target.mFlSubBtnMiddle = null;
        target.mFlRemind = null;
        target.mFlInviteJoint = null;
        target.mTvHome = null;
        target.mTvAdmin = null;
        target.mSquareBorderIconView = null;
        target.mContributorUserPhoto = null;
        target.mFlTopContributor = null;
        target.mFlFansClubs = null;
        target.mFlMedals = null;
        target.mTvFansClubsMembersCount = null;
        target.mTvMedalsCounts = null;
        target.mIvFirstMedal = null;
        target.mIvSecondMedal = null;
        target.mIvThirdMedal = null;
        target.mLlUserProfileEntryContainer = null;
        target.mLlProfileData = null;
        target.mIvUserProfileCardBorder = null;
        target.mRectMedalGroup = null;
        target.mProfileDialogBg = null;

        // Listeners are detached through the saved views rather than through the dialog's fields,
        // which were just nulled. Each saved view is then released too.
        viewRlRoot.setOnClickListener(null);
        viewRlRoot = null;
        viewFlChat.setOnClickListener(null);
        viewFlChat = null;
        viewFlFansClubs.setOnClickListener(null);
        viewFlFansClubs = null;
        viewFlMedals.setOnClickListener(null);
        viewFlMedals = null;
    }
}
