/*
 * Sets up each list row so its play button either cancels the user's current show application or
 * asks for a new one. onBindViewHolder fills the row and wires the button to onReapplyClick. That
 * method picks the branch from the activity's single mode and applied show id. cancelApply posts
 * an ApplyEvent with a success message after the service call succeeds.
 */
package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.ktv.book.viewbinder.AccompanyViewHolder
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity

class AccompanyReapplyAdapter(
        mHost: Fragment,
        mDataList: List<AccompanyItem>,
        centerCrop: Boolean,
        val reapplyEnabled: Boolean
) : AccompanyListAdapter(mHost, mDataList, centerCrop) {

    private fun handleApplyClick(activity: LiveGroupActivity, showId: String, item: AccompanyItem, view: View) {
        cancelApply(activity, showId, item)
    }

    private fun showConfirmDialog(activity: LiveGroupActivity, showId: String, item: AccompanyItem) {
        SquareAlertDialogBuilder(fragment.requireContext()).setTitleRes(R.string.live_group_applying_confirm).setPositiveButtonRes(R.string.ok) { view ->
            handleApplyClick(activity, showId, item, view)
        }.setNegativeButton(R.string.cancel, null).show()
    }

    private fun cancelApply(activity: LiveGroupActivity, showId: String, item: AccompanyItem) {
        // Failures are only reported with code 403 and post no event, so listeners hear nothing
        // when the cancel fails.
        squareService.cancelLiveGroupShowApply(activity.roomId, showId).compose(RxTransformers.bindActivity(fragment.requireActivity())).subscribe({
            EventBus.getDefault().post(ApplyEvent(item.accompany, reapplyEnabled, CommonUtils.getString(R.string.reapply_success)))
        }) { e -> ErrorReporter.report(e, 403) }
    }

    private fun onReapplyClick(item: AccompanyItem, view: View) {
        // The cast throws if the host activity is not a LiveGroupActivity.
        val activity = fragment.requireActivity() as LiveGroupActivity
        val value = activity.appliedShowIdLiveData.value
        if(activity.isSingleMode && !TextUtils.isEmpty(value)) {
            // The confirmation dialog is only shown the first time
            if(!AppPreferences.getInstance().getBoolean(R.string.saved_has_shown_reapply_confirm_dialog, false)) {
                AppPreferences.getInstance().putBoolean(R.string.saved_has_shown_reapply_confirm_dialog, true)
                showConfirmDialog(activity, value!!, item)
            }
            else if(value != null){
                cancelApply(activity, value, item)
            }
        }else{
            EventBus.getDefault().post(ApplyEvent(item.accompany, reapplyEnabled))
        }
    }

    private fun bindPlayClick(holder: AccompanyViewHolder, item: AccompanyItem) {
        holder.binding.play.setOnClickListener { view ->
            onReapplyClick(item, view)
        }
    }

    override fun onBindViewHolder(holder: AccompanyViewHolder, item: AccompanyItem) {
        super.onBindViewHolder(holder, item)
        // These are set after super.onBindViewHolder, so they win over anything it wrote to the
        // same views.
        holder.binding.play.setText(R.string.ktv_play)
        holder.binding.describe.text = item.accompany.audio.getLength()
        if (item.accompany.supportLct()) {
            holder.binding.score.visibility = View.VISIBLE
        } else {
            holder.binding.score.visibility = View.GONE
        }
        // The listener is set again on every bind so a reused holder calls back with the current
        // item.
        bindPlayClick(holder, item)
    }
}
