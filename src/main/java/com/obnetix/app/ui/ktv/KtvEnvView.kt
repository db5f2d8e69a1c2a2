/*
 * A frame view that inflates its own layout into itself and shows its mask image only while it is
 * marked selected.
 */
package com.obnetix.app.ui.ktv

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class KtvEnvView(
    context: Context,
) : FrameLayout(context) {
    val ivEnv: ImageView by bindView(R.id.iv_env)

    val ivMask: ImageView by bindView(R.id.iv_mask)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ktv_env, this, true)
    }

    fun setEnvSelected(selected: Boolean) {
        // GONE rather than INVISIBLE, so the mask takes no layout space when unselected.
        ivMask.visibility = if (selected) VISIBLE else GONE
    }
}
