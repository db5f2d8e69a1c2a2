/*
 * Tracks which audience tutorial hints have appeared in this instance and decides whether each
 * hint may show next. It combines these in-memory flags with once-ever flags stored in
 * AppPreferences and with the login state. Callers set flags through the setters as hints and
 * dialogs appear, then ask showGiftHint, showShareHint, showStarHint or showFollowHint before
 * displaying one. The share hint depends on the gift hint and a gift dialog having appeared in
 * this same instance, so setGiftHintShown and setGiftDialogShownAfterGiftHint must be called
 * first. No method here writes the stored flags.
 */
package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.R;
import com.obnetix.app.UserSession;
import com.pelmebex.bidding.AppPreferences;
import com.obnetix.app.model.data.push.LiveNewUserSpree;
import com.obnetix.app.ui.liveshow.LiveBonusDialog;

/**
 * 管理观众端的一些状态，例如第一次展示送礼提示等。
 */
public class AudienceTutorialState {
    private boolean giftDialogShownAfterGiftHint = false;
    private boolean giftHintShown = false;
    private boolean shareHintShown = false;
    private boolean starHintShown = false;
    private boolean followHintShown = false;
    private boolean bonusDialogShowing = false;
    private boolean starHintStartTimeOut = false;
    private boolean firstStarShown = false;
    private LiveNewUserSpree liveNewUserSpree;

    /**
     * Does nothing until setLiveNewUserSpree has stored a non-null spree; otherwise it passes that
     * spree's title, text and diamond to LiveBonusDialog.
     */
    public void showLiveRoomDialog(BaseActivity activity) {
        if (liveNewUserSpree != null) {
            LiveBonusDialog.showDialog(activity, liveNewUserSpree.title, liveNewUserSpree.text, liveNewUserSpree.diamond);
        }
    }

    public boolean showGiftHint() {
        // True only while the hint is unshown both in this instance and in stored preferences, and
        // a user is logged in.
        return !giftHintShown && !giftHintShownBefore() && UserSession.isLoggedIn();
    }

    public boolean showShareHint() {
        // Checks no stored flag, only this instance's gift hint and follow-up gift dialog; for
        // example, both set true and shareHintShown still false gives true when logged in.
        return !shareHintShown && giftHintShown && giftDialogShownAfterGiftHint && UserSession.isLoggedIn();
    }

    @Deprecated
    public boolean showFollowHint() {
        return !followHintShown && !isBonusDialogShowing() && !followHintShownBefore() && UserSession.isLoggedIn();
    }

    public boolean showStarHint() {
        // Needs the first star seen and the start timeout reached, and returns false while the
        // bonus dialog is showing.
        return !starHintShown && firstStarShown && starHintStartTimeOut && !isBonusDialogShowing()
                && !starHintShownBefore() && UserSession.isLoggedIn();
    }

    public boolean giftHintShownBefore() {
        return AppPreferences.getInstance().getBoolean(R.string.saved_live_hint_pull_gift_shown, false);
    }

    public boolean starHintShownBefore() {
        return AppPreferences.getInstance().getBoolean(R.string.saved_live_hint_pull_star_shown, false);
    }

    public boolean followHintShownBefore() {
        return AppPreferences.getInstance().getBoolean(R.string.saved_live_hint_pull_follow_shown, false);
    }

    public void setGiftHintShown(boolean giftHintShown) {
        this.giftHintShown = giftHintShown;
    }

    public boolean isGiftHintShown() {
        return giftHintShown;
    }

    public void setShareHintShown(boolean shareHintShown) {
        this.shareHintShown = shareHintShown;
    }

    public void setStarHintShown(boolean starHintShown) {
        this.starHintShown = starHintShown;
    }

    public void setFollowHintShown(boolean followHintShown) {
        this.followHintShown = followHintShown;
    }

    public void setGiftDialogShownAfterGiftHint(boolean giftDialogShownAfterGiftHint) {
        this.giftDialogShownAfterGiftHint = giftDialogShownAfterGiftHint;
    }

    public void setLiveNewUserSpree(LiveNewUserSpree liveNewUserSpree) {
        this.liveNewUserSpree = liveNewUserSpree;
    }

    public void setFirstStarShown(boolean firstStarShown) {
        this.firstStarShown = firstStarShown;
    }

    public void setStarHintStartTimeOut(boolean starHintStartTimeOut) {
        this.starHintStartTimeOut = starHintStartTimeOut;
    }

    public void setBonusDialogShowing(boolean bonusDialogShowing) {
        this.bonusDialogShowing = bonusDialogShowing;
    }

    public boolean isBonusDialogShowing() {
        return bonusDialogShowing;
    }
}
