/*
 * A full-screen panel that lets an audience member join or renew a fan club by picking one renew
 * strategy from a grid and tapping the cost button, with a second grid listing privileges.
 * `setDialog` must run before anything else, because it stores the dialog and builds the
 * privileges adapter and click listeners that later calls rely on. Items are appended through
 * `addRenewStrategies` and `addPrivileges`, which widen each grid to one row holding every item.
 * The three `show…State` methods switch the labels and visibility for renewing, first purchase or
 * an expired membership.
 */
package com.obnetix.app.ui.fansclubs

import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.CommonUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.model.data.fansclubs.FansClubsPrivilege
import com.obnetix.app.model.data.fansclubs.FansClubsRenewStrategyWrapper
import com.obnetix.app.ui.fansclubs.adapter.FansClubsPrivilegesAdapter
import com.obnetix.app.ui.fansclubs.adapter.FansClubsRenewStrategiesAdapter
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAudienceDialog
import com.pelmebex.bidding.bindView

class FansClubsJoiningView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Set only by `setDialog`; click handlers and the privileges adapter read it, so any use
     * before that call throws.
     */
    private lateinit var dialog: FansClubsAudienceDialog

    private val ivFansClubsJoiningBack by bindView<ImageView>(R.id.iv_fans_clubs_joining_back)

    private val rvPrivileges by bindView<RecyclerView>(R.id.rv_privileges)
    private val rvRenewStrategies by bindView<RecyclerView>(R.id.rv_renew_strategies)

    /**
     * Both backing lists are handed to their adapters by reference, so changes here must be
     * followed by a notify call.
     */
    private val privileges = mutableListOf<FansClubsPrivilege>()
    private val renewStrategies = mutableListOf<FansClubsRenewStrategyWrapper>()
    private val tvCost by bindView<TextView>(R.id.tv_cost)
    private val tvExpiredAt by bindView<TextView>(R.id.tv_expired_at)
    private val fansClubsHint by bindView<TextView>(R.id.fans_clubs_hint)

    /**
     * Adapter taps report a position, which is routed to `selectPosition` to move the single
     * selected flag.
     */
    private val renewStrategiesAdapter = FansClubsRenewStrategiesAdapter(
        renewStrategies,
    ) { position -> selectPosition(position) }

    /**
     * Three columns is only the starting width; the add methods reset `spanCount` to the item
     * count.
     */
    private val privilegesLayoutManager = GridLayoutManager(context, 3)
    private val renewStrategiesLayoutManager = GridLayoutManager(context, 3)

    private lateinit var privilegesAdapter: FansClubsPrivilegesAdapter
    /**
     * Index into `renewStrategies` of the strategy whose cost is charged; starting at 0 means the
     * first strategy added is preselected.
     */
    private var selectedPosition = 0

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_fans_clubs_joining_view, this, true)
    }

    /**
     * Keeps exactly one `selected` flag set and rebinds only the two affected rows, for example
     * moving from 0 to 2 refreshes rows 0 and 2; tapping the current row does nothing.
     */
    private fun selectPosition(newSelectedPosition: Int) {
        if (selectedPosition == newSelectedPosition) {
            return
        }
        renewStrategies[selectedPosition].selected = false
        renewStrategiesAdapter.notifyItemChanged(selectedPosition)
        selectedPosition = newSelectedPosition
        renewStrategies[newSelectedPosition].selected = true
        renewStrategiesAdapter.notifyItemChanged(selectedPosition)
    }

    /**
     * Renew state shows both the back arrow and the expiry date; purchase state hides the back
     * arrow.
     */
    fun showRenewState() {
        tvCost.setText(R.string.fans_clubs_renew)
        fansClubsHint.text = CommonUtils.getString(R.string.fans_clubs_joining_hint)
        fansClubsHint.setTextColor(0xFF999999.toInt())
        ivFansClubsJoiningBack.visibility = VISIBLE
        tvExpiredAt.visibility = VISIBLE
    }

    fun showPurchaseState() {
        tvCost.setText(R.string.purchase_fans_clubs)
        fansClubsHint.text = CommonUtils.getString(R.string.fans_clubs_joining_hint)
        fansClubsHint.setTextColor(0xFF999999.toInt())
        ivFansClubsJoiningBack.visibility = GONE
        tvExpiredAt.visibility = VISIBLE
    }

    /**
     * Expired state swaps in the expired hint with its own colour and hides the expiry date.
     */
    fun showExpiredState() {
        tvCost.setText(R.string.fans_clubs_renew)
        fansClubsHint.text = CommonUtils.getString(R.string.fans_clubs_expired)
        fansClubsHint.setTextColor(0xFFF92D4A.toInt())
        ivFansClubsJoiningBack.visibility = GONE
        tvExpiredAt.visibility = GONE
    }

    /**
     * Builds the privileges adapter here rather than at construction, because it needs the dialog.
     */
    private fun setupRecyclerViews() {
        privilegesAdapter =
            FansClubsPrivilegesAdapter(
                privileges,
                dialog,
            )
        rvPrivileges.layoutManager = privilegesLayoutManager
        rvPrivileges.adapter = privilegesAdapter
        // Without an item animator, `notifyItemChanged` rebinds a row in place instead of
        // cross-fading the selection change.
        rvPrivileges.itemAnimator = null
        rvRenewStrategies.layoutManager = renewStrategiesLayoutManager
        rvRenewStrategies.adapter = renewStrategiesAdapter
        rvRenewStrategies.itemAnimator = null
        tvCost.setOnClickListener {
            // Skips the purchase when no strategies are loaded yet or the selected index is past
            // the end.
            if (renewStrategies.isNotEmpty() && renewStrategies.size > selectedPosition) {
                dialog.purchase(renewStrategies[selectedPosition].strategy.cost)
            }
        }
        ivFansClubsJoiningBack.setOnClickListener {
            dialog.slideOut(this)
        }
    }

    /**
     * A null date shows the `always` text; otherwise the date goes through `TimeUtils.formatYmd`
     * with "-" as separator into the expiry template.
     */
    fun setExpiredAt(expiredAt: String?) {
        if (expiredAt == null) {
            tvExpiredAt.text = CommonUtils.getString(R.string.always)
        } else {
            tvExpiredAt.text = CommonUtils.getFormattedString(
                R.string.fans_clubs_expired_at,
                TimeUtils.formatYmd(expiredAt, "-"),
            )
        }
    }

    /**
     * Appends to the existing list; with 2 items already present and 2 added, the grid becomes 4
     * columns. The bounds check compares `selectedPosition` with the incoming list's size, because
     * the parameter shadows the field.
     */
    fun addRenewStrategies(renewStrategies: List<FansClubsRenewStrategyWrapper>) {
        this.renewStrategies.addAll(renewStrategies)
        renewStrategiesLayoutManager.spanCount = this.renewStrategies.size
        if (renewStrategies.size > selectedPosition) {
            this.renewStrategies[selectedPosition].selected = true
        }
        renewStrategiesAdapter.notifyDataSetChanged()
    }

    /**
     * Depends on `setDialog` having created `privilegesAdapter` first.
     */
    fun addPrivileges(privileges: List<FansClubsPrivilege>) {
        this.privileges.addAll(privileges)
        privilegesLayoutManager.spanCount = this.privileges.size
        privilegesAdapter.notifyDataSetChanged()
    }

    /**
     * Each call replaces the privileges adapter and the click listeners.
     */
    fun setDialog(dialog: FansClubsAudienceDialog) {
        this.dialog = dialog
        setupRecyclerViews()
    }
}
