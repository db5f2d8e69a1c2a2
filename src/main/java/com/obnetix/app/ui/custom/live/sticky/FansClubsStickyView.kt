/*
 * Displays one fans-club announcement whose icon, action label and padding depend on the
 * broadcast's type. Type 4 shows a check image instead of a text label. Type 1 shows a join label
 * over the anchor's avatar, type 2 a renew label, and any other type a check label. The title row
 * is hidden when empty, and the body text turns bold to stand alone. Every branch sets padding and
 * visibility explicitly, so rebinding the same view with another type leaves no state from the
 * previous one.
 */
package com.obnetix.app.ui.custom.live.sticky

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.obnetix.app.R
import com.obnetix.app.model.data.broadcast.FansClubsBroadcast
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.bindView

class FansClubsStickyView constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_fans_clubs, this, true)
    }

    val flIcon: FrameLayout by bindView(R.id.fl_icon)

    val ivIcon: ImageView by bindView(R.id.iv_icon)

    val tvTitle: TextView by bindView(R.id.tv_title)

    val tvText: TextView by bindView(R.id.tv_text)

    val ivCheck: ImageView by bindView(R.id.iv_check)

    val tvCheck: TextView by bindView(R.id.tv_check)

    /**
     * One dp of padding, used only around the avatar in type 1.
     */
    private val iconPadding = CommonUtils.dpToPxInt(1f)

    fun bind(fansClubsBroadcast: FansClubsBroadcast) {
        // Type 4 hides the text label and shows the check image with the default club drawable.
        if (fansClubsBroadcast.fansClubsType == 4) {
            ivCheck.visibility = View.VISIBLE
            tvCheck.visibility = View.GONE
            ivIcon.setImageResource(R.drawable.fans_clubs)
            flIcon.setPadding(0, 0, 0, 0)
        } else {
            ivCheck.visibility = View.GONE
            tvCheck.visibility = View.VISIBLE
            when (fansClubsBroadcast.fansClubsType) {
                1 -> {
                    tvCheck.setText(R.string.join)
                    ImageLoader5.loadAvatar(fansClubsBroadcast.anchorPhotoUrl, ivIcon)
                    // Padding frames the loaded avatar; the other branches reset it to zero so it
                    // does not persist after a rebind.
                    flIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                }
                2 -> {
                    tvCheck.setText(R.string.fans_clubs_renew)
                    ivIcon.setImageResource(R.drawable.fans_clubs)
                    flIcon.setPadding(0, 0, 0, 0)
                }
                else -> {
                    tvCheck.setText(R.string.check)
                    ivIcon.setImageResource(R.drawable.fans_clubs)
                    flIcon.setPadding(0, 0, 0, 0)
                }
            }
        }
        // TextUtils.isEmpty treats both null and an empty title as missing.
        if (TextUtils.isEmpty(fansClubsBroadcast.title)) {
            tvTitle.visibility = View.GONE
            tvText.typeface = Typeface.DEFAULT_BOLD
        } else {
            tvTitle.visibility = View.VISIBLE
            tvText.typeface = Typeface.DEFAULT
            tvTitle.text = fansClubsBroadcast.title
        }
        tvText.text = fansClubsBroadcast.text
    }
}
