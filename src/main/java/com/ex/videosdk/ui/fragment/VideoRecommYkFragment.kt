/*
 * Shows one recommended video in a RecommendVideoPlayer, with its details passed in as JSON in the
 * fragment arguments. Control runs in the usual lifecycle order: onCreate parses the details,
 * onCreateView binds the player, and onViewCreated wires the callbacks and starts loading by file
 * id. The isVisibles flag is true between onResume and onPause, and the player's prepare callback
 * reads it, so a video that finishes preparing off-screen is not started. setCurrentVideoDetail
 * swaps in another video on the same player.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ui.view.videoplayer.RecommendVideoPlayer
import com.lanmelor.videosdk.Navigator
import com.lanmelor.videosdk.PlayerEventListener
import com.lanmelor.videosdk.VideoDetailListener
import com.tencent.rtmp.TXPlayInfoParams
import com.zjch.common.util.toJson

class VideoRecommYkFragment : Fragment() {
    private var videoDetail: VideoDetailBean? = null
    private var position: Int = 0
    private var videoPlayer: RecommendVideoPlayer? = null
    /**
     * True only between onResume and onPause; both prepare callbacks resume playback only while it
     * is set.
     */
    var isVisibles: Boolean = false

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty string before it is parsed.
        val data = arguments?.getString("videoDetail") ?: ""
        videoDetail = jsonToBean(data, VideoDetailBean::class.java)
        position = arguments?.getInt("recommendPosition") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.evs_fragment_video_recomm, container, false)
        videoPlayer = view.findViewById<RecommendVideoPlayer?>(R.id.playerRecommend)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback when the view goes away, so audio does not carry on once the player's
        // view is destroyed.
        videoPlayer?.stop()
    }

    override fun onPause() {
        super.onPause()
        isVisibles = false
    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Autoplay is off, so playback starts only through onPlayPrepare while visible, or through
        // resumeVideo.
        videoPlayer?.setAutoPlayer(false)
        // videoDetail!! requires onCreate to have produced a non-null detail, or this throws
        // NullPointerException.
        videoPlayer?.initVideoInform(videoDetail!!)?.setVideoPlayerCallBack(object : PlayerEventListener {

            override fun onPlayPrepare() {
                // A video that prepares while the fragment is paused stays stopped until
                // resumeVideo is called.
                if (isVisibles) {
                    videoPlayer?.resume()
                }
            }
        })?.clickCallBack = (object : VideoDetailListener {
            override fun onComplete() {
                Navigator.navigateBack(this@VideoRecommYkFragment)
            }

            // Pauses first, then opens the detail list with this fragment's own videoDetail as
            // JSON, not the videoInfo argument.
            override fun onCompleteDetail(videoInfo: VideoDetailBean) {
                videoPlayer?.pause()
                BCVideoSDK.instance
                    .jumpVideoDetailList(this@VideoRecommYkFragment, this@VideoRecommYkFragment.videoDetail.toJson())
            }

            override fun onDestroy() {

            }

            override fun onPlayDetail(videoInfo: VideoDetailBean) {

            }

            override fun onPauseDetail(videoInfo: VideoDetailBean) {

            }

        })
        // The app id falls back to -1 when the detail or its video_app_id is null.
        videoPlayer?.playWithFileId(
            TXPlayInfoParams(
                videoDetail?.video_app_id ?: -1,
                videoDetail?.tcplayer_file_id,
                videoDetail?.tcplayer_sign
            )
        )
    }

    fun pauseVideo() {
        videoPlayer?.pause()
    }

    fun resumeVideo() {
        videoPlayer?.resume()
    }

    /**
     * 切换为指定视频并播放
     */
    fun setCurrentVideoDetail(selectVideoInfo: VideoDetailBean) {
        this.videoDetail = selectVideoInfo
        // Stops the current stream before playInfo is replaced.
        videoPlayer?.stop()
        videoPlayer?.playInfo = (
            TXPlayInfoParams(
                videoDetail?.video_app_id ?: -1,
                videoDetail?.tcplayer_file_id,
                videoDetail?.tcplayer_sign
            )
        )
        // The click callback from onViewCreated stays as it was, and only the prepare callback is
        // set again. If videoPlayer is null, the safe-call chain short-circuits, so playInfo!! is
        // never evaluated.
        videoPlayer?.initVideoInform(videoDetail!!)?.setVideoPlayerCallBack(object :
            PlayerEventListener {
            override fun onPlayPrepare() {
                if (isVisibles) {
                    videoPlayer?.resume()
                }
            }
        })?.playWithFileId(videoPlayer?.playInfo!!)
    }
}
