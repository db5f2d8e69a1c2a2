/*
 * Inflates the push-setting title row into this FrameLayout and fills the title and hint from the
 * SettingPushTitleLayout XML attributes. The switchMaster view is left for callers to wire up.
 */
package com.obnetix.app.ui.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class SettingPushTitleLayout
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val tvTitle by bindView<TextView>(R.id.tv_title)
    val tvHint by bindView<TextView>(R.id.tv_hint)
    val switchMaster by bindView<SwitchCompat>(R.id.switch_master)

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_setting_push_title, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.SettingPushTitleLayout)
        // In the styleable, the hint sits at index 0 and the title at index 1. If an attribute is
        // missing, its text is null.
        tvTitle.text = array.getString(1)
        tvHint.text = array.getString(0)
        array.recycle()
    }
}
