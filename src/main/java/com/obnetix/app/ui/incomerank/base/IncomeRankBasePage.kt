/*
 * Provides a base fragment for an income ranking page: three fixed views for the top three entries
 * plus a RecyclerView list driven by a MultiTypeAdapter. onCreateView inflates the binding, then
 * onActivityCreated wires the list through setup and calls the subclass hook initViews. Callers
 * push rankings through submitData, which stores a copy, lets the subclass bind it, refreshes the
 * whole list and then calls onDataUpdated. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.obnetix.app.ui.incomerank.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentLiveIncomeRankBaseBinding
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.incomerank.liveshow.RankLiveShowAnimView
import com.pelmebex.bidding.bindView

abstract class IncomeRankBasePage<T> : BaseFragment() {

    /**
     * Assigned only in setup, so reading it before onActivityCreated throws.
     */
    lateinit var layoutManager: LinearLayoutManager

    private var _binding: FragmentLiveIncomeRankBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: FragmentLiveIncomeRankBaseBinding
        get() = _binding!!

    /**
     * These are the rows the RecyclerView shows, because setup hands this same list to the
     * adapter.
     */
    var items = arrayListOf<Any>()

    var data = arrayListOf<T>()

    val adapter = MultiTypeAdapter()

    // Views of the top three ranks (gold, silver, copper)
    val llIncomeRank1: LinearLayout by bindView(R.id.ll_income_rank_1)
    val ivAvatar1: ImageView by bindView(R.id.iv_avatar_1)
    val tvName1: TextView by bindView(R.id.tv_name_1)
    val tvIncomeValue1: TextView by bindView(R.id.tv_income_value_1)
    val rectMedalGroup1: RectMedalGroup by bindView(R.id.rect_medal_group_1)
    val goldLiveShowAnimView: RankLiveShowAnimView by bindView(R.id.gold_live_show_anim_view)

    val llIncomeRank2: LinearLayout by bindView(R.id.ll_income_rank_2)
    val ivAvatar2: ImageView by bindView(R.id.iv_avatar_2)
    val tvName2: TextView by bindView(R.id.tv_name_2)
    val tvIncomeValue2: TextView by bindView(R.id.tv_income_value_2)
    val rectMedalGroup2: RectMedalGroup by bindView(R.id.rect_medal_group_2)
    val silverLiveShowAnimView: RankLiveShowAnimView by bindView(R.id.silver_live_show_anim_view)

    val llIncomeRank3: LinearLayout by bindView(R.id.ll_income_rank_3)
    val ivAvatar3: ImageView by bindView(R.id.iv_avatar_3)
    val tvName3: TextView by bindView(R.id.tv_name_3)
    val tvIncomeValue3: TextView by bindView(R.id.tv_income_value_3)
    val rectMedalGroup3: RectMedalGroup by bindView(R.id.rect_medal_group_3)
    val copperLiveShowAnimView: RankLiveShowAnimView by bindView(R.id.copper_live_show_anim_view)

    /**
     * The subclass hook initItemViews runs before the adapter and layout manager are attached to
     * the RecyclerView.
     */
    private fun setup() {
        layoutManager = LinearLayoutManager(context)
        adapter.items = items
        initItemViews()
        binding.rvIncomeRank.adapter = adapter
        binding.rvIncomeRank.layoutManager = layoutManager
    }

    /**
     * Any earlier rows are cleared first, so data always holds only the latest submission.
     * bindData gets the caller's list, and notifyDataSetChanged then redraws every row before
     * onDataUpdated runs.
     */
    fun submitData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        bindData(data)
        adapter.notifyDataSetChanged()
        onDataUpdated()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setup runs before initViews, so the subclass hook can already use layoutManager and the
        // attached adapter.
        setup()
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveIncomeRankBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    abstract fun initViews()

    abstract fun initItemViews()

    abstract fun bindData(data: List<T>)

    abstract fun onDataUpdated()
}
