/*
 * Tracks which audience-side tutorial hints may appear. It combines in-memory flags set by
 * callers, stored shown preferences, whether the bonus dialog is up, and the login state. The
 * hints form chains: the share hint waits for the gift hint and a later gift dialog, and the star
 * hint waits for a first star and the star-hint timeout flag. It also holds an optional new-user
 * bonus that showLiveRoomDialog displays.
 */
package com.obnetix.app.model.data.live;

import android.support.v4.app.FragmentManager;

import com.obnetix.app.R;
import com.obnetix.app.UserSession;
import com.pelmebex.bidding.AppPreferences;
import com.obnetix.app.model.data.push.LiveNewUserSpree;
import com.obnetix.app.ui.live.LiveBonusDialog;

public class AudienceTutorialState {
    private LiveNewUserSpree liveNewUserSpree;

    private boolean giftDialogShownAfterGiftHint = false;
    private boolean giftHintShown = false;
    private boolean shareHintShown = false;
    private boolean starHintShown = false;
    private boolean followHintShown = false;
    private boolean bonusDialogShowing = false;
    private boolean starHintStartTimeOut = false;
    private boolean firstStarShown = false;

    /**
     * Does nothing until setLiveNewUserSpree supplies data, then passes the spree's title, text
     * and diamond to LiveBonusDialog.showBonus.
     */
    public void showLiveRoomDialog(FragmentManager fragmentManager) {
        if (liveNewUserSpree != null) {
            LiveBonusDialog.showBonus(fragmentManager, liveNewUserSpree.title, liveNewUserSpree.text, liveNewUserSpree.diamond);
        }
    }

    /**
     * Stays true until either setGiftHintShown(true) is called or the stored gift flag is set. The
     * share hint keys off the same giftHintShown field.
     */
    public boolean showGiftHint() {
        return !giftHintShown && !giftHintShownBefore() && UserSession.isLoggedIn();
    }

    /**
     * Requires the gift hint to be marked shown and then setGiftDialogShownAfterGiftHint(true). No
     * stored preference is read, so a new instance starts with this hint allowed again once those
     * flags are set.
     */
    public boolean showShareHint() {
        return !shareHintShown && giftHintShown && giftDialogShownAfterGiftHint && UserSession.isLoggedIn();
    }

    @Deprecated
    public boolean showFollowHint() {
        return !followHintShown && !isBonusDialogShowing() && !followHintShownBefore() && UserSession.isLoggedIn();
    }

    /**
     * Needs setFirstStarShown(true) and setStarHintStartTimeOut(true), while starHintShown and
     * bonusDialogShowing are still false. The stored star flag must be unset and the user logged
     * in.
     */
    public boolean showStarHint() {
        return !starHintShown && firstStarShown && starHintStartTimeOut && !isBonusDialogShowing() && !starHintShownBefore() && UserSession.isLoggedIn();
    }

    /**
     * Each stored flag is read with default false, so a missing key means the hint was never
     * shown.
     */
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

    /**
     * Shared gate: while it is true, both showStarHint and showFollowHint return false.
     */
    public void setBonusDialogShowing(boolean bonusDialogShowing) {
        this.bonusDialogShowing = bonusDialogShowing;
    }

    public boolean isBonusDialogShowing() {
        return bonusDialogShowing;
    }
}
