/*
 * Lists danmaku themes from themeProvider as icons and marks the enabled one. The adapter keeps no
 * list of its own: item count and binding read themesResult from the provider each time, so with
 * no provider or result the list is empty. Tapping an item passes its id back to the provider
 * through selectTheme.
 */
package com.obnetix.app.ui.liveshow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.danmaku.DanmakuTheme
import com.pelmebex.bidding.DanmakuThemePresenter
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

class DanmakuThemeAdapter : RecyclerView.Adapter<DanmakuThemeAdapter.ViewHolder>() {

    var themeProvider: DanmakuThemePresenter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_danmaku_theme, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val themesResult =
            themeProvider?.themesResult ?: return

        // Position maps straight to an index in categories, which is the same list getItemCount
        // sizes from.
        val theme = themesResult.categories[position]
        holder.danmakuTheme = theme

        ImageLoader4
            .with(holder.itemView.context)
            .load(theme.iconUrl)
            .into(holder.ivDanmakuTheme)

        // Both branches set the background and both margins, so a recycled holder never keeps the
        // previous item's look. The right spacing totals 4.5 scaled units either way (1.5 + 3 when
        // selected, 4.5 + 0 otherwise), so item positions stay the same.
        if (theme.id == themesResult.enabledId) {
            holder.flDanmakuTheme.setBackgroundResource(R.drawable.shape_rc_danmaku_selected)
            holder.flParent.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = scaleToInt(1.5f) }
            holder.flDanmakuTheme.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = scaleToInt(3f) }
        } else {
            holder.flDanmakuTheme.background = null
            holder.flParent.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = scaleToInt(4.5f) }
            holder.flDanmakuTheme.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = scaleToInt(0f) }
        }
    }

    override fun getItemCount(): Int {
        return themeProvider?.themesResult?.categories?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set on every successful bind and read by the click listener to know which theme was
         * tapped.
         */
        lateinit var danmakuTheme: DanmakuTheme

        init {
            itemView.setOnClickListener {
                // only switch when a theme other than the enabled one is tapped
                val id = danmakuTheme.id
                // The id is compared with the provider's current enabledId at tap time, not at
                // bind time.
                if (id != themeProvider?.themesResult?.enabledId) {
                    themeProvider?.selectTheme(danmakuTheme.id)
                }
            }
        }

        val flParent: FrameLayout by bindView(R.id.fl_parent)
        val flDanmakuTheme: FrameLayout by bindView(R.id.fl_danmaku_theme)
        val ivDanmakuTheme: ImageView by bindView(R.id.iv_danmaku_theme)
    }

}
