/*
 * Keeps per-user app settings (the checked gift ids, gift tab positions, hint counters,
 * auto-record flags and read timestamps) in one lazily created shared store. Each static accessor
 * goes through getInstance() and reads or writes a single entry keyed by a string resource id.
 * Each getter supplies its own default for an absent entry, so callers never have to check for a
 * missing value. The live-gift and chat-gift selections are stored under separate keys and never
 * touch each other.
 */
package com.pelmebex.bidding;

import com.obnetix.app.R;

public class AppPreferences extends PrefsStore {
    /**
     * The field is volatile so that the unlocked first check in getInstance() never sees a partly
     * built object from another thread.
     */
    public static volatile AppPreferences instance;

    /**
     * The constructor is private, so getInstance() is the only way to get the store, and every
     * accessor works on the same file resource id.
     */
    private AppPreferences() {
        super(R.string.shared_preference_user_file_key);
    }

    public static boolean isAllowRecommend() {
        return getInstance().getBoolean(R.string.saved_allow_recommend, false);
    }

    public static void setCheckedGiftId(String giftId) {
        getInstance().putString(R.string.saved_checked_gift_id, giftId);
    }

    public static String getCheckedGiftId() {
        return getInstance().getString(R.string.saved_checked_gift_id, null);
    }

    public static void setCheckedChatGiftId(String chatGiftId) {
        getInstance().putString(R.string.saved_checked_chat_gift_id, chatGiftId);
    }

    public static String getCheckedChatGiftId() {
        return getInstance().getString(R.string.saved_checked_chat_gift_id, null);
    }

    public static void setIsSelectPackGift(boolean isSelectPackGift) {
        getInstance().putBoolean(R.string.saved_is_select_pack_gift, isSelectPackGift);
    }

    public static boolean isSelectPackGift() {
        return getInstance().getBoolean(R.string.saved_is_select_pack_gift, false);
    }

    public static void setChatIsSelectPackGift(boolean isSelectPackGift) {
        getInstance().putBoolean(R.string.saved_chat_is_select_pack_gift, isSelectPackGift);
    }

    public static boolean isChatSelectPackGift() {
        return getInstance().getBoolean(R.string.saved_chat_is_select_pack_gift, false);
    }

    public static void setLastUnreadFeedbackTimestamp(long timestamp) {
        getInstance().putLong(R.string.saved_last_unread_feedback_timestamp, timestamp);
    }

    public static long getLastUnreadFeedbackTimestamp() {
        return getInstance().getLong(R.string.saved_last_unread_feedback_timestamp, 0);
    }

    public static void setLastReadInviteTimestamp(long timestamp) {
        getInstance().putLong(R.string.saved_last_read_received_invite_audience_joint_apply_timestamp, timestamp);
    }

    public static long getLastReadInviteTimestamp() {
        // A stored value of 0 means the timestamp was never set, because 0 is also the default the
        // read returns.
        long timestamp = getInstance().getLong(R.string.saved_last_read_received_invite_audience_joint_apply_timestamp, 0);
        if (timestamp != 0) {
            return timestamp;
        }
        // On the first read the current time is saved and returned, so later reads return that
        // same value. For example, a first call at 1000 ms stores 1000, and a second call returns
        // 1000 even if the clock now reads 5000.
        long currentTimeMillis = System.currentTimeMillis();
        setLastReadInviteTimestamp(currentTimeMillis);
        return currentTimeMillis;
    }

    public static boolean isPullGiftHintShown() {
        return getInstance().getBoolean(R.string.saved_live_hint_pull_gift_shown, false);
    }

    public static boolean isPullStarHintShown() {
        return getInstance().getBoolean(R.string.saved_live_hint_pull_star_shown, false);
    }

    public static void setMvHintShowCount(int count) {
        getInstance().putInt(R.string.saved_mv_hint_show_count, count);
    }

    public static int getMvHintShowCount() {
        return getInstance().getInt(R.string.saved_mv_hint_show_count, 0);
    }

    public static void setMvHintAccumulateDays(int days) {
        getInstance().putInt(R.string.saved_mv_hint_accumulate_days, days);
    }

    public static int getMvHintAccumulateDays() {
        return getInstance().getInt(R.string.saved_mv_hint_accumulate_days, 0);
    }

    public static boolean hasShownFirstWatchLiveShowRewardsHint() {
        return getInstance().getBoolean(R.string.saved_newbie_guides_has_shown_first_watch_live_show_rewards_hint, false);
    }

    public static void setLastSelectNormalGiftTabIndex(int index) {
        getInstance().putInt(R.string.saved_last_select_normal_gift_tab_index, index);
    }

    public static int getLastSelectNormalGiftTabIndex() {
        return getInstance().getInt(R.string.saved_last_select_normal_gift_tab_index, 0);
    }

    public static boolean isAutoRecordMvDisabled() {
        // This is true only when both flags are false. Because the trial flag defaults to true, a
        // missing trial entry keeps this false even when auto-record is off.
        return !getInstance().getBoolean(R.string.saved_auto_record_mv, false) && !getInstance().getBoolean(R.string.saved_is_publish_on_trial, true);
    }

    public static boolean isAutoRecordMvWithoutTrial() {
        // This is true only when auto-record is on and the trial flag is explicitly stored as
        // false, since an absent trial entry counts as true.
        return getInstance().getBoolean(R.string.saved_auto_record_mv, false) && !getInstance().getBoolean(R.string.saved_is_publish_on_trial, true);
    }

    public static void setChatLastSelectNormalGiftTabIndex(int index) {
        getInstance().putInt(R.string.saved_chat_last_select_normal_gift_tab_index, index);
    }

    public static int getChatLastSelectNormalGiftTabIndex() {
        return getInstance().getInt(R.string.saved_chat_last_select_normal_gift_tab_index, 0);
    }

    /**
     * Only the live gift id and tab index are removed; the chat selection and the pack-gift flags
     * keep their stored values.
     */
    public static void clearGiftSelection() {
        getInstance().remove(R.string.saved_checked_gift_id);
        getInstance().remove(R.string.saved_last_select_normal_gift_tab_index);
    }

    /**
     * Double-checked locking takes the class lock only while the instance is still null. The
     * second check stops two racing threads from each building a store.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }
}
