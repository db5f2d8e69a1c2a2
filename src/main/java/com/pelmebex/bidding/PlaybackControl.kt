package com.pelmebex.bidding

import androidx.fragment.app.FragmentManager
import com.umeng.socialize.bean.SHARE_MEDIA

/** A page that plays the video of its current item and can share it. */
interface PlaybackControl {
    fun stopPlayback()

    fun resumePlayback()

    fun setVolume(percentage: Int)

    fun share(fm: FragmentManager?, type: SHARE_MEDIA?, shareType: String?, callback: ShareCallback?): Boolean
}
