/*
 * Drives the guide reward screen from one reward-info record. The constructor binds the presenter
 * to the view, and start fills the view with the sender's avatar, the back and close buttons, the
 * guide panels, and the sender's name, remark and slogan. Close finishes the view directly, while
 * dismiss first notifies a hosting LiveGroupActivity and logs an analytics event. The view and
 * info fields are public and replaceable, and every handler reads them at call time.
 */
package com.obnetix.app.ui.luckymoney;

import android.content.Context;
import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.model.data.ktvluckymoney.KtvGuideLuckyMoneyRewardInfo;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.pelmebex.bidding.Analytics;

import org.jetbrains.annotations.NotNull;

public final class KtvLuckyMoneyResultPresenter implements KtvLuckyMoneyResultContract.Presenter {

    @NotNull
    public final Context context;
    @NotNull
    public KtvLuckyMoneyResultContract.View2 view;
    @NotNull
    public KtvGuideLuckyMoneyRewardInfo info;

    public KtvLuckyMoneyResultPresenter(@NotNull Context mActivity, @NotNull KtvLuckyMoneyResultContract.View2 mView, @NotNull KtvGuideLuckyMoneyRewardInfo ktvGuideLuckyMoneyRewardInfo) {
        this.context = mActivity;
        this.view = mView;
        this.info = ktvGuideLuckyMoneyRewardInfo;
        // Binding here, before start, lets the view reach this presenter from the moment it is
        // constructed.
        mView.setPresenter(this);
    }

    @NotNull
    public final KtvLuckyMoneyResultContract.View2 getView() {
        return this.view;
    }

    /**
     * Does not call setPresenter on the new view; later start, dismiss and button clicks simply
     * target it.
     */
    public final void setView(@NotNull KtvLuckyMoneyResultContract.View2 view2) {
        this.view = view2;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final KtvGuideLuckyMoneyRewardInfo getInfo() {
        return this.info;
    }

    /**
     * The view is not refreshed; the new info is read only by a later showRewardInfo or
     * getSenderName.
     */
    public final void setInfo(@NotNull KtvGuideLuckyMoneyRewardInfo ktvGuideLuckyMoneyRewardInfo) {
        this.info = ktvGuideLuckyMoneyRewardInfo;
    }

    @Override
    public void start() {
        showRewardInfo();
    }

    @Override
    public void dismiss() {
        Context context = this.context;
        // Only a LiveGroupActivity host gets the fragment notification and the analytics event;
        // any other context goes straight to finish.
        if (context instanceof LiveGroupActivity) {
            ((LiveGroupActivity) context).notifyCurrentFragment();
            Analytics.logEvent("KaraokeFirstShowGuideClickEnqueueShow");
        }
        this.view.finish();
    }

    @Override
    public void recycle() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Reads getSender() twice and dereferences it each time, so info must carry a non-null sender
     * before start.
     */
    public final void showRewardInfo() {
        this.view.setIvAvatar(this.info.getSender().getPhotoUrl());
        // The back button starts hidden while close starts visible.
        this.view.setBackButton(R.string.back, View.GONE, (view) -> {
            // The lambda passes this presenter, so the handler uses whichever view field is
            // current at click time.
            onBackClick(this, view);
        });
        this.view.setCloseButton(R.string.close, View.VISIBLE, (view) -> {
            onCloseClick(this, view);
        });
        this.view.showGuideButtons();
        this.view.showWelcomeView();
        this.view.showNewbieHint();
        this.view.setSenderInfo(this.info.getSender().getName(), this.info.getRemark(), this.info.getSlogan());
    }

    /**
     * Unlike dismiss, closing here skips the LiveGroupActivity notification and the analytics
     * event.
     */
    public static final void onCloseClick(KtvLuckyMoneyResultPresenter presenter, View view) {
        presenter.view.finish();
    }

    // Back only collapses the grabbed detail list while it is visible.
    public static final void onBackClick(KtvLuckyMoneyResultPresenter presenter, View view) {
        // When the list is hidden, back does nothing and does not close the screen.
        if (presenter.view.getLlGrabbedDetailVisibility() == View.VISIBLE) {
            presenter.view.setGrabbedDetailVisible(false);
        }
    }

    @Override
    @NotNull
    public String getSenderName() {
        return this.info.getSender().getName();
    }

    @Override
    @NotNull
    public GiftInitTabContent getGiftInitTabContent() {
        // Every call throws, so callers must not ask this presenter for gift tab content.
        throw new RuntimeException("can not call method getGiftInitTabContent in KtvLuckyMoneyResultPresenter");
    }
}
