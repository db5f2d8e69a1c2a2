/*
 * A slide-in panel where the anchor edits the fan club medal name. Submit is enabled only for
 * exactly three characters that differ from the current medal. Submitting disables the button,
 * writes the new name into `dialog.fansClub` and passes it to `dialog.updateMedal`. Back slides
 * the panel out, and both actions hide the keyboard. `setDialog` must be called before the user
 * types or taps, since the watcher and listeners read the dialog.
 */
package com.obnetix.app.ui.fansclubs

import com.pelmebex.bidding.CommonUtils
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutFansMedalUpdateBinding
import com.obnetix.app.ui.fansclubs.adapter.MedalUpdateTipsAdapter
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAnchorDialog
import com.pelmebex.bidding.RegexTextWatcher

class FansClubsMedalUpdateView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private lateinit var dialog: FansClubsAnchorDialog
    private val binding =
        LayoutFansMedalUpdateBinding.inflate(LayoutInflater.from(context), this, true)

    private val tips = mutableListOf<String>()
    private val tipsAdapter = MedalUpdateTipsAdapter(tips)
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    /**
     * Mirrors the submit button's look, and the click listener checks it before acting.
     */
    private var clickable = false

    init {
        with(binding.ivBack) {
            setOnClickListener {
                dialog.slideOut(this@FansClubsMedalUpdateView)
                CommonUtils.hideSoftKeyboard(binding.etMedal)
            }
        }

        with(binding.rvMedalUpdateTips) {
            adapter = tipsAdapter
            // Qualified because inside `with(RecyclerView)` a bare `layoutManager` names the
            // RecyclerView's own property.
            layoutManager = this@FansClubsMedalUpdateView.layoutManager
        }

        with(binding.etMedal) {
            addTextChangedListener(MedalTextWatcher(this))
        }

        with(binding.tvSubmit) {
            setOnClickListener {
                if (clickable) {
                    // Disabled before sending so repeated taps cannot resubmit; it is re-enabled
                    // only by a later `setConfirmEnabled(true)`, such as from the watcher.
                    setConfirmEnabled(false)
                    val medal = binding.etMedal.text.toString()
                    // Updating the local club first makes the watcher treat the just-submitted
                    // name as current.
                    dialog.fansClub?.medal = medal
                    dialog.updateMedal(medal)
                    CommonUtils.hideSoftKeyboard(binding.etMedal)
                }
            }
        }
    }

    val ivBack: ImageView
        get() = binding.ivBack

    val etMedal: EditText
        get() = binding.etMedal

    fun setConfirmEnabled(clickAble: Boolean) {
        if (clickAble) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_rc_gradient_e441fc_b81aff_corner100)
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_rc_corner100_c2)
        }
        clickable = clickAble
    }

    fun addTips(tips: List<String>) {
        this.tips.addAll(tips)
        tipsAdapter.notifyDataSetChanged()
    }

    fun setDialog(dialog: FansClubsAnchorDialog) {
        this.dialog = dialog
    }

    /**
     * Calls the `RegexTextWatcher` logic first, then recomputes the submit state.
     */
    inner class MedalTextWatcher(text: EditText) : RegexTextWatcher(text) {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            // For example, "abc" against a current "abd" enables submit, while "ab" or "abd"
            // disables it; with no club loaded, any three characters pass.
            val clickAble =
                s.length == 3 && s.toString() != dialog.fansClub?.medal
            setConfirmEnabled(clickAble)
            if (s.isEmpty()) {
                binding.tvMedalHint.visibility = VISIBLE
            } else {
                binding.tvMedalHint.visibility = GONE
            }
        }
    }
}
