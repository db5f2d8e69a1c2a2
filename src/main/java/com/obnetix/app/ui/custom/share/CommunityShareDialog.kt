/*
 * Shows a share dialog for a community item. show() stores the share origin, item id, share type
 * and event entry in the arguments, and each later step reads them from there. Sharing to a medium
 * passes these values, plus the target from withShareTarget, to ShareManager2. The feed path opens
 * ForwardInputDialog with the same arguments and logs an event.
 */
package com.obnetix.app.ui.custom.share

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.view.ForwardInputDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ShareManager2
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject

class CommunityShareDialog : BaseShareDialog() {

    @Inject
    lateinit var squareService: SquareService

    /**
     * Runs from onViewCreated, so squareService, which onShare uses, is set only after the view
     * exists.
     */
    private fun setupShareItems() {
        AppComponentHolder.getAppComponent().inject(this)
        dialog?.window?.setDimAmount(0.2f)
    }

    override fun supportsFeedShare(): Boolean = true

    override fun onFeedShare() {
        if (isAdded) {
            ForwardInputDialog.show(requireActivity().supportFragmentManager, requireArguments())
        }
        // The event is logged even when the dialog is no longer added and the forward dialog is
        // not shown.
        Analytics.trackEvent("CommunityMomentForwardClick", "entry", requireArguments().getString(EXTRA_EVENT_ENTRY))
    }

    override fun onShare(shareMedia: SHARE_MEDIA, shareType: String) {
        super.onShare(shareMedia, shareType)
        val shareFrom = requireArguments().getInt(EXTRA_SHARE_FROM)
        // The id and event entry are asserted non-null. show() always stores both, so only a
        // dialog built without them throws here.
        val shareId = requireArguments().getString(EXTRA_SHARE_ITEM_ID)!!
        val eventEntry = requireArguments().getString(EXTRA_EVENT_ENTRY)!!
        withShareTarget {
            ShareManager2(squareService, it, shareFrom, shareId, eventEntry).shareWithResult(activity as BaseActivity, shareMedia, shareType)
        }
    }

    override fun getShareType(): String {
        return requireArguments().getString("args_key_share_type")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupShareItems()
    }
    companion object {
        const val EXTRA_SHARE_FROM = "extra_share_from"
        const val EXTRA_SHARE_ITEM_ID = "extra_share_item_id"
        const val EXTRA_EVENT_ENTRY = "extra_event_entry"

        fun show(fm: FragmentManager, shareFrom: Int, shareItemId: String, shareType: String, eventEntry: String) {
            val dialog = CommunityShareDialog()
            dialog.arguments = Bundle().apply {
                putInt(EXTRA_SHARE_FROM, shareFrom)
                putString(EXTRA_SHARE_ITEM_ID, shareItemId)
                putString("args_key_share_type", shareType)
                putString(EXTRA_EVENT_ENTRY, eventEntry)
            }
            // commitAllowingStateLoss lets the dialog be added even after the host's state has
            // been saved.
            fm.beginTransaction().add(dialog, "CommunityShareDialog").commitAllowingStateLoss()
        }
    }
}
