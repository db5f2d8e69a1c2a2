/*
 * Ad listener for the detail activity. When the ad view is ready, it is added to the activity's ad
 * container at full screen width. When the ad config loads, an exposure record is posted through
 * the activity's view model. Errors are ignored.
 */
package com.ex.videosdk.ui.activity

import android.view.View
import android.widget.FrameLayout
import com.ex.videosdk.bean.SDKConfigMedium
import com.ex.videosdk.ext.util.getScreenWidth
import com.lanmelor.videosdk.AdError2
import com.lanmelor.videosdk.ExtendedAdListener
import kotlin.math.round

/**
 * 广告曝光监听器
 */
class AdExposureListener(private val activity: VideoDetailListNewActivity) :
  ExtendedAdListener {
  override fun onViewReady(view: View?) {
    if (view != null) {
      // Height is width divided by 6.4, rounded. For example, a screen 1080 px wide gives
      // round(168.75) = 169 px tall.
      val layoutParamsAdv = FrameLayout.LayoutParams(
        getScreenWidth(activity),
          round(
                  getScreenWidth(activity) / 6.4f
                      ).toInt()
      )
      activity.viewBinding.layoutVideoDetailAdv.addView(view, layoutParamsAdv)
    }
  }

  override fun onError(error: AdError2?) {

  }

  override fun onConfigLoaded(configId: Int, config: SDKConfigMedium?) {
    activity.mViewModel.postAdExposure(
      mediumId = config?.medium_id ?: "",
      placementId = config?.play_b_placement_id.toString() ,
      videoId = activity.videoDetailBean.video_id.toString() ,
      eCpm = configId.toString(),
      pages = "2",
      position = "2",
    )
  }
}
