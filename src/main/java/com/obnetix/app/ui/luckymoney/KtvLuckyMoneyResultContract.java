/*
 * Declares the two halves of a presenter–view pair for a lucky-money result dialog. The view
 * drives the presenter through start, resume, pause, dismiss and recycle. The presenter fills and
 * controls the view. The view side covers the avatar, the back and close buttons, the welcome and
 * newbie guide panels, grab results, the grabbed-detail list, countdowns, toasts and errors, and
 * closing itself through finish. The view gets its presenter through the inherited setPresenter,
 * and the presenter calls back into the view for every visible change.
 */
package com.obnetix.app.ui.luckymoney;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabResult;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabbedDetail;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyStrategy;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.pelmebex.bidding.BaseView;
import com.pelmebex.bidding.Startable;

import org.jetbrains.annotations.NotNull;

public interface KtvLuckyMoneyResultContract {
    interface Presenter extends Startable {

        /**
         * Declared non-null, but the result presenter in this package throws on every call instead
         * of returning content.
         */
        @NotNull
        GiftInitTabContent getGiftInitTabContent();

        void dismiss();

        void recycle();

        String getSenderName();

        void onResume();

        void onPause();
    }

    /**
     * The presenter constructor calls the inherited setPresenter, so a view is bound as soon as
     * its presenter exists.
     */
    interface View2 extends BaseView<Presenter> {

        void refreshGrabState();

        void showWelcomeView();

        void showNewbieHint();

        /**
         * buttonVisibility takes an Android View visibility constant; the result presenter passes
         * View.GONE here and View.VISIBLE for the close button.
         */
        void setBackButton(@StringRes int buttonTextRes, int buttonVisibility, View.OnClickListener clickListener);

        void setCloseButton(@StringRes int buttonTextRes, int buttonVisibility, View.OnClickListener clickListener);

        void showGuideButtons();

        void setIvAvatar(String avatarUrl);

        void setBtnCloseClickListener(View.OnClickListener listener);

        void showLoading();

        void hideProgress();

        void showToast(String message);

        void startCountdown(long millis);

        void setPosition(float viewX, float viewY);

        void resetGrabbedState();

        void setLoadingVisible(boolean loadingDone);

        void showGrabResult(GiftLuckyMoneyGrabResult result);

        void setGrabbedTitle(String title);

        void setShowGrabbedDetailUI(boolean isGrabSuccess);

        void showMessage(CharSequence message);

        void showStrategy(GiftLuckyMoneyStrategy strategy);

        void setSenderInfo(String senderName, String rewardInfo, String rewardSlogan);

        void clearGrabbedTitle();

        void setGrabbedDetailVisible(boolean isSelf);

        void hideDialog();

        void hideGuide();

        void showNewbieGuides();

        RecyclerView getGrabbedDetailView();

        void setFragment(DialogFragment fragment);

        void setGrabbedDetailSize(int width, int height);

        void setSelfGrabbedGift(GiftLuckyMoneyGrabResult result);

        void setTvNewbieGuidesFollowStr(String text);

        void setTvNewbieGuidesShareStr(String text);

        void setTvKnownCloseStr(String text);

        void clearContent();

        void showError(@NotNull String error);

        void showGrabbedDetail(GiftLuckyMoneyGrabbedDetail detail, GiftLuckyMoneyStrategy strategy);

        /**
         * Returns a View visibility constant; the back handler collapses the list only when this
         * equals View.VISIBLE.
         */
        int getLlGrabbedDetailVisibility();

        void showTip(String message, int reason);

        void showSubtitle(CharSequence subtitle);

        void hideSubtitle();

        void hideGrabbedDetail();

        void hideSelfGrabbed();

        void showSlogan();

        void showCountdown(String countDown, int countDownForegroundColor);

        void finish();
    }
}
