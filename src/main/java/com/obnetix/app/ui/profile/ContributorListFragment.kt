/*
 * Supplies the concrete pieces of the contributor list screen on top of BaseContributorFragment. A
 * factory packs the show type and user id into the fragment's arguments. The adapter sends row
 * clicks back to onItemClick by position. Two handlers open the profile of a chosen contributor or
 * the anonymous profile screen.
 */
package com.obnetix.app.ui.profile

import android.os.Bundle
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.ui.profile.adapter.BaseContributorAdapter
import com.obnetix.app.ui.profile.adapter.UserContributorAdapter
import com.obnetix.app.ui.profile.adapter.UserDataAdapter

class ContributorListFragment : BaseContributorFragment() {

    companion object Factory {
        fun newInstance(showType: String, userId: String): ContributorListFragment {
            val fragment = ContributorListFragment()
            val arguments = Bundle()
            // The two keys follow different naming styles, so each must be kept exactly as written
            // wherever it is read back.
            arguments.putString("com.obnetix.app.ARGS_KEY_SHOW_TYPE", showType)
            arguments.putString("args_key_user_id", userId)
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun createAdapter(): BaseContributorAdapter {
        val adapter = UserContributorAdapter(context, contributors, true, this, showType)
        // Only the position is passed on, and the other two listener arguments are ignored.
        adapter.setClickListener { _, position, _ -> onItemClick(position) }
        return adapter
    }

    override fun onContributorClick(contributor: Contributor) {
        UserProfileNavigator.openUserProfile(requireContext(), UserDataAdapter(contributor.user))
    }

    override fun openAnonymousProfile() {
        AnonymousUserProfileActivity.start(requireContext())
    }
}
