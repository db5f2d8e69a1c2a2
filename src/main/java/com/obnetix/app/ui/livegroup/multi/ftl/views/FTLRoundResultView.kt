/*
 * Shows one of three round-result images: succeeded, failed or ace. Each setter only swaps the
 * image. Showing and hiding come from the inherited show and hide, so callers set the image first
 * and then call show.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlRoundResultBinding

class FTLRoundResultView(context: Context, attributeSet: AttributeSet) :
    AbsFTLAnimFadeView(context, attributeSet) {

    private val binding: CustomFtlRoundResultBinding =
        CustomFtlRoundResultBinding.inflate(LayoutInflater.from(context), this, true)

    fun showSucceeded() {
        binding.ivRoundResult.setImageResource(R.drawable.ftl_round_succeeded)
    }

    fun showFailed() {
        binding.ivRoundResult.setImageResource(R.drawable.ftl_round_failed)
    }

    fun showAce() {
        binding.ivRoundResult.setImageResource(R.drawable.ftl_round_ace)
    }

}
