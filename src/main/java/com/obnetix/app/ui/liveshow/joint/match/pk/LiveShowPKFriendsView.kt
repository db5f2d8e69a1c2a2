/*
 * Shows the friends the host can invite to a PK match, inside the PK dialog. Each call to
 * getFriendsList asks the square service for one page and appends the result to the shared
 * loadMoreList, whose raw list also backs the invite binder. Requests are tied to the dialog's
 * lifecycle, and the first page loads as soon as the view is built.
 */
package com.obnetix.app.ui.liveshow.joint.match.pk

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.obnetix.app.R
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.liveshow.joint.adapter.PKFriendsViewBinder
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointFriendsView
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers

class LiveShowPKFriendsView(context: Context, attributes: AttributeSet) : BaseAnchorJointFriendsView(context, attributes) {

    /**
     * The PK dialog must already be attached under this tag before the view is inflated, because
     * the cast fails on a missing fragment.
     */
    private val pkDialog = publishActivity.supportFragmentManager.findFragmentByTag("LiveShowPKDialog") as LiveShowPKDialog

    override fun onBeforeInvite() {
        Analytics.trackEvent("PKNoFriendOnlineTryRandomPKButtonClick")
    }

    override fun getFriendsList(page: Int) {
        super.getFriendsList(page)
        // The base call runs first, then this request. Success appends that page's users; failure
        // empties the whole list, so an error on a later page also drops the pages already shown.
        squareService.getPKInvitationFriends(page)
                .compose(RxTransformers.bindToLifecycle(hostDialog))
                .subscribe({
                    appendFriends(it.users, page)
                    adapter.notifyDataSetChanged()
                }, {
                    loadMoreList.clear()
                    adapter.notifyDataSetChanged()
                })
    }

    /**
     * The lifecycle binding and the invite binder both reach the dialog through this getter.
     */
    override val hostDialog: BaseJointDialog
        get() = pkDialog

    init {
        // The binder gets the same raw list that appendFriends fills, so notifyDataSetChanged is
        // enough to show new users.
        adapter.register(BaseUser::class.java, PKFriendsViewBinder(publishActivity, hostDialog, loadMoreList.rawList).apply {
            buttonText = CommonUtils.getString(R.string.invite)
        })

        setBtnEmptyVisibility(View.VISIBLE)
        binding.emptyButton.setText(R.string.pk_try_match)

        getFriendsList()
    }
}
