/*
 * Binds the views of a lucky-money result layout to fields of a LuckyMoneyResultView and routes
 * clicks on eight of those views to the target's onViewClicked(View). The two-argument constructor
 * looks up every view by resource id under a source view, stores it on the target, and for each
 * clickable view keeps its own reference and attaches a listener. unbind() reverses this: it
 * clears the target reference, nulls every bound field, then detaches the eight listeners using
 * the references this class kept. Construction must happen before unbind(), and unbind() may run
 * only once per instance.
 */
package com.obnetix.app.ui.luckymoney;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound target and the eight clickable views, so that unbind() can still reach those
 * views after it has nulled the target's own fields.
 */
public class LuckyMoneyResultView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value is how unbind() detects a
     * second call.
     */
    public LuckyMoneyResultView target;
    /**
     * Each of the eight view fields holds the same View object that the target field of matching
     * name receives, and is set only when a click listener was attached to it.
     */
    public View viewTvKnowClose;
    public View viewTvSendToUser;
    public View viewTvCoverGrabbedDetail;
    public View viewLlShowGrabbedDetail;
    public View viewTvGrabResultFollow;
    public View viewFlGrab;
    public View viewLlUserIncomeAccount;
    public View viewButFollow;

    /**
     * Uses the target as its own lookup root, so every id below must exist inside the target's
     * view tree; passing the target as the View argument compiles only because
     * LuckyMoneyResultView is a View.
     */
    @UiThread
    public LuckyMoneyResultView_ViewBinding(LuckyMoneyResultView target) {
        this(target, target);
    }

    /**
     * Runs every lookup in order against source; a missing id or wrong type stops construction at
     * that point, leaving earlier fields assigned and earlier listeners attached while later ones
     * stay unset.
     */
    @UiThread
    public LuckyMoneyResultView_ViewBinding(final LuckyMoneyResultView target, View source) {
        this.target = target;
        // Butter Knife's findRequiredView throws IllegalStateException when the id is absent; the
        // quoted description is what that message names, so keep it in step with the target
        // field's name.
        target.mFlLuckyMoneyTop = Utils.findRequiredView(source, R.id.fl_lucky_money_top, "field 'mFlLuckyMoneyTop'");
        target.mFlLuckyMoneyBottom = Utils.findRequiredView(source, R.id.fl_lucky_money_bottom, "field 'mFlLuckyMoneyBottom'");
        // The typed lookup also casts to the given class and fails with the same description if
        // the view in the layout is of another type, e.g. a TextView at iv_avatar would throw here
        // rather than later.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'",
                ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'",
                TextView.class);
        target.mTvGrab = Utils.findRequiredViewAsType(source, R.id.tv_grab, "field 'mTvGrab'", TextView.class);
        target.mTvLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_left_top, "field 'mTvLeftTop'",
                TextView.class);
        target.mTvRightTop = Utils.findRequiredViewAsType(source, R.id.tv_right_top, "field 'mTvRightTop'",
                TextView.class);
        target.mTvGrabCount = Utils.findRequiredViewAsType(source, R.id.tv_grab_count, "field 'mTvGrabCount'",
                TextView.class);
        target.mIvGrabRewardType = Utils.findRequiredViewAsType(source, R.id.iv_grab_reward_type, "field 'mIvGrabRewardType'", ImageView.class);
        target.mTvGrabIncome = Utils.findRequiredViewAsType(source, R.id.tv_grab_income, "field 'mTvGrabIncome'",
                TextView.class);
        // Clickable views take two steps: an untyped lookup whose description mentions both the
        // field and the click method, then a cast, so that a failure says which binding broke.
        View knowCloseView = Utils.findRequiredView(source, R.id.tv_know_close, "field 'mTvKnowClose' and method 'onViewClicked'");
        // castView checks the TextView type for the field; the untyped knowCloseView is kept
        // separately because the listener and unbind() only need a plain View.
        target.mTvKnowClose = Utils.castView(knowCloseView, R.id.tv_know_close, "field 'mTvKnowClose'", TextView.class);
        // Stored so unbind() can remove the listener after target.mTvKnowClose has already been
        // set to null.
        viewTvKnowClose = knowCloseView;
        // Each anonymous listener captures the final target parameter, not this.target, so it
        // keeps calling the same object even after unbind() clears the field, which is why
        // unbind() detaches it.
        knowCloseView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                // All eight listeners forward to this single method with the clicked view, so the
                // target must tell the clicks apart by the view passed in, for instance by its id.
                target.onViewClicked(v);
            }
        });
        // Same field-plus-listener pattern as tv_know_close; the description string differs only
        // in the field name.
        View sendToUserView = Utils.findRequiredView(source, R.id.tv_send_to_user, "field 'mTvSendToUser' and method 'onViewClicked'");
        target.mTvSendToUser = Utils.castView(sendToUserView, R.id.tv_send_to_user, "field 'mTvSendToUser'", TextView.class);
        viewTvSendToUser = sendToUserView;
        sendToUserView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as TextView; like the other clickable views, its listener reference goes to a
        // dedicated field for later removal.
        View coverGrabbedDetailView = Utils.findRequiredView(source, R.id.tv_cover_grabbed_detail, "field 'mTvCoverGrabbedDetail' and method 'onViewClicked'");
        target.mTvCoverGrabbedDetail = Utils.castView(coverGrabbedDetailView, R.id.tv_cover_grabbed_detail, "field 'mTvCoverGrabbedDetail'", TextView.class);
        viewTvCoverGrabbedDetail = coverGrabbedDetailView;
        coverGrabbedDetailView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // This clickable view is a LinearLayout, so castView checks that type instead of TextView;
        // a layout change to another container class would fail here.
        View showGrabbedDetailView = Utils.findRequiredView(source, R.id.ll_show_grabbed_detail, "field 'mLlShowGrabbedDetail' and method 'onViewClicked'");
        target.mLlShowGrabbedDetail = Utils.castView(showGrabbedDetailView, R.id.ll_show_grabbed_detail, "field 'mLlShowGrabbedDetail'", LinearLayout.class);
        viewLlShowGrabbedDetail = showGrabbedDetailView;
        showGrabbedDetailView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain typed lookups resume here; views without a listener need no extra reference
        // because unbind() only nulls the target's field for them.
        target.mIvGrabResultBg = Utils.findRequiredViewAsType(source, R.id.iv_grab_result_bg, "field 'mIvGrabResultBg'",
                ImageView.class);
        target.mIvGrabResultAvatar = Utils.findRequiredViewAsType(source, R.id.iv_grab_result_avatar, "field 'mIvGrabResultAvatar'", ImageView.class);
        // Clickable TextView; its listener is cleared in unbind() through viewTvGrabResultFollow.
        View grabResultFollowView = Utils.findRequiredView(source, R.id.tv_grab_result_follow, "field 'mTvGrabResultFollow' and method 'onViewClicked'");
        target.mTvGrabResultFollow = Utils.castView(grabResultFollowView, R.id.tv_grab_result_follow, "field 'mTvGrabResultFollow'", TextView.class);
        viewTvGrabResultFollow = grabResultFollowView;
        grabResultFollowView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvGrabResultTag = Utils.findRequiredViewAsType(source, R.id.tv_grab_result_tag, "field 'mTvGrabResultTag'", TextView.class);
        target.mLlGrabInfo = Utils.findRequiredViewAsType(source, R.id.ll_grab_info, "field 'mLlGrabInfo'",
                LinearLayout.class);
        target.mTvGrabbedCount = Utils.findRequiredViewAsType(source, R.id.tv_grabbed_count, "field 'mTvGrabbedCount'",
                TextView.class);
        target.mIvGrabbedCurrency = Utils.findRequiredViewAsType(source, R.id.iv_grabbed_currency, "field 'mIvGrabbedCurrency'",
                ImageView.class);
        // The clickable grab area is cast to FrameLayout and gets the same forwarding listener as
        // the other seven.
        View grabView = Utils.findRequiredView(source, R.id.fl_grab, "field 'mFlGrab' and method 'onViewClicked'");
        target.mFlGrab = Utils.castView(grabView, R.id.fl_grab, "field 'mFlGrab'", FrameLayout.class);
        viewFlGrab = grabView;
        grabView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable LinearLayout; like ll_show_grabbed_detail, its type check differs from the
        // TextView cases.
        View userIncomeAccountView = Utils.findRequiredView(source, R.id.ll_user_income_account, "field 'mLlUserIncomeAccount' and method 'onViewClicked'");
        target.mLlUserIncomeAccount = Utils.castView(userIncomeAccountView, R.id.ll_user_income_account, "field 'mLlUserIncomeAccount'", LinearLayout.class);
        viewLlUserIncomeAccount = userIncomeAccountView;
        userIncomeAccountView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // Non-clickable lookups from here to the follow button are ordered as in the source
        // layout, not by type; order matters only in that a failure skips every later binding.
        target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mIvGrab = Utils.findRequiredViewAsType(source, R.id.iv_grab, "field 'mIvGrab'", ImageView.class);
        target.mLlGrabbedDetail = Utils.findRequiredViewAsType(source, R.id.ll_grabbed_detail, "field 'mLlGrabbedDetail'", LinearLayout.class);
        target.mTvGrabbedTitle = Utils.findRequiredViewAsType(source, R.id.tv_grabbed_title, "field 'mTvGrabbedTitle'", TextView.class);
        target.mLlGiftGrabbedTitle = Utils.findRequiredViewAsType(source, R.id.ll_gift_grabbed_title, "field 'mLlGiftGrabbedTitle'", LinearLayout.class);
        target.mTvGiftGrabbedTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_grabbed_title, "field 'mTvGiftGrabbedTitle'", TextView.class);
        target.mLlGrabbedCount = Utils.findRequiredViewAsType(source, R.id.ll_grabbed_count, "field 'mLlGrabbedCount'", LinearLayout.class);
        target.mLlGrabbedGiftCount = Utils.findRequiredViewAsType(source, R.id.ll_grabbed_gift_count, "field 'mLlGrabbedGiftCount'", LinearLayout.class);
        target.mIvGrabbedDetailsGift = Utils.findRequiredViewAsType(source, R.id.iv_grabbed_details_gift, "field 'mIvGrabbedDetailsGift'", ImageView.class);
        target.mTvGrabbedDetailsGift = Utils.findRequiredViewAsType(source, R.id.tv_grabbed_details_gift, "field 'mTvGrabbedDetailsGift'", TextView.class);
        // The three gift-count slots are checked against LuckyMoneyGiftCountView, so each of those
        // ids must map to that custom view class in the layout.
        target.mGiftCount1 = Utils.findRequiredViewAsType(source, R.id.gift_count_1, "field 'mGiftCount1'",
                LuckyMoneyGiftCountView.class);
        target.mGiftCount2 = Utils.findRequiredViewAsType(source, R.id.gift_count_2, "field 'mGiftCount2'",
                LuckyMoneyGiftCountView.class);
        target.mGiftCount3 = Utils.findRequiredViewAsType(source, R.id.gift_count_3, "field 'mGiftCount3'",
                LuckyMoneyGiftCountView.class);
        // Only the RecyclerView reference is bound here; no adapter or layout manager is set in
        // this class.
        target.mRvGrabbed = Utils.findRequiredViewAsType(source, R.id.rv_grabbed, "field 'mRvGrabbed'",
                RecyclerView.class);
        target.mLLTimeCount = Utils.findRequiredViewAsType(source, R.id.ll_time_count, "field 'mLLTimeCount'",
                LinearLayout.class);
        // The id keeps its spelling tv_time_conut, which must match the layout resource exactly
        // even though the field name differs.
        target.mTvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_conut, "field 'mTvTimeCount'",
                TextView.class);
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        // Last clickable view; it is cast to TextView and stored in viewButFollow for unbind().
        View butFollowView = Utils.findRequiredView(source, R.id.but_follow, "field 'mButFollow' and method 'onViewClicked'");
        target.mButFollow = Utils.castView(butFollowView, R.id.but_follow, "field 'mButFollow'", TextView.class);
        viewButFollow = butFollowView;
        butFollowView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        // Remaining bindings are plain lookups with no listeners, so unbind() handles them only by
        // nulling the target's fields.
        target.mLLKtvLuckyMoney = Utils.findRequiredViewAsType(source, R.id.ll_ktv_lucky_money, "field 'mLLKtvLuckyMoney'",
                LinearLayout.class);
        target.mTvNewbieGuidesRemark = Utils.findRequiredViewAsType(source, R.id.tv_newbie_guides_remark, "field 'mTvNewbieGuidesRemark'",
                TextView.class);
        target.mTvNewbieGuidesFollowShare = Utils.findRequiredViewAsType(source, R.id.tv_newbie_guides_follow_share, "field 'mTvNewbieGuidesFollowShare'", TextView.class);
        target.mLlGrabResult = Utils.findRequiredViewAsType(source, R.id.ll_grab_result, "field 'mLlGrabResult'",
                LinearLayout.class);
        target.mLlGiftGrabResult = Utils.findRequiredViewAsType(source, R.id.ll_gift_grab_result, "field 'mLlGiftGrabResult'", LinearLayout.class);
        target.mIvGrabbedGift = Utils.findRequiredViewAsType(source, R.id.iv_grabbed_gift, "field 'mIvGrabbedGift'",
                ImageView.class);
        target.mTvGrabbedGift = Utils.findRequiredViewAsType(source, R.id.tv_grabbed_gift, "field 'mTvGrabbedGift'",
                TextView.class);
        target.mFlLuckyMoneyStrategy = Utils.findRequiredViewAsType(source, R.id.fl_lucky_money_strategy, "field 'mFlLuckyMoneyStrategy'", FrameLayout.class);
        target.mTvLuckyMoneyRemark = Utils.findRequiredViewAsType(source, R.id.tv_lucky_money_remark, "field 'mTvLuckyMoneyRemark'", TextView.class);
        target.mTvGrabbedEmpty = Utils.findRequiredViewAsType(source, R.id.tv_grabbed_empty, "field 'mTvGrabbedEmpty'",
                TextView.class);
        target.mLlLuckyMoneyAmount = Utils.findRequiredViewAsType(source, R.id.ll_lucky_money_amount, "field 'mLlLuckyMoneyAmount'", LinearLayout.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mLlGiftLuckyMoneyStrategy = Utils.findRequiredViewAsType(source, R.id.ll_gift_lucky_money_strategy, "field 'mLlGiftLuckyMoneyStrategy'", LinearLayout.class);
        target.mRvGiftStrategy = Utils.findRequiredViewAsType(source, R.id.rv_gift_strategy, "field 'mRvGiftStrategy'",
                RecyclerView.class);
        target.mTvGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_gift_amount, "field 'mTvGiftAmount'",
                TextView.class);
        target.mTvNewbieGrabResultRemark = Utils.findRequiredViewAsType(source, R.id.tv_newbie_grab_result_remark,
                "field 'mTvNewbieGrabResultRemark'", TextView.class);
        // These four covers are bound as plain View with no type check, so any view class at these
        // ids is accepted.
        target.mLuckyMoneyTopRectCover = Utils.findRequiredView(source, R.id.lucky_money_top_rect_cover, "field 'mLuckyMoneyTopRectCover'");
        target.mLuckyMoneyTopArcCover = Utils.findRequiredView(source, R.id.lucky_money_top_arc_cover, "field 'mLuckyMoneyTopArcCover'");
        target.mLuckyMoneyBottomRectCover = Utils.findRequiredView(source, R.id.lucky_money_bottom_rect_cover, "field 'mLuckyMoneyBottomRectCover'");
        target.mLuckyMoneyBottomArcCover = Utils.findRequiredView(source, R.id.lucky_money_bottom_arc_cover, "field 'mLuckyMoneyBottomArcCover'");
    }

    /**
     * Subclasses overriding this must call super, per CallSuper, or the target's fields and
     * listeners stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the checks and the nulling below work on one reference
        // after this.target is cleared.
        LuckyMoneyResultView target = this.target;
        // A second call, or a call after a constructor that threw before assigning target, reaches
        // this branch; the exception makes repeated unbinding an error rather than a silent no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first means any later unbind() call fails the check above even if
        // something below throws.
        this.target = null;
        // Every field the constructor assigned is nulled, including the eight clickable views, so
        // code in the target that runs after unbinding must expect nulls here.
        target.mFlLuckyMoneyTop = null;
        target.mFlLuckyMoneyBottom = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvDescription = null;
        target.mTvGrab = null;
        target.mTvLeftTop = null;
        target.mTvRightTop = null;
        target.mTvGrabCount = null;
        target.mIvGrabRewardType = null;
        target.mTvGrabIncome = null;
        target.mTvKnowClose = null;
        target.mTvSendToUser = null;
        target.mTvCoverGrabbedDetail = null;
        target.mLlShowGrabbedDetail = null;
        target.mIvGrabResultBg = null;
        target.mIvGrabResultAvatar = null;
        target.mTvGrabResultFollow = null;
        target.mTvGrabResultTag = null;
        target.mLlGrabInfo = null;
        target.mTvGrabbedCount = null;
        target.mIvGrabbedCurrency = null;
        target.mFlGrab = null;
        target.mLlUserIncomeAccount = null;
        target.mFlParent = null;
        target.mProgressBar = null;
        target.mIvGrab = null;
        target.mLlGrabbedDetail = null;
        target.mTvGrabbedTitle = null;
        target.mLlGiftGrabbedTitle = null;
        target.mTvGiftGrabbedTitle = null;
        target.mLlGrabbedCount = null;
        target.mLlGrabbedGiftCount = null;
        target.mIvGrabbedDetailsGift = null;
        target.mTvGrabbedDetailsGift = null;
        target.mGiftCount1 = null;
        target.mGiftCount2 = null;
        target.mGiftCount3 = null;
        target.mRvGrabbed = null;
        target.mLLTimeCount = null;
        target.mTvTimeCount = null;
        target.mTvFollow = null;
        target.mButFollow = null;
        target.mLLKtvLuckyMoney = null;
        target.mTvNewbieGuidesRemark = null;
        target.mTvNewbieGuidesFollowShare = null;
        target.mLlGrabResult = null;
        target.mLlGiftGrabResult = null;
        target.mIvGrabbedGift = null;
        target.mTvGrabbedGift = null;
        target.mFlLuckyMoneyStrategy = null;
        target.mTvLuckyMoneyRemark = null;
        target.mTvGrabbedEmpty = null;
        target.mLlLuckyMoneyAmount = null;
        target.mTvAmount = null;
        target.mLlGiftLuckyMoneyStrategy = null;
        target.mRvGiftStrategy = null;
        target.mTvGiftAmount = null;
        target.mTvNewbieGrabResultRemark = null;
        target.mLuckyMoneyTopRectCover = null;
        target.mLuckyMoneyTopArcCover = null;
        target.mLuckyMoneyBottomRectCover = null;
        target.mLuckyMoneyBottomArcCover = null;

        // The view references kept by this class are used because the target's matching fields are
        // already null; removing the listener stops the captured target from receiving
        // onViewClicked after unbinding.
        viewTvKnowClose.setOnClickListener(null);
        viewTvKnowClose = null;
        viewTvSendToUser.setOnClickListener(null);
        viewTvSendToUser = null;
        viewTvCoverGrabbedDetail.setOnClickListener(null);
        viewTvCoverGrabbedDetail = null;
        viewLlShowGrabbedDetail.setOnClickListener(null);
        viewLlShowGrabbedDetail = null;
        viewTvGrabResultFollow.setOnClickListener(null);
        viewTvGrabResultFollow = null;
        viewFlGrab.setOnClickListener(null);
        viewFlGrab = null;
        viewLlUserIncomeAccount.setOnClickListener(null);
        viewLlUserIncomeAccount = null;
        // After this, every reference held by the binding is null, so the instance cannot be
        // rebound and must be replaced by a new one for the next bind.
        viewButFollow.setOnClickListener(null);
        viewButFollow = null;
    }
}
