/*
 * Handles a tap in the playback-speed popup. It applies the tapped rate to the current fragment,
 * marks only that entry selected, stores the rate in the view model, refreshes the list, shows a
 * toast and dismisses the popup.
 */
package com.ex.videosdk.ui.activity

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import kotlin.jvm.internal.Ref

/**
 * 快进倍速点击监听器
 */
class FastGoItemClickListener(
  private val activity: VideoDetailListNewActivity,
  private val dialogFastGo: Ref.ObjectRef<BottomPopupViewEx>
) : BaseQuickAdapter.OnItemClickListener<SelectFastGoBean> {
  override fun onClick(adapter: BaseQuickAdapter<SelectFastGoBean, *>, view: View, position: Int) {
    //处理切换点击动作
    val videoDetailFragment = activity.getCurrentVideoDetailFragment(activity.currentPlayingPosition)
    // Without a current fragment, setFastGoText is skipped but the rate is still saved and
    // announced. A null item falls back to rate 1.0.
    if (videoDetailFragment != null) {
      val selectFastGoBean =  activity.adapterFastGo.getItem(position) as SelectFastGoBean?
      videoDetailFragment.setFastGoText(selectFastGoBean?.rate ?: 1.0f)
    }
    activity.fastGoList.forEach { it.isSelect = false }
    // Every flag was just cleared, so this toggle always sets the tapped entry to true.
    activity.fastGoList[position].isSelect = !activity.fastGoList[position].isSelect
    activity.mViewModel.detailVideoRate = activity.fastGoList[position].rate
    activity.adapterFastGo.notifyDataSetChanged()

    ToastUtil.show("已切换至" + (activity.adapterFastGo.getItem(position) as SelectFastGoBean?)?.rate.toString() + "倍速播放")
    dialogFastGo.element?.dismiss()
  }
}
