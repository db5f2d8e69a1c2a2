/*
 * Plays one recommended video through view binding in a BaseFragment. The video details must come
 * in through initSmartFragmentData before initView runs.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentVideoRecomBinding
import com.ex.videosdk.ui.viewmodel.VideoViewModel
import com.lanmelor.videosdk.SmartFragmentInitializer
import com.tencent.rtmp.TXPlayInfoParams

class VideoRecommendFragment : BaseFragment<EvsFragmentVideoRecomBinding, VideoViewModel>(),
    SmartFragmentInitializer {
    /**
     * Set only by initSmartFragmentData; reading it in initView before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recommendData: VideoDetailBean
    override fun isNavigation(): Boolean {
        return false
    }

    override fun lazyLoadData() {

    }

    override fun showLoading(message: String) {

    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Autoplay is on here, so the video starts as soon as it loads. The app id falls back to
        // -1 when video_app_id is null.
        viewBinding.playRecommend.initVideoInform(recommendData)
            .setAutoPlayer(true)
            .playWithFileId(
                TXPlayInfoParams(
                    recommendData.video_app_id ?: -1,
                    recommendData.tcplayer_file_id,
                    recommendData.tcplayer_sign
                )
            )
    }

    override fun onPause() {
        super.onPause()
        // onResume does not restart playback, so the video stays paused after the fragment comes
        // back.
        viewBinding.playRecommend.pause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createObserver() {

    }

    override fun dismissLoading() {

    }

    /**
     * Stores the details that initView later plays.
     */
    override fun initSmartFragmentData(bean: VideoDetailBean) {
        recommendData = bean

    }
}
