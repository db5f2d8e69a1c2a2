/*
 * Base class for media detail pages: onCreate reads the required MediaTransInfo from the arguments
 * under ARG_KEY_MEDIA_TRANS_INFO and casts the host activity, so subclasses may use both fields
 * only after super.onCreate.
 */
package com.obnetix.app.ui.custom.mediapreview

import android.os.Bundle
import android.view.View
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.model.data.media.MediaTransInfo

abstract class MediaDetailFragment : BaseFragment() {

    companion object {
        const val ARG_KEY_MEDIA_TRANS_INFO = "arg_key_media_trans_info"
    }

    // 外部传入的Media信息
    lateinit var mediaTransInfo: MediaTransInfo

    // 过渡动画需要的View
    lateinit var transitionView: View

    // 隐藏或显示Media
    abstract fun setMediaVisible(visible: Boolean)

    lateinit var activity: MediaDetailActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaTransInfo = requireArguments().getParcelable<MediaTransInfo>(ARG_KEY_MEDIA_TRANS_INFO)!!
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = getActivity() as MediaDetailActivity
    }
}
