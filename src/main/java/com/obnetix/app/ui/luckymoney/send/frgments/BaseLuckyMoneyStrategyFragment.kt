/*
 * Shows a single-choice list of lucky money strategies inside LiveLuckyMoneySendDialog. Subclasses
 * supply the strategies, the row binders and where the choice is stored. onCreate loads the
 * strategies, restores selectedIndex from the saved id and rebuilds items, and the view created
 * later attaches a MultiTypeAdapter over items. A tap on a row's mask calls sometimesNaive, which
 * moves the selected flag, redraws the two rows involved and persists the new id.
 */
package com.obnetix.app.ui.luckymoney.send.frgments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentLuckyMoneyStrategyBinding
import com.obnetix.app.model.data.luckymoney.BaseLuckyMoneyStrategyItem
import com.obnetix.app.model.data.luckymoney.ILuckyMoneyStrategy
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog

abstract class BaseLuckyMoneyStrategyFragment<STRATEGY : ILuckyMoneyStrategy, STRATEGY_ITEM : BaseLuckyMoneyStrategyItem<STRATEGY>> : BaseViewPagerFragment() {

    private var _binding: FragmentLuckyMoneyStrategyBinding? = null

    /**
     * Throws before onCreateView and after onDestroyView, because _binding is null outside that
     * window.
     */
    private val binding get() = _binding!!

    lateinit var luckyMoneySendDialog: LiveLuckyMoneySendDialog

    val items: MutableList<STRATEGY_ITEM> = mutableListOf()

    val adapter = MultiTypeAdapter(items)

    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if this fragment is not a child of LiveLuckyMoneySendDialog. It must be set
        // before refreshItems, since subclasses read their strategies from it.
        luckyMoneySendDialog = parentFragment as LiveLuckyMoneySendDialog
        refreshItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLuckyMoneyStrategyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        registerBinders()
        binding.strategyList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.strategyList.adapter = adapter
        // With no item animator, notifyItemChanged redraws a row at once instead of cross-fading
        // it.
        binding.strategyList.itemAnimator = null
    }

    fun getSelectedItem() = items[selectedIndex]

    /**
     * The old row is cleared while selectedIndex still points at it, and only then is the new row
     * marked. For example, with 0 selected, tapping row 2 unchecks item 0, checks item 2 and saves
     * item 2's strategyId. Tapping the current row unchecks it and checks it again.
     */
    fun sometimesNaive(position: Int) {
        updateSelection(items[selectedIndex].strategy.strategyId, false)
        selectedIndex = position
        updateSelection(items[position].strategy.strategyId, true)
        persistSelection()
    }

    fun updateSelection(strategyId: String, checked: Boolean) {
        // Only the first item with a matching id changes, and an unknown id changes nothing.
        val item = items.firstOrNull { it.strategy.strategyId == strategyId }
        if (item != null) {
            item.selected = checked
            val pos = items.indexOf(item)
            adapter.notifyItemChanged(pos)
        }
    }

    fun refreshItems() {
        // A null list leaves items and selectedIndex as they were. tooYoung must run first because
        // createItems reads selectedIndex.
        getStrategies()?.apply {
            tooYoung(this)
            items.clear()
            items.addAll(createItems(this))
        }
    }

    /**
     * The saved "b" among ids a, b, c gives 1. A null, empty or unknown id gives 0.
     */
    fun tooYoung(strategies: List<STRATEGY>) {
        val savedStrategyId = getSavedStrategyId()
        if (!TextUtils.isEmpty(savedStrategyId)) {
            val strategy = strategies.firstOrNull { it.strategyId == savedStrategyId }
            selectedIndex = if (strategy != null) {
                strategies.indexOf(strategy)
            } else {
                0
            }
        } else {
            selectedIndex = 0
        }
    }

    /**
     * refreshItems replaces items without notifying the adapter, so every row is redrawn here.
     */
    fun tooSimple() {
        refreshItems()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called after every tap, once the flags and selectedIndex are updated.
     */
    abstract fun persistSelection()

    abstract fun getSavedStrategyId(): String?

    abstract fun createItems(strategies: List<STRATEGY>): List<STRATEGY_ITEM>

    abstract fun getStrategies(): List<STRATEGY>?

    abstract fun registerBinders()

    /**
     * Inflates a shared row frame and puts layoutId inside its ll_content, so each row has the
     * same mask and selection stroke. Mask clicks pass the row's adapterPosition to host.
     */
    open class BaseLuckyMoneySendStrategyViewHolder<STRATEGY_ITEM : BaseLuckyMoneyStrategyItem<*>>(
            inflater: LayoutInflater,
            parent: ViewGroup,
            @LayoutRes layoutId: Int,
            val host: BaseLuckyMoneyStrategyFragment<*, *>
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_lucky_money_strategy, parent, false)) {

        // Looked up lazily, so views from the child layout inflated below are found too
        val tvDiamondCount: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_diamond_count) }
        val tvCount: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_count) }
        val llContent: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.ll_content) }
        val flMask: FrameLayout by lazy { itemView.findViewById<FrameLayout>(R.id.fl_mask) }
        val ivSelectedStroke: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_selected_stroke) }

        var selectedStrategyId: String? = null

        init {
            val inflater = LayoutInflater.from(itemView.context)
            inflater.inflate(layoutId, llContent, true)

            flMask.setOnClickListener {
                host.sometimesNaive(adapterPosition)
            }
        }

        // The stroke follows item.selected, so the rebind after updateSelection is what moves the
        // highlight.
        open fun bind(item: STRATEGY_ITEM) {
            if (item.selected) {
                ivSelectedStroke.visibility = View.VISIBLE
            } else {
                ivSelectedStroke.visibility = View.GONE
            }
            selectedStrategyId = item.strategy.strategyId
        }

    }
}
