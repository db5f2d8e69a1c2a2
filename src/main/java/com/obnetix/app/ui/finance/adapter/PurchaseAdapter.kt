/*
 * Shows the activity's purchase options as RecyclerView rows, each with a count, a formatted
 * price, a stack of promotion lines and an optional tag. Each row gets a distinct background when
 * its position equals the activity's selectedIndex value. Holders are reused, so onBindViewHolder
 * resets every piece of per-row state rather than relying on what the view held before. Click
 * handling is passed to the base class through bindClick on the row's outer frame.
 */
package com.obnetix.app.ui.finance.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.obnetix.app.R
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.ui.finance.PurchaseActivity
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.scaleToInt

class PurchaseAdapter(private val activity: PurchaseActivity) : RecyclerAdapter<PurchaseAdapter.ViewHolder>() {

    /**
     * Read from the activity once, when the adapter is built; the item count and every bind index
     * into this list.
     */
    private val strategies = activity.strategies

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.tv_price)
        lateinit var tvPrice: TextView

        @BindView(R.id.ll_promotions_container)
        lateinit var llPromotionsContainer: LinearLayout

        @BindView(R.id.tv_diamond_num)
        lateinit var tvDiamondNum: TextView

        @BindView(R.id.tv_tag)
        lateinit var tvTag: TextView

        @BindView(R.id.fl_parent)
        lateinit var flParent: FrameLayout

        @BindView(R.id.content_parent)
        lateinit var contentParent: FrameLayout

        init {
            // Fills the @BindView fields from itemView, so they must not be touched before the
            // holder is constructed.
            ButterKnife.bind(this, itemView)
        }
    }

    override fun getItemCount(): Int = strategies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_purchase, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val strategy = strategies[position]
        holder.tvDiamondNum.text = strategy.purchaseCount.toString()
        holder.tvPrice.text = CommonUtils.getFormattedString(R.string.pay_cost2, CommonUtils.formatPrice(strategy.price))
        // Recycled holders still hold the previous item's promotion views; without clearing them,
        // lines would pile up across binds.
        holder.llPromotionsContainer.removeAllViews()
        val inflater = LayoutInflater.from(holder.llPromotionsContainer.context)
        strategy.promotions?.forEach {
            // Inflated with no parent and attached by addView below, so the promotion layout's
            // root layout_ params are not applied.
            val layout = inflater.inflate(R.layout.custom_purchase_item_promotion, null, false)
            val tvContent = layout.findViewById<TextView>(R.id.tv_content)
            tvContent.text = it
            holder.llPromotionsContainer.addView(layout)
        }

        // A null list and an empty list are both treated as having no promotion.
        val hasPromotion = strategy.promotions?.isNotEmpty() ?: false
        // The price gets a small bottom gap (5 through scaleToInt) when promotion lines follow it,
        // and a larger one (28) when the row has none.
        val bottomPadding = if (hasPromotion) {
            5f.scaleToInt()
        } else {
            28f.scaleToInt()
        }
        holder.tvPrice.setPadding(0, 0, 0, bottomPadding)

        // If selectedIndex holds no value, no position matches and every row gets the plain
        // stroked background.
        if (position == activity.selectedIndex.value) {
            holder.contentParent.setBackgroundResource(R.drawable.shape_rc_purchase_item_laoyou)
        } else {
            holder.contentParent.setBackgroundResource(R.drawable.shape_rc_stroke_e0_corner10)
        }

        // The tag is hidden when it is absent or its name is null or empty; otherwise the tag
        // styles the TextView itself.
        if (strategy.tag == null || TextUtils.isEmpty(strategy.tag?.name)) {
            holder.tvTag.visibility = View.GONE
        } else {
            holder.tvTag.visibility = View.VISIBLE
            strategy.tag?.bindTextView(holder.tvTag)
        }

        bindClick(holder.flParent, holder)
    }
}
