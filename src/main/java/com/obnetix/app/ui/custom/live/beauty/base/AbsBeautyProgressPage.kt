/*
 * Base fragment for a beauty settings page that pairs a horizontal list of items with a seek bar
 * and a reset button. Subclasses supply the items, their view binders and how a selection or an
 * intensity is applied. Views, the manager from the hosting activity and the adapter are set up in
 * onCreateView, then listeners and the list in onViewCreated. Each onResume selects the first
 * item, and the selectedItem setter refreshes the subclass UI and the reset button.
 */
package com.obnetix.app.ui.custom.live.beauty.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.labcv.effect.model.ButtonItem
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentBeautyProgressBinding
import com.obnetix.app.ui.custom.SquarePointSeekBar
import com.pelmebex.bidding.BeautyHost
import com.pelmebex.bidding.BeautyManager
import kotlin.math.abs

abstract class AbsBeautyProgressPage<ITEM : ButtonItem> : BaseFragment() {

    lateinit var binding: FragmentBeautyProgressBinding
    lateinit var adapter: MultiTypeAdapter
    /**
     * Null when the hosting activity does not implement BeautyHost.
     */
    var host: BeautyManager? = null

    val items = mutableListOf<ITEM>()
    abstract fun createItems(): List<ITEM>

    /**
     * Assumes createItems returned at least one item.
     */
    open fun getFirstItem(): ITEM? {
        return items[0]
    }

    /**
     * Assigning runs onSelectedItemChanged and then updateVisibility, so the subclass UI and reset
     * button always follow the new selection.
     */
    var selectedItem: ITEM? = null
        set(value) {
            field = value
            onSelectedItemChanged(value)
            updateVisibility(value?.intensity)
        }

    abstract fun registerViewBinders(adapter: MultiTypeAdapter)

    open fun defaultValueOf(item: ITEM) = item.defaultValue

    /**
     * Does nothing without a selection; otherwise stores the value on the item and hands it to
     * applyItem.
     */
    fun setIntensity(value: Float) {
        val item = selectedItem ?: return
        item.intensity = value
        applyItem(item)
    }

    abstract fun applyItem(item: ITEM)

    abstract fun onSelectedItemChanged(item: ITEM?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyProgressBinding.inflate(inflater, container, false)
        // Resolved before the items are built, so subclass callbacks can use host once the view
        // exists.
        host = (activity as? BeautyHost)?.beautyManager
        items.addAll(createItems())
        adapter = MultiTypeAdapter(items)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    override fun onResume() {
        super.onResume()
        // Any selection from before a pause is replaced by the first item.
        selectedItem = getFirstItem()
    }

    /**
     * Redraws for the current selection without reassigning it.
     */
    fun refreshSelection() {
        onSelectedItemChanged(selectedItem)
        updateVisibility(selectedItem?.intensity)
    }

    // The reset button is only shown while the selected item differs from its default value.
    fun updateVisibility(value: Float?) {
        // The let yields null when nothing is selected, and null != false, so no selection also
        // hides the button.
        if (value == null || selectedItem?.let { isDefaultValue(it, value) } != false) {
            binding.resetButton.visibility = View.GONE
        } else {
            binding.resetButton.visibility = View.VISIBLE
        }
    }

    open fun isDefaultValue(item: ITEM, value: Float): Boolean {
        return item.defaultValue == value
    }

    private fun onResetClicked(view: View) {
        selectedItem?.let { item ->
            val defaultValue = defaultValueOf(item)
            setIntensity(defaultValue)
            // Moves the seek bar to match the reset, in its 100-times scale.
            binding.seekBar.setProgress(defaultValue * 100)
        }
        updateVisibility(selectedItem?.intensity)
    }

    private fun bindListeners() {
        binding.resetButton.setOnClickListener { onResetClicked(it) }
        binding.seekBar.setOnSeekBarChangeListener(object : SquarePointSeekBar.SeekBarListener {
            override fun onProgressChanged(seekBar: SquarePointSeekBar, progress: Float) {
                // Seek bar progress is the intensity scaled by 100.
                val value = progress / 100f
                val item = selectedItem ?: return
                // Values up to 0.5 past the item's limit are still accepted: with maxIntensityAbs
                // 1.0, progress 140 gives 1.4 and is applied, while 160 gives 1.6 and is ignored.
                if (abs(value) <= item.maxIntensityAbs + 0.5f) {
                    setIntensity(value)
                }
            }

            override fun onStopTrackingTouch() {
                // The reset button is re-evaluated only when a drag ends, not on every step.
                updateVisibility(binding.seekBar.progress / 100f)
            }
        })
        setupRecycler()
    }

    private fun setupRecycler() {
        registerViewBinders(adapter)
        binding.beautyList.adapter = adapter
        binding.beautyList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
