/*
 * Wires the payment bottom popup once its content view exists: the close button, two clickable
 * ranges in the agreement tip, and the goods grid bound to the fragment's shared adapter with
 * PayGoodsItemClick as its item listener. Each lookup uses a safe call, so if a view is missing
 * from the layout, that step is skipped.
 */
package com.ex.videosdk.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.lanmelor.videosdk.setClickSpan

/**
 * 支付弹窗
 */
class PaymentPopupInit(private val fragment: VideoAdvMaskFragment) : BottomPopupViewEx.ContentListener {

    override fun onContentReady(contentView: View) {
        // 关闭充值弹窗
        contentView.findViewById<View>(R.id.tvPaymentIvClose)?.clickNoRepeat(action = PaymentCloseClick(fragment))
        // 充值协议提示
        val tvPaymentAgreementTip = contentView.findViewById<TextView>(R.id.tvPaymentAgreementTip)
        // The range 6 to 14 opens the recharge agreement. The second span runs from 15 to the
        // length of dialog_payment_agreement_tip, so the shown text must line up with these fixed
        // offsets.
        tvPaymentAgreementTip?.setClickSpan(
            getResourcesColor(R.color.color_FF5731),
            start = 6,
            end = 14,
            onClick = ShowPaymentAgreement(fragment)
        )
        // 充值协议提示
        tvPaymentAgreementTip?.setClickSpan(
            getResourcesColor(R.color.color_FF5731),
            start = 15,
            end = fragment.resources.getString(R.string.dialog_payment_agreement_tip).length,
            onClick = ShowMemberPaymentAgreement(fragment)
        )
        // The 2 here equals the two columns of the GridLayoutManager below.
        val spaceDecoration = GridSpacingItemDecoration(2, getDp2px(15), true)
        // 充值商品列表
        contentView.findViewById<RecyclerView>(R.id.rvPaymentGoods)?.init(
            layoutManger = GridLayoutManager(fragment.requireContext(), 2),
            bindAdapter = fragment.adapterPayGoods,
            isScroll = false
        )
        // 设置间距
        contentView.findViewById<RecyclerView>(R.id.rvPaymentGoods)?.addItemDecoration(spaceDecoration)
        // 按钮点击
        fragment.adapterPayGoods.setOnItemClickListener(PayGoodsItemClick(fragment))
    }

}
