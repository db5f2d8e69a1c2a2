/*
 * Shows a fan-club member's status in an inflated layout: a medal image and text, level and
 * intimacy progress, a row of privileges, a task list and a renew button. attachDialog must run
 * first, since it stores the dialog and builds both adapters. Calling bindMemberUser, updateTasks
 * or setTaskClickable before that fails on the uninitialized lateinit adapters. Privilege and task
 * data sit in lists owned by this view and shared with the adapters, which are refilled in place
 * and then notified. Task clicks and the renew button are forwarded to the dialog.
 */
package com.obnetix.app.ui.fansclubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.fansclubs.FansClubsMemberUser
import com.obnetix.app.model.data.fansclubs.FasClubsTask
import com.obnetix.app.model.data.fansclubs.PrivilegeStateResult
import com.obnetix.app.ui.fansclubs.adapter.FansClubsHasPrivilegesAdapter
import com.obnetix.app.ui.fansclubs.adapter.FansClubsTasksAdapter
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAudienceDialog
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView

class FansClubsJoinedView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val tvRenew: TextView by bindView(R.id.tv_renew)
    private val ivMedal: ImageView by bindView(R.id.iv_medal)
    private val tvMedal: TextView by bindView(R.id.tv_medal)
    private val rvHasPrivileges: RecyclerView by bindView(R.id.rv_has_privileges)
    private val tvLevelTip: TextView by bindView(R.id.tv_level_tip)
    private val levelPercent: View by bindView(R.id.level_percent)
    private val tvLevel: TextView by bindView(R.id.tv_level)
    private val tvPercent: TextView by bindView(R.id.tv_percent)
    private val tvNextLevel: TextView by bindView(R.id.tv_next_level)
    private val rvFansClubsTasks: RecyclerView by bindView(R.id.rv_fans_clubs_tasks)

    private val privileges = mutableListOf<PrivilegeStateResult>()
    private lateinit var hasPrivilegesAdapter: FansClubsHasPrivilegesAdapter
    /**
     * Starts at three columns, but bindMemberUser resets the span count to the number of
     * privileges.
     */
    private val hasPrivilegesLayoutManager = GridLayoutManager(context, 3)
    private val tasks = mutableListOf<FasClubsTask>()
    private lateinit var fansClubsTasksAdapter: FansClubsTasksAdapter
    private val tasksLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    /**
     * Set only through attachDialog, which then builds the adapters that capture it.
     */
    private lateinit var dialog: FansClubsAudienceDialog

    init {
        // Inflates the layout with this FrameLayout as its parent, so the views bound by id come
        // from this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_fans_clubs_joined_view, this, true)
    }

    fun bindMemberUser(fansClubsMemberUser: FansClubsMemberUser) {
        // The adapter holds this same list, so it is cleared and refilled in place rather than replaced.
        privileges.clear()
        privileges.addAll(fansClubsMemberUser.privileges)
        // One column per privilege, so all privileges share a single grid row.
        hasPrivilegesLayoutManager.spanCount = fansClubsMemberUser.privileges.size
        hasPrivilegesAdapter.notifyDataSetChanged()

        ImageLoader4.with(context)
                .load(fansClubsMemberUser.medal.bgUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivMedal)

        tvMedal.text = fansClubsMemberUser.medal.text
        tvLevelTip.text = fansClubsMemberUser.levelInfo.tip
        tvLevel.text = CommonUtils.getFormattedString(R.string.level_count_en, fansClubsMemberUser.level)
        tvNextLevel.text = CommonUtils.getFormattedString(R.string.level_count_en, fansClubsMemberUser.levelInfo.nextLevel)
        tvPercent.text = CommonUtils.getFormattedString(R.string.left_point_right, fansClubsMemberUser.intimacy, fansClubsMemberUser.levelInfo.nextLevelMinIntimacy)
        // Progress bar width: share of intimacy reached toward the next level, over screen width minus 40dp
        val percent = fansClubsMemberUser.intimacy * 1F / fansClubsMemberUser.levelInfo.nextLevelMinIntimacy
        levelPercent.updateLayoutParams<FrameLayout.LayoutParams> {
            // At 0.75, a 1080 px screen with 40dp equal to 120 px gives (1080 - 120) * 0.75 = 720
            // px.
            width = ((CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(40F)) * percent).toInt()
        }

        // The renew button shows only when the membership has an expiry time.
        if (fansClubsMemberUser.expiredAt == null) {
            tvRenew.visibility = View.GONE
        } else {
            tvRenew.visibility = View.VISIBLE
        }
    }

    fun setupAdapters() {
        // Both adapters get the shared lists and the dialog, so this must run after the dialog is
        // assigned.
        hasPrivilegesAdapter = FansClubsHasPrivilegesAdapter(privileges, dialog)
        rvHasPrivileges.adapter = hasPrivilegesAdapter
        rvHasPrivileges.layoutManager = hasPrivilegesLayoutManager

        fansClubsTasksAdapter = FansClubsTasksAdapter(tasks, dialog) {
            // Each task callback value goes straight to the dialog's onBehaviorSelected.
            dialog.onBehaviorSelected(it)
        }
        rvFansClubsTasks.adapter = fansClubsTasksAdapter
        rvFansClubsTasks.layoutManager = tasksLayoutManager

        tvRenew.setOnClickListener {
            dialog.slideInJoiningView()
        }
    }

    /**
     * This is the entry point that must come before any binding or task update.
     */
    fun attachDialog(dialog: FansClubsAudienceDialog) {
        this.dialog = dialog
        setupAdapters()
    }

    /**
     * Refills the list the tasks adapter holds, so the adapter sees the new items without being
     * rebuilt.
     */
    fun updateTasks(tasks: List<FasClubsTask>) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        fansClubsTasksAdapter.notifyDataSetChanged()
    }

    fun setTaskClickable(clickable: Boolean) {
        // Only sets the flag on the tasks adapter; how clicks respond to it is up to that adapter.
        fansClubsTasksAdapter.clickEnabled = clickable
    }

}
