/*
 * Shows a user's contributor rankings as day and week tabs, plus an all-time tab when the base
 * class allows it, with each tab backed by a UserDetailContributorFragment. It opens on the first
 * tab that has contributors.
 */
package com.obnetix.app.ui.profile.contributor

import android.os.Bundle
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.ui.profile.UserDetailContributorFragment
import com.pelmebex.bidding.MyProfileStore

class UserDetailContributorDialog : BaseUserContributorDialog() {
    override fun getTabTitleResIds(): IntArray {
        // These titles must match the count and order of the fragments built in
        // createPageFragments.
        return if (hasAllRankTab()) {
            intArrayOf(R.string.contributor_daily, R.string.contributor_week, R.string.contributor_all)
        } else {
            intArrayOf(R.string.contributor_daily, R.string.contributor_week)
        }
    }

    override fun createPageFragments() {
        fragments.add(UserDetailContributorFragment.newInstance("day", userId))
        fragments.add(UserDetailContributorFragment.newInstance("week", userId))
        if (hasAllRankTab()) {
            fragments.add(UserDetailContributorFragment.newInstance("all", userId))
        }
    }

    override fun hideAnonymousControls() {
        contributorsContainer.anonymousSwitch.visibility = View.GONE
        contributorsContainer.switchTopDecorator.visibility = View.GONE
    }

    override fun selectInitialPage() {
        super.selectInitialPage()

        // Local copies let the null-or-empty checks work on stable values of the mutable
        // properties.
        val dayContributors = this.dayContributors
        val weekContributors = this.weekContributors
        if (!dayContributors.isNullOrEmpty()) {
            contributorsContainer.viewPager.setCurrentItem(0, false)
        } else if (!weekContributors.isNullOrEmpty()) {
            contributorsContainer.viewPager.setCurrentItem(1, false)
        } else if (showAllRank || MyProfileStore.isCurrentUser(userId)) {
            contributorsContainer.viewPager.setCurrentItem(2, false)
        } else {
            // With both lists empty, showAllRank false and another user's profile, there is no
            // page 2, so the week page is used.
            contributorsContainer.viewPager.setCurrentItem(1, false)
        }
    }

    companion object {
        fun newInstance(userId: String): UserDetailContributorDialog {
            val args = Bundle()
            // Read back and required in BaseUserContributorDialog.onCreate.
            args.putString(BaseUserContributorDialog.ARGUMENTS_KEY_USER_ID, userId)
            val fragment = UserDetailContributorDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
