/*
 * Holds flags and event LiveData that screens share for ad initialisation, the current video
 * detail, play-end signals, chasing-page clicks and favouriting. It has no methods, so all changes
 * come from its callers and observers.
 */
package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.VideoDetailBean
import com.zjch.common.livedata.EventLiveData

class EventViewModel : BaseViewModel() {

    //init广告SDK标志位
    var advInitFlag = 0

    //Union广告 初始化标志位
    var unionAdvInitSuccess = false


    /**
     * 当前视频详情信息
     */
    val currentVideoDetailInfo: MutableLiveData<VideoDetailBean> = MutableLiveData()



    /**
     * 推荐页视频是否播放结束
     */
    val recommendVideoIsPlayEnd: EventLiveData<Boolean> = EventLiveData()

    //推荐页已播放结束的视频
    var recommendVideoIsPlayEndMap : MutableSet<String> = mutableSetOf()

    /**
     * 视频详情页视频是否播放结束
     */
    val detailVideoIsPlayEnd: EventLiveData<Boolean> = EventLiveData()

    /**
     * 追剧界面空白点击
     */
    var chasingEmptyClick: EventLiveData<Boolean> = EventLiveData()

    /**
     * 视频详情收藏
     */
    val videoDetailCollect: EventLiveData<Boolean> = EventLiveData()




}
