/*
 * Shows the overflow menu for a feed item and runs the action picked from it. showMenu builds a
 * PopupMenu with a delete entry when the feed's author is the current user and a report entry
 * otherwise. A click on delete asks for confirmation before calling the service, and a click on
 * report opens a complaint dialog whose requests go through the same service. Each service call
 * here is composed with RxTransformers.bindLifecycle().
 */
package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.view.MenuItem
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import com.obnetix.app.R
import com.obnetix.app.model.data.complaint.ComplainRequest
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.FeedComplaints
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import io.reactivex.Observable

class FeedMenu {
    companion object {
        fun showMenu(context: Context, squareService: SquareService, ivMenu: ImageView, feedWrapper: BaseFeedWrapper) {
            // A feed without a user gets no menu at all, since the user's id decides which entry
            // the menu holds.
            val user = feedWrapper.feed.user ?: return
            createPopupMenu(context, squareService, ivMenu, user, feedWrapper).show()
        }

        fun createPopupMenu(context: Context, service: SquareService, button: ImageView, user: BaseUser, wrapper: BaseFeedWrapper): PopupMenu {
            val popupMenu = PopupMenu(context, button)
            // Each menu gets exactly one item: delete for the current user's own feed, report for
            // anyone else's.
            if (user.id == MyProfileStore.requireUserId()) {
                popupMenu.menu.add(0, R.id.feed_operate_delete, 1, CommonUtils.getString(R.string.delete))
            } else {
                popupMenu.menu.add(0, R.id.feed_operate_report, 2, CommonUtils.getString(R.string.report))
            }
            popupMenu.setOnMenuItemClickListener { item1 -> onMenuItemClick(context, service, wrapper, item1) }
            return popupMenu
        }

        private fun onMenuItemClick(context: Context, service: SquareService, wrapper: BaseFeedWrapper, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.feed_operate_delete -> showDeleteConfirm(context, { deleteFeed(service, wrapper) })

                R.id.feed_operate_report -> showReportDialog(context, service, wrapper)

                else -> {
                }
            }
            // Returning true marks every click as handled, including item ids that match no
            // branch.
            return true
        }

        fun showDeleteConfirm(context: Context, deleteCall: () -> Unit) {
            AlertDialog.Builder(context)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.confirm, { _, _ -> deleteCall() })
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        fun deleteFeed(squareService: SquareService, feedWrapper: BaseFeedWrapper) {
            squareService.deleteFeed(feedWrapper.feed.id)
                .compose(RxTransformers.bindLifecycle())
                .subscribe({
                    ToastUtils.show(R.string.delete_success)
                    // After a successful delete the wrapper is posted on the default EventBus
                    // inside a FeedWrapperHolder2, so subscribers on that bus receive the deleted
                    // feed.
                    EventBus.getDefault().post(FeedWrapperHolder2(feedWrapper))
                }, { e ->
                    ErrorReporter.handle(e, 403)
                })
        }

        fun showReportDialog(context: Context, service: SquareService, wrapper: BaseFeedWrapper) {
            // The dialog receives three request builders: one loads the complaint types, one
            // reports the feed with a chosen type id, and one reports it without a type.
            ComplaintDialog.showComplaints(context, object : ComplaintDialog.ObservableGenerator {
                override fun fetchComplaints(): Observable<FeedComplaints> = service.getFeedComplaint(wrapper.feed.id)
                    .compose(RxTransformers.bindLifecycle())

                override fun reportComplaint(typeId: Int): Observable<Any> = service.postReportFeed(wrapper.feed.id, ComplainRequest(typeId))
                    .compose(RxTransformers.bindLifecycle())

                override fun reportWithoutComplaints(): Observable<Any> = service.postReportFeedNoComplaintType(wrapper.feed.id)
                    .compose(RxTransformers.bindLifecycle())
            })
        }
    }
}
