/*
 * Hosts the inflated layout and forwards startAnim and stopAnim to its liveWave child; binding is
 * public, so callers can reach the layout's other views.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obnetix.app.databinding.LayoutLivingAnimBinding

class LivingAnimView(context: Context, attrs : AttributeSet) : LinearLayout(context, attrs) {

    val binding = LayoutLivingAnimBinding.inflate(LayoutInflater.from(context), this, true)

    fun startAnim(){ binding.liveWave.startAnim() }
    fun stopAnim(){ binding.liveWave.stopAnim() }

}
