/*
 * Shows a full-screen panel with four selectable beauty levels. onCreateView inflates the layout
 * and binds the included level views from the same root. onViewCreated takes the host's
 * BeautyManager, pairs each level's text and background into levelItems, wires the click listeners
 * and highlights the manager's current level. Taps and reset go through setBeautyLevel, which
 * updates the highlight, saves the level in preferences and passes it to the manager.
 */
package com.obnetix.app.ui.custom.live.beauty.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogQcloudBeautyBinding
import com.obnetix.app.databinding.IncludeBeautyLevelBinding
import com.pelmebex.bidding.BeautyHost
import com.pelmebex.bidding.BeautyManager
import com.pelmebex.bidding.LevelItem
import com.pelmebex.bidding.PreferenceHelper

class QcloudBeautyDialog : FullScreenDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var includeBeautyLevelBinding: IncludeBeautyLevelBinding

    private var binding: DialogQcloudBeautyBinding? = null

    private val levelItems = arrayListOf<LevelItem>()

    private var beautyController: BeautyManager? = null

    /**
     * Throws if called before onCreateView has run.
     */
    fun getBinding(): DialogQcloudBeautyBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogQcloudBeautyBinding.inflate(inflater, container, false)
        includeBeautyLevelBinding = IncludeBeautyLevelBinding.bind(binding!!.root)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beautyController = (activity as? BeautyHost)?.beautyManager

        // A clickable content area consumes taps on itself, so they are not passed on to flParent.
        setupParentLayout(binding!!.flParent); binding!!.llContentParent.isClickable = true

        // 绑定美颜值
        levelItems.apply {
            add(LevelItem(includeBeautyLevelBinding.tvBeauty0, includeBeautyLevelBinding.beautyBg0))
            add(LevelItem(includeBeautyLevelBinding.tvBeauty1, includeBeautyLevelBinding.beautyBg1))
            add(LevelItem(includeBeautyLevelBinding.tvBeauty2, includeBeautyLevelBinding.beautyBg2))
            add(LevelItem(includeBeautyLevelBinding.tvBeauty3, includeBeautyLevelBinding.beautyBg3))
        }
        val vgLevels = arrayOf(includeBeautyLevelBinding.flBeauty0, includeBeautyLevelBinding.flBeauty1, includeBeautyLevelBinding.flBeauty2, includeBeautyLevelBinding.flBeauty3)
        // The index is the level number, so vgLevels must keep the same order as levelItems.
        vgLevels.forEachIndexed { index, _ ->
            vgLevels[index].setOnClickListener {
                setBeautyLevel(index)
            }
        }

        binding!!.tvReset.setOnClickListener {
            setBeautyLevel(2)
        }

        beautyController?.apply {
            // Skipped when the host is not a BeautyHost, which leaves no level highlighted.
            highlightLevel(beautyLevel)
        }
    }

    fun setBeautyLevel(level: Int) {
        highlightLevel(level)
        PreferenceHelper.instance.putInt(R.string.saved_selected_beauty_level, level)
        beautyController?.setBeautyLevel(level, false, false)
    }

    private fun highlightLevel(level: Int) {
        // Exactly four items are expected, and a level outside 0..3 clears every highlight.
        for (i in 0..3) {
            levelItems[i].setSelected(i == level)
        }
    }

    companion object QcloudLauncher {
        fun show(fm: FragmentManager) {
            val dialog = QcloudBeautyDialog()
            // commitAllowingStateLoss lets the dialog open even after the host has saved its
            // state, but the transaction may then be lost on restore.
            fm.beginTransaction().add(dialog, "QcloudBeautyDialog").commitAllowingStateLoss()
        }
    }
}
