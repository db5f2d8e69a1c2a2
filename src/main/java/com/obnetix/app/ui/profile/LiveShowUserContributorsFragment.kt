/*
 * Shows a user's contributors during a live show, reusing BaseUserContributorsFragment. A chosen
 * contributor opens as a LiveShowProfileDialog over the activity rather than a new screen, and an
 * anonymous entry opens AnonymousUserProfileDialog.
 */
package com.obnetix.app.ui.profile

import android.os.Bundle
import android.view.View
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.ui.profile.adapter.BaseContributorAdapter
import com.obnetix.app.ui.profile.adapter.UserContributorAdapter
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog

class LiveShowUserContributorsFragment : BaseUserContributorsFragment() {

    override fun onContributorSelected(contributor: Contributor) {
        LiveShowProfileDialog.showDialog(requireActivity().supportFragmentManager, UserDataAdapter(
                contributor.user))
    }

    override fun createAdapter(): BaseContributorAdapter {
        // The false flag is the only adapter argument that differs from
        // UserDetailContributorFragment; it also passes mUserId and this fragment.
        return UserContributorAdapter(contributors, showType, false, this, mUserId).also { adapter ->
            adapter.setClickListener(::onItemClick)
        }
    }

    override fun onAnonymousClicked() {
        // Uses parentFragmentManager, whereas a selected contributor's dialog goes on the
        // activity's supportFragmentManager.
        AnonymousUserProfileDialog.show(parentFragmentManager)
    }

    private fun onItemClick(view: View, pos: Int, depth: Int) {
        // The view and depth are dropped; only the row position is passed to the base class.
        onContributorClick(pos)
    }

    companion object {
        fun newInstance(showType: String, userId: String): LiveShowUserContributorsFragment {
            return LiveShowUserContributorsFragment().also {
                val args = Bundle()
                args.putString("com.obnetix.app.ARGS_KEY_SHOW_TYPE", showType)
                args.putString("args_key_user_id", userId)
                it.arguments = args
            }
        }
    }
}
