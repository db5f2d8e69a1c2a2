/*
 * Handles a tap on a goods item. It runs guard checks, then sets bit 0x10 of mOperationState to
 * mark payment in progress, moves the default selection to the tapped item and asks
 * HomeVideoViewModel to create an order. On success that request goes on to PaymentStarter; on
 * failure it goes to OrderCreateFailed, which clears the bit.
 */
package com.ex.videosdk.ui.fragment

import android.view.View
import com.ex.videosdk.BCVideoSDK
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil

/**
 * 按钮点击
 */
class PayGoodsItemClick(private val fragment: VideoAdvMaskFragment) :
    BaseQuickAdapter.OnItemClickListener<GoodsListBean> {
    override fun onClick(
        adapter: BaseQuickAdapter<GoodsListBean, *>,
        view: View,
        position: Int
    ) {

        // Every guard returns before the paying flag is touched, so a rejected tap leaves state
        // unchanged.
        if ((fragment.mViewModel as HomeVideoViewModel).unLockNum <= 0) {
            ToastUtil.show("当前剧已经全部解锁无需付费！")
            return
        }

        if ((fragment.mViewModel as HomeVideoViewModel).userType == 1) {
            ToastUtil.show("您已经是会员，无需付费！")
            return
        }

        if (adapter.items[position].disabled == 1) {
            ToastUtil.show("该商品暂不支持购买！")
            return
        }

        // Without a payment listener there is nothing to hand a created order to, so no order is
        // requested.
        if (BCVideoSDK.instance.paymentListener == null) {
            ToastUtil.show("客户端未实现付款api！")
            return
        }

        // 0x10 为付款中标记
        if ((fragment.mOperationState and 0x10) != 0x10) {
            fragment.mOperationState = fragment.mOperationState or 0x10
            // Afterwards only the tapped item has default 1, since other items that had 1 are
            // cleared; set is called only for items that changed.
            fragment.adapterPayGoods.items.forEachIndexed { index, goodsListBean ->
                if (index == position) {
                    if (goodsListBean.default == 0) {
                        goodsListBean.default = 1
                        fragment.adapterPayGoods.set(index, goodsListBean)
                    }
                } else {
                    if (goodsListBean.default == 1) {
                        goodsListBean.default = 0
                        fragment.adapterPayGoods.set(index, goodsListBean)
                    }
                }
            }
            // With no detail or no episode number the order call below is skipped, so the flag is
            // released here; for example, 0x13 becomes 0x03.
            if (fragment.mVideoDetail?.episode_no == null) {
                fragment.mOperationState = fragment.mOperationState and 0x10.inv()
            }
            fragment.mVideoDetail?.let { itVideoDetail ->
                fragment.mVideoDetail?.episode_no?.let { episodeNo ->
                    (fragment.mViewModel as HomeVideoViewModel).payOrderCreate(
                        itVideoDetail.video_id,
                        adapter.items[position].goods_id,
                        episodeNo,
                        adapter.items[position].pay_strategy_id,
                        PaymentStarter(adapter, position, fragment),
                        OrderCreateFailed(fragment),
                    )
                }
            }
        } else {
            // The flag is already set, so a tap while an order is pending is refused.
            ToastUtil.show("正在付款中！")
        }
    }

}
