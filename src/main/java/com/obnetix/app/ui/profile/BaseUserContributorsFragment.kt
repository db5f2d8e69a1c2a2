/*
 * Base fragment that loads paged contributors for the user id passed in its arguments and routes
 * taps on them to subclass handlers. onCreate must set mUserId before fetchContributors or
 * onViewCreated run, because both read it. Loaded pages go to onContributorsLoaded, and any load
 * error shows the empty state. Subclasses decide what happens for anonymous contributors and for
 * selected ones.
 */
package com.obnetix.app.ui.profile

import android.os.Bundle
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.user.Contributor
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers

abstract class BaseUserContributorsFragment : ContributorsFragment() {

    companion object {
        const val ARGS_KEY_USER_ID = "args_key_user_id"
    }

    lateinit var mUserId: String

    override fun fetchContributors(page: Int, contributorType: String) {
        // A successful result passes its contributors and rank info, together with the requested
        // page, to onContributorsLoaded.
        squareService.getUserContributors(mUserId, page, contributorType, null)
            .compose(RxTransformers.fragmentTransformer(this))
            .subscribe({ result ->
                val contributors = result.contributors
                val contributorRankInfo = result.rankInfo
                onContributorsLoaded(contributors, contributorRankInfo, page)
            }, {
                showEmpty()
            })
    }

    override fun isAlreadyAdded(contributor: Contributor): Boolean {
        // The duplicate check relies on Contributor equality against the contributors already
        // held.
        return contributors.contains(contributor)
    }

    /**
     * An anonymous contributor is opened only when the current user is the profile's user or that
     * contributor. For example, when viewing another user's profile, an anonymous contributor who
     * is not you goes to onAnonymousClicked.
     */
    open fun onContributorClick(position: Int) {
        val contributor = contributors[position]
        if (isAdded && contributor != null) {
            val isRoomAdmin = MyProfileStore.isCurrentUser(mUserId)
            val isContributorMe = MyProfileStore.isCurrentUser(contributor.user.id)
            if (contributor.isAnonymous && !isRoomAdmin && !isContributorMe) {
                onAnonymousClicked()
            } else {
                onContributorSelected(contributor)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the argument is missing.
        mUserId = arguments?.getString(ARGS_KEY_USER_ID)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty message depends on whether the profile belongs to the current user.
        mTvEmpty.text = if (MyProfileStore.isCurrentUser(mUserId)) {
            CommonUtils.getString(R.string.empty_no_contributors_myself)
        } else {
            CommonUtils.getString(R.string.empty_no_contributors_user)
        }
    }

    abstract fun onAnonymousClicked()

    abstract fun onContributorSelected(contributor: Contributor)
}
