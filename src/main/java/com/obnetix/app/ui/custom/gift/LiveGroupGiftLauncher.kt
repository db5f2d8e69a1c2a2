/*
 * Decides which gift dialog to open in a live group room and returns true only when a dialog is
 * shown. In single mode it needs a show id and an actor from the current fragment. In multi mode
 * it counts the showing places that carry a show: none gives a toast, one opens the gift dialog
 * for that show directly, and more open a selector dialog.
 */
package com.obnetix.app.ui.custom.gift

import android.text.TextUtils
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment
import com.pelmebex.bidding.ToastUtils

object LiveGroupGiftLauncher {
    fun showGiftDialog(activity: LiveGroupActivity): Boolean {
        // Uses the factory's default tab as the initial tab content.
        return tryShowGiftDialog(activity, GiftInitTabContent.FACTORY.defaultTab())
    }

    fun tryShowGiftDialog(activity: LiveGroupActivity, initTabContent: GiftInitTabContent): Boolean {
        // Without a group id it returns false and shows no toast.
        if (TextUtils.isEmpty(activity.getLiveGroupId())) return false
        if (activity.isSingleMode()) {
            // The `as` cast assumes the current fragment matches the mode; any other fragment type
            // throws ClassCastException.
            val fragment = activity.currentFragment as SingleModeLiveGroupFragment
            val showId = fragment.showId
            val user: BaseUser? = fragment.actor
            return if (TextUtils.isEmpty(showId) || user == null) {
                ToastUtils.showToast(R.string.live_group_gift_not_allowed)
                false
            } else {
                SingleModeLiveGroupGiftDialog.show(activity.supportFragmentManager, showId, user, initTabContent)
                true
            }
        } else if (activity.isMultiMode()) {
            val fragment = activity.currentFragment as MultiModeLiveGroupFragment
            var count = 0
            var onlyPlace: LiveGroupShowingPlaceSync? = null
            // A null places list returns false with no toast, while a list with no shows leads to
            // the toast below.
            val places = fragment.showingPlaces ?: return false
            // Example: places [no show, A, B] give count 2 with onlyPlace A, which opens the
            // selector; places [A] alone give count 1, which opens A's dialog.
            for (place in places) {
                if (place.show == null) continue
                count++
                if (count == 1) {
                    onlyPlace = place
                }
            }
            if (count == 0) {
                ToastUtils.showToast(R.string.live_group_gift_not_allowed)
                return false
            } else if (count == 1 && onlyPlace != null) {
                MultiModeLiveGroupGiftDialog.showWithTabContent(
                        activity.supportFragmentManager,
                        onlyPlace!!.show,
                        true,
                        initTabContent)
                return true
            } else {
                val fm = activity.getSupportFragmentManager()
                MultiModeLiveGroupGiftSelectorDialog.show(fm)
                return true
            }
        }
        // Reached when the activity is in neither single nor multi mode.
        return false
    }
}
