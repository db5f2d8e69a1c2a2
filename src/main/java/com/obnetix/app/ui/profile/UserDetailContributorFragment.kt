/*
 * Shows a user's contributors on the full user detail screen through BaseUserContributorsFragment.
 * Its adapter is built with the true flag. A selected contributor opens the full profile through
 * UserProfileNavigator, and an anonymous entry starts AnonymousUserProfileActivity, instead of the
 * dialogs used during a live show.
 */
package com.obnetix.app.ui.profile

import android.os.Bundle
import android.view.View
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.ui.profile.adapter.BaseContributorAdapter
import com.obnetix.app.ui.profile.adapter.UserContributorAdapter
import com.obnetix.app.ui.profile.adapter.UserDataAdapter

class UserDetailContributorFragment : BaseUserContributorsFragment() {

    override fun createAdapter(): BaseContributorAdapter {
        return UserContributorAdapter(contributors, showType, true, this, mUserId).also { adapter ->
            adapter.setClickListener(::onItemClick)
        }
    }

    private fun onItemClick(view: View, pos: Int, depth: Int) {
        // The view and depth are dropped; only the row position is passed to the base class.
        onContributorClick(pos)
    }

    override fun onContributorSelected(contributor: Contributor) {
        UserProfileNavigator.openUserProfile(requireContext(), UserDataAdapter(
                contributor.user))
    }

    override fun onAnonymousClicked() {
        AnonymousUserProfileActivity.start(requireContext())
    }

    companion object {
        fun newInstance(showType: String, userId: String): UserDetailContributorFragment {
            return UserDetailContributorFragment().also {
                val args = Bundle()
                args.putString("com.obnetix.app.ARGS_KEY_SHOW_TYPE", showType)
                args.putString("args_key_user_id", userId)
                it.arguments = args
            }
        }
    }
}
