package com.obnetix.app.ui.custom.gift

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.gift.GiftResult
import com.obnetix.app.model.db.ChatGiftResult
import com.obnetix.app.model.db.Gift
import com.obnetix.app.model.db.GiftTab
import com.obnetix.app.model.db.PackGift
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import io.reactivex.Observable
import io.realm.RealmList

/**
 * Chat gift dialog with a single gift tab. It has no purchasing, level progress, banner or custom
 * title.
 */
class ChatGiftDialog : GiftBaseDialog() {

    override fun canSendGift() = true
    override fun isPurchaseEnabled() = false

    override fun getDialogHeight() = CommonUtils.getDimenPixelOffset(R.dimen.normal_gift_dialog_height) -
            CommonUtils.getDimenPixelOffset(R.dimen.gift_dialog_user_level_layout_height)

    /**
     * Wraps the chat gifts into one tab titled with the gift string.
     */
    override fun loadGifts(): Observable<GiftResult> = squareService
            .chatGifts.map {
                val result = GiftResult()
                val gifts = RealmList<Gift>().apply { addAll(it.gifts) }
                result.tabs = RealmList<GiftTab>()
                result.tabs.add(GiftTab(getString(R.string.gift), gifts))
                result
            }

    override fun onGiftsLoaded(result: GiftResult) {
        GiftResultStore.saveChatGiftTabs(result.tabs)
    }

    /**
     * Falls back to an empty list when no cached chat result exists.
     */
    override fun getCachedTabs(): MutableList<GiftTab> = realm.where(ChatGiftResult::class.java)
            .findFirst()?.tabs ?: mutableListOf()

    override fun getPageSource(): String? {
        return AppPreferences.getCheckedChatGiftId()
    }

    override fun getDefaultTabIndex(giftResult: MutableList<GiftTab>): Int {
        if (AppPreferences.isChatSelectPackGift()) {
            // Points one past the last normal tab. With one normal tab this returns 1.
            return giftResult.size
        } else {
            // A stored index at or beyond the tab count falls back to 0. For example, a stored 3
            // with one tab gives 0.
            return AppPreferences.getChatLastSelectNormalGiftTabIndex().let { index ->
                if (index < giftResult.size) index else 0
            }
        }
    }

    override fun onGiftsReceived(giftResult: GiftResult, packGifts: MutableList<PackGift>) {
        giftResult.tabs.forEach { giftTab ->
            giftTab.gifts.forEach { gift ->
                if (gift.giftType != 2) {
                    gift.giftType = 0
                }
                gift.supportDoodle = false
                gift.withCombo = false
            }
        }
        packGifts.forEach { gift ->
            if (gift.giftType != 2) {
                gift.giftType = 0
            }
        }
    }


    override fun getShowId(): String? = null

    override fun isLevelProgressEnabled() = false

    override fun isLightTheme(): Boolean = arguments?.getBoolean("args_show_light_theme") ?: false

    override fun canShowBanner(): Boolean {
        return false
    }

    /**
     * Clears the pack flag so the next open restores this normal tab.
     */
    override fun setTabSelection(index: Int, preGiftId: String) {
        AppPreferences.setChatLastSelectNormalGiftTabIndex(index)
        AppPreferences.setCheckedChatGiftId(preGiftId)
        AppPreferences.setChatIsSelectPackGift(false)
    }

    override fun saveGiftSelection(giftId: String?) {
        // Sets the pack flag so the next open defaults to the position after the normal tabs.
        AppPreferences.setChatIsSelectPackGift(true)
        AppPreferences.setCheckedChatGiftId(giftId)
    }

    companion object {
        const val TAG2= "ChatGiftDialog"
        @JvmStatic
        fun show(fm: FragmentManager,
                 giftInitTabContent: GiftInitTabContent =GiftInitTabContent.FACTORY.defaultTab(),
                 isLightTheme: Boolean = false) {
            val dialogFragment = ChatGiftDialog()
            dialogFragment.arguments = Bundle().apply {
                this.putParcelable("args_init_tab_content", giftInitTabContent)
                this.putBoolean("args_show_light_theme", isLightTheme)
            }
            // Does not throw if the manager's state is already saved, but the dialog can then be
            // lost on restore.
            fm.beginTransaction()
                    .add(dialogFragment, TAG2)
                    .commitAllowingStateLoss()
        }
    }

}
