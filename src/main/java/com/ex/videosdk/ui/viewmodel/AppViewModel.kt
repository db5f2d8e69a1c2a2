/*
 * Holds app-wide state shared between screens as event LiveData and drives two steps. loginSDK
 * sends the app and device identity to the login API and stores the returned token.
 * initAppObserver reacts to each SDKConfig emission by loading the Tencent player licence until it
 * is marked loaded. Success is then signalled either directly, when the licence is already loaded,
 * or later by LicenceListener.
 */
package com.ex.videosdk.ui.viewmodel

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SDKConfigMedium
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.PageParamCons
import com.lanmelor.videosdk.SdkHolder
import com.lanmelor.videosdk.request
import com.tencent.rtmp.TXLiveBase
import com.zjch.common.livedata.EventLiveData

class AppViewModel : BaseViewModel() {

    //腾讯视频初始化
    var isTxVideoInit = false

    /**
     * Written by loginSDK on success and read by initAppObserver to decide whether the ad-source
     * block runs.
     */
    var token = EventLiveData<String>()
    var config = EventLiveData<SDKConfig>()
    var userType = EventLiveData<Int>()
    var homeHeadHeight = EventLiveData<Int>()

    /**
     * 点击的视频详情
     */
    val selectVideoDetail = EventLiveData<VideoDetailBean>()

    /**
     * 当前的集数
     */
    var episodeNoNum = EventLiveData<Int>()

    /**
     * 记录首页推荐选择的视频详情
     */
    val selectRecommendVideoDetail = EventLiveData<VideoDetailBean>()

    /**
     * 当前用户在首页的所在的tab
     */
    var homeCurrentFragment = PageParamCons.HomePageTab.Recommend

    /**
     * 视频详情播放完成
     */
    val videoIsStop: EventLiveData<Int> = EventLiveData()

    /**
     * 初始化腾讯 和 广告相关参数
     */
    fun initAppObserver(viewLifecycleOwner: LifecycleOwner, context: Context, success:()->Unit){
        // Runs for every config value while viewLifecycleOwner is active. The lambda parameter is
        // the new value, while the ad check reads this.config.value. The ad block only runs once a
        // non-empty token is stored and motivation_ad_type is non-empty.
        config.observe(viewLifecycleOwner){ config: SDKConfig ->
            if(!token.value.isNullOrEmpty() && this.config.value?.motivation_ad_type?.isNotEmpty() == true){
                // 按广告平台收集配置的广告源
                val supplyAdsArray: MutableMap<Int, SDKConfigMedium> = mutableMapOf()
                // Keyed by ad_platform, so a later medium with the same platform replaces an
                // earlier one.
                this.config.value!!.mediums?.forEach { item ->
                    supplyAdsArray[item.ad_platform] = item
                }
            }

            //腾讯视频初始化
            if (!isTxVideoInit) {
                // Licence URL and key come from the emitted config; success is left to
                // LicenceListener once the licence loads.
                val mLicenceUrl = config.license_url
                val mKey = config.license_key
                TXLiveBase.getInstance()
                    .setLicence(
                        BCVideoSDK.instance.application,
                        mLicenceUrl,
                        mKey
                    )
            }else{
                // The licence is already loaded, so success runs at once for this emission.
                success()
            }
            // A new listener is installed on every emission and carries this emission's success
            // callback.
            TXLiveBase.setListener(LicenceListener(this, success))
            // A failed network-time update is requested again by
            // LicenceListener.onUpdateNetworkTime.
            TXLiveBase.updateNetworkTime()

        }
    }

    /**
     * 登录联盟
     */
    fun loginSDK(callback: OnApiCallbackListener<TokenBean>) {
        // Request body: app identity and signature from BCVideoSDK, plus device model,
        // manufacturer and product from Build.
        val param = mutableMapOf<String, String>()
        param["app_id"] = BCVideoSDK.instance.appId
        param["package_name"] = BCVideoSDK.instance.packageName
        param["timestamp"] = BCVideoSDK.instance.timesTamp.toString()
        param["sign"] = BCVideoSDK.instance.sign
        param["user_id"] = BCVideoSDK.instance.userId
        param["os"] = "1"
        param["model"] = Build.MODEL
        param["manufacturer"] = Build.MANUFACTURER
        param["product"] = Build.PRODUCT


        // The params are sent as JSON without a loading indicator. On success the token is stored
        // before the callback runs, so observers of token see it first. Errors go straight to the
        // callback.
        request<TokenBean>({ SdkHolder.getSdk().login(param.toJson()) }, {
            token.value = it.token
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        },
            isShowLoading = false)
    }


}
