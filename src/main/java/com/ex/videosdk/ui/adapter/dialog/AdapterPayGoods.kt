/*
 * Binds one purchasable package in the payment dialog: its price, its description texts, an
 * optional special label, and a background that shows whether the package is disabled, default or
 * plain.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.text.TextUtils

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.databinding.EvsItemDialogSelectPaymentGoodsBinding
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible

/**
 * 支付页面中套餐的适配器
 */
class AdapterPayGoods(
    val data: List<GoodsListBean>
) : BaseBindingAdapter<EvsItemDialogSelectPaymentGoodsBinding, GoodsListBean>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemDialogSelectPaymentGoodsBinding>,
        position: Int,
        item: GoodsListBean?
    ) {
        holder.binding.apply {
            item?.let {
                // The price is divided by 100 before display, so a value of 1990 shows as 19.9.
                tvPrice.text = String.format("%s", it.getGoods_price().toFloat() / 100)
                tvPreDescribe.text = it.getDescribe_text()
                tvDescribe.text = it.getGoods_title()
                // An empty special text hides the label rather than showing a blank one.
                if (TextUtils.isEmpty(it.getSpecial_text())) btnLabel.invisible()
                else btnLabel.text = it.getSpecial_text()
                // A disabled flag of 1 takes precedence over the default flag, so a disabled
                // default package gets the disabled background and no selected marker.
                if (it.getDisabled() == 1) {
                    root.background = getResourcesDra(R.drawable.bg_payment_goods_disable_color)
                } else {
                    if (it.getDefault() == 1) {
                        tvPaymentGoodsSelected.visible()
                        root.background = getResourcesDra(R.drawable.bg_payment_goods_selected_color)
                    } else {
                        root.background = getResourcesDra(R.drawable.bg_payment_goods_color)
                    }
                }
            }
        }
    }
}
