/*
 * Shows a live-group income ranking split into two parts: the first three entries fill three fixed
 * top slots, and entries from index 3 onward go to the adapter's list through a registered view
 * binder. onDataUpdated fills the top slots with avatar, name, formatted income and medals, and
 * tapping an avatar or name opens the group's profile dialog. bindSelfRank fills the separate
 * header row for one given group. Injection runs in onCreateView before the base view is built, so
 * the injected fields are usable from then on.
 */
package com.obnetix.app.ui.incomerank.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.incomerank.LiveGroupIncomeRankItem
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.incomerank.livegroup.LiveGroupIncomeRankDetailViewBinder
import com.obnetix.app.ui.incomerank.livegroup.LiveGroupProfileDialog
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.IncomeTextFormatter
import com.pelmebex.bidding.CommonUtils
import javax.inject.Inject

/**
 * @className：LiveGroupIncomeRankBasePage
 * @description：榜单基类类
 *
 */
@Suppress("LeakingThis")
abstract class LiveGroupIncomeRankBasePage : IncomeRankBasePage<Any>() {

    /**
     * Set by the injection call in onCreateView; reading it before then throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var squareService: SquareService

    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var liveGroup: LiveGroup

    override fun onDataUpdated() {
        // With no data the top slots are hidden.
        if (data.isEmpty()) {
            llIncomeRank1.visibility = View.INVISIBLE
            llIncomeRank2.visibility = View.INVISIBLE
            llIncomeRank3.visibility = View.INVISIBLE
            return
        }
        // Only indexes 0 to 2 bind a slot, because index 3 reaches else and returns. With two
        // entries, slots 1 and 2 show and slot 3 is hidden by bindTopItem's size check.
        repeat(4) {
            when (it) {
                0 -> bindTopItem(
                    it,
                    llIncomeRank1,
                    ivAvatar1,
                    tvName1,
                    tvIncomeValue1,
                    rectMedalGroup1
                )
                1 -> bindTopItem(
                    it,
                    llIncomeRank2,
                    ivAvatar2,
                    tvName2,
                    tvIncomeValue2,
                    rectMedalGroup2
                )
                2 -> bindTopItem(
                    it,
                    llIncomeRank3,
                    ivAvatar3,
                    tvName3,
                    tvIncomeValue3,
                    rectMedalGroup3
                )
                else -> return
            }
        }
    }

    override fun initItemViews() {
        // Rows in the list below the top three are rendered by this binder for
        // LiveGroupIncomeRankItem elements.
        adapter.register(LiveGroupIncomeRankItem::class.java, LiveGroupIncomeRankDetailViewBinder(this))
    }

    /**
     * Skips the three entries shown in the top slots. With 5 entries, items gets entries 3 and 4;
     * with 3 or fewer, items stays empty.
     */
    override fun bindData(data: List<Any>) {
        items.clear()
        if (data.size > 3) {
            items.addAll(data.subList(3, data.size))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.includeLayout.liveShowAnim.startAnim()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Must run before super so the injected fields are set before the base class builds the
        // view.
        AppComponentHolder.getAppComponent().inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun bindTopItem(
        index: Int,
        parentLayout: LinearLayout,
        ivAvatar: ImageView,
        tvName: TextView,
        tvIncomeValue: TextView,
        rectMedalGroup: RectMedalGroup
    ) {
        // The slot is hidden but keeps its space, so the other slots keep their positions.
        if (index >= data.size) {
            parentLayout.visibility = View.INVISIBLE
            return
        }
        parentLayout.visibility = View.VISIBLE

        // data holds Any, so this cast throws ClassCastException if the element is not a
        // LiveGroupIncomeRankItem.
        val liveGroupIncomeRankItem: LiveGroupIncomeRankItem = data[index] as LiveGroupIncomeRankItem
        val baseActivity = CommonUtils.getActivity(context) as BaseActivity
        val liveGroup = liveGroupIncomeRankItem.liveGroup

        ImageLoader5.loadAvatar(liveGroup.iconUrl, ivAvatar)
        tvName.text = liveGroup.name
        tvIncomeValue.text = IncomeTextFormatter.INSTANCE.formatIncome(liveGroupIncomeRankItem.income)

        // Reads data[index] again when clicked instead of using the group captured above, so the
        // dialog shows whatever entry sits at this index at click time.
        fun openLiveGroupProfileDialog(view: View) {
            val liveGroup1: LiveGroup = (data[index] as LiveGroupIncomeRankItem).liveGroup
            LiveGroupProfileDialog.show(baseActivity, liveGroup1)
        }

        ivAvatar.setOnClickListener { openLiveGroupProfileDialog(it) }
        tvName.setOnClickListener { openLiveGroupProfileDialog(it) }
        rectMedalGroup.bindLiveGroup(liveGroup)
    }

    /**
     * An empty rank string shows the not_in_rank text instead. The click handler captures the
     * liveGroup passed here, not the liveGroup property.
     */
    fun bindSelfRank(liveGroup: LiveGroup, rank: String, income: Int) {
        binding.squareBorderIconView.loadImages(
            ImageLoader4.with(this),
            liveGroup.iconUrl,
            null,
            null
        )
        binding.tvName.text = liveGroup.name
        binding.rectMedalGroup.bindLiveGroup(liveGroup)
        binding.tvIncomeValue.text = IncomeTextFormatter.INSTANCE.formatIncome(income)
        if (TextUtils.isEmpty(rank)) {
            binding.tvIncomeRank.setText(R.string.not_in_rank)
        } else {
            binding.tvIncomeRank.text = rank
        }
        binding.rlAnchor.setOnClickListener { view ->
            LiveGroupProfileDialog.show(view.context, liveGroup)
        }
    }

}
