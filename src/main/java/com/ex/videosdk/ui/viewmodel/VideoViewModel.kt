/*
 * Holds a mutable currentRecommend VideoDetailBean, which stays default-constructed until it is
 * replaced.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.VideoDetailBean

class VideoViewModel : BaseViewModel(){
    var currentRecommend =  VideoDetailBean()
}
