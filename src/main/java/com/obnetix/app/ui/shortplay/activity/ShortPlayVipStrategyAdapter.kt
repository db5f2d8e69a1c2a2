/*
 * Shows a list of purchasable goods and highlights the one matching the activity's current
 * selection with a checked background and a visible stroke view. Each row shows its title and its
 * price divided by 100, and its root frame is passed to the base adapter's click binding.
 */
package com.obnetix.app.ui.shortplay.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.bean.order.GoodsListBean
import com.obnetix.app.R
import com.obnetix.app.common.RecyclerAdapter

class ShortPlayVipStrategyAdapter(
    private val goodsList: List<GoodsListBean>,
    private val vipActivity: ShortPlayVipActivity
) :RecyclerAdapter<ShortPlayVipStrategyAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_short_play_vip_strategy, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = goodsList[position]
        // The selection is read from the activity on every bind rather than cached, so rebinding
        // the rows (for example after a notify call) reflects a changed choice. A null selection
        // leaves every row unchecked.
        val selectedGoods = vipActivity.selectedGoods

        // Rows match by goods_id, so two entries sharing an id would both show as checked.
        if (selectedGoods != null && item.goods_id == selectedGoods.goods_id) {
            holder.flParent.setBackgroundResource(R.drawable.short_play_strategy_checked)
            holder.stroke.visibility=View.VISIBLE
        } else {
            holder.flParent.setBackgroundResource(R.drawable.shape_rc_stroke_e0_corner10_white_bg)
            holder.stroke.visibility=View.GONE
        }

        holder.tvType.text = item.goods_title
        // The float division keeps fractions, so a goods_price of 1990 shows "19.9" and 500 shows
        // "5.0".
        holder.tvPrice.text = (item.goods_price / 100F).toString()

        bindClick(holder.flParent, holder)
    }


    override fun getItemCount(): Int = goodsList.size

    /**
     * The views are looked up once per holder. The `!!` makes creation fail at once if the
     * inflated layout lacks any of the four ids.
     */
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvType = itemView.findViewById<TextView>(R.id.tv_type)!!
        val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)!!
        val stroke = itemView.findViewById<View>(R.id.stroke)!!
        val flParent = itemView.findViewById<FrameLayout>(R.id.fl_parent)!!

    }

}
