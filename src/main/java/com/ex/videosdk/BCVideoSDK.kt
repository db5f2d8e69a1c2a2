/*
 * Keeps one process-wide holder for the host app's identity, flags and listeners, and offers entry
 * points that open the SDK's screens or return its fragments. The host first calls initApplication
 * to set up the shared view models, then one initVideoSDK overload. The four-argument overload
 * throws unless the five-argument one has already stored the application. setHomeHeight,
 * setHomeCurrentFragment, startVideo, stopVideo and logout write to the app view model only when
 * BCApplication reports it initialized, and skip that write otherwise. Navigation methods pass
 * their extras to Navigator.startActivity as key/value pairs.
 */
package com.ex.videosdk

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.service.listener.open.OnCustomAdvListener
import com.ex.videosdk.service.listener.open.OnVideoCallbackListener
import com.ex.videosdk.ui.BCHomeFragment
import com.ex.videosdk.ui.BCHomeVideoActivity
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.activity.TvDetailListActivity
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.fragment.TvListFragment
import com.lanmelor.videosdk.ApiConfig
import com.lanmelor.videosdk.Navigator
import com.zjch.common.util.toJson

/**
 * The private constructor means the only object is the one the companion's instance creates.
 */
class BCVideoSDK private constructor() {
    /**
     * Writes straight into the global ApiConfig.environment; nothing is kept on this object.
     */
    fun setEnvType(envType: Int) {
        ApiConfig.environment = envType
    }

    val TAG = "VideoSDK"
    /**
     * Until initVideoSDK runs, these identity fields hold an empty string or 0L.
     */
    internal var appId = ""
    internal var packageName = ""
    internal var application: Application? = null
    internal var userId = ""
    internal var timesTamp: Long = 0L
    internal var sign = ""
    /**
     * Set by setPaymentCallback, despite that method's name.
     */
    internal var paymentListener: PaymentListener? = null
    internal var paymentCallback: PaymentCallback? = null

    internal var applicationListener: ApplicationListener? = null

    //首页头部高度
    internal var mHomeHeight = -1

    /**
     * initApplication reads this when it calls initViewModels, so setFlags must come before
     * initApplication for the flags to reach the view models.
     */
    internal var mFlags = 0
    internal var mDebug = 0
    internal var mDetailVideoDefaultRate = 1.25f
    internal var gCustomAdvListener: OnCustomAdvListener? = null
    internal var gVideoCallbackListener: OnVideoCallbackListener?=null

    companion object {
        /**
         * The synchronized lazy builds the object once, on first access, even when several threads
         * reach it at the same time.
         */
        val instance: BCVideoSDK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BCVideoSDK()
        }
    }

    /**
     * Supplies the provider that initApplication hands to BCApplication.initViewModels.
     */
    interface ApplicationListener {
        val appViewModelProvider: ViewModelProvider
    }

    fun getUserId() = userId

    fun initApplication(application: Application, viewModelStore: ViewModelStore,listener:ApplicationListener) {
        applicationListener = listener
        BCApplication.run {
            instance = application
            mAppViewModelStore = viewModelStore
            // The non-null assertion cannot fail here, because applicationListener was assigned
            // from the non-null parameter two lines above.
            initViewModels(applicationListener!!.appViewModelProvider,mFlags)
        }
    }

    fun initVideoSDK(
        application: Application,
        appId: String,
        userId: String,
        timesTamp: Long,
        sign: String
    ) {
        this.application = application
        this.appId = appId
        // Only this overload fills packageName, from the application it is given.
        packageName =application.packageName
        this.userId = userId
        this.timesTamp = timesTamp
        this.sign = sign
    }

    @Throws(Exception::class)
    fun initVideoSDK(
        appId: String,
        userId: String,
        timesTamp: Long,
        sign: String
    ) {
        // The application must already be stored by the five-argument overload; otherwise this
        // throws before any field changes.
        if (application == null) {
            throw Exception("请先初始application")
        }
        this.appId = appId
        this.userId = userId
        this.timesTamp = timesTamp
        this.sign = sign
    }

    fun setFlags(flags: Int) {
        mFlags = flags
    }

    fun setDebug(debug: Int) {
        mDebug = debug
    }

    fun setDetailVideoDefaultRate(rate: Float) {
        mDetailVideoDefaultRate = rate
    }

    /**
     * The height is always stored, but it is pushed to homeHeadHeight only when it is zero or more
     * and the view model is ready. For example, -1 is stored and not pushed.
     */
    fun setHomeHeight(height: Int) {
        mHomeHeight = height
        if(mHomeHeight>=0){
            if (BCApplication.isAppViewModelInitialized())
                ViewModelHolder.getAppViewModel().homeHeadHeight.value = mHomeHeight
        }
    }

    fun setHomeCurrentFragment( homeCurrentFragment: PageParamCons.HomePageTab) {
        if (BCApplication.isAppViewModelInitialized())
            ViewModelHolder.getAppViewModel().homeCurrentFragment = homeCurrentFragment
    }

    fun getBCHomeFragment() = BCHomeFragment.newInstance()

    fun jumpHomeVideoActivity(activity: Activity) {
        Navigator.startActivity(activity, BCHomeVideoActivity::class)
    }

    @Throws(Exception::class)
    fun jumpHomeVideoActivity(activity: Activity, defaultSelectTab: Int) {
        // Only 0, 1 or 2 are accepted. A value such as 3 throws before any navigation starts.
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        Navigator.startActivity(
            activity,
            BCHomeVideoActivity::class,
            "defaultSelectTab" to defaultSelectTab
        )
    }

    fun jumpHomeVideoActivity(activity: FragmentActivity) {
        Navigator.startActivity(activity, BCHomeVideoActivity::class)
    }

    @Throws(Exception::class)
    fun jumpHomeVideoActivity(activity: FragmentActivity, defaultSelectTab: Int) {
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        Navigator.startActivity(
            activity,
            BCHomeVideoActivity::class,
            "defaultSelectTab" to defaultSelectTab
        )
    }

    fun jumpHomeVideoActivity(fragment: Fragment) {
        Navigator.startActivity(fragment, BCHomeVideoActivity::class)
    }

    @Throws(Exception::class)
    fun jumpHomeVideoActivity(fragment: Fragment, defaultSelectTab: Int) {
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        Navigator.startActivity(
            fragment,
            BCHomeVideoActivity::class,
            "defaultSelectTab" to defaultSelectTab
        )
    }

    fun jumpVideoDetail(
        activity: FragmentActivity
        ,videoId: Int
    ) {
        // The numeric id is wrapped in a VideoDetailBean and turned into JSON under the "VideoId"
        // key, the same key the jumpVideoDetailList overloads use.
        Navigator.startActivity(
            activity, VideoDetailListNewActivity::class
            ,"VideoId" to VideoDetailBean(video_id = videoId).toJson()
        )
    }

    /**
     * isFromRecommend travels as a second extra and is false unless the caller sets it.
     */
    fun jumpVideoDetail(fragment: Fragment, videoId: Int, isFromRecommend:Boolean = false) {
        Navigator.startActivity(
            fragment, VideoDetailListNewActivity::class
            ,"VideoId" to VideoDetailBean(video_id = videoId).toJson(),"isFromRecommend" to isFromRecommend
        )
    }

    fun jumpVideoDetailList(
        activity: FragmentActivity
        ,videoInfo: String
    ) {
        // The string is passed on unchanged under "VideoId", with no conversion here.
        Navigator.startActivity(
            activity, VideoDetailListNewActivity::class
            ,"VideoId" to videoInfo
        )
    }

    fun jumpVideoDetailList(fragment: Fragment, videoInfo: String, isFromRecommend:Boolean = false) {
        Navigator.startActivity(
            fragment, VideoDetailListNewActivity::class
            ,"VideoId" to videoInfo ,"isFromRecommend" to isFromRecommend
        )
    }
    fun jumpVideoDetailList(
        activity: FragmentActivity
        ,videoInfo: VideoDetailParams
    ) {
        // The params object is turned into JSON and sent under the same "VideoId" key.
        Navigator.startActivity(
            activity, VideoDetailListNewActivity::class
            ,"VideoId" to videoInfo.toJson()
        )
    }

    fun setPaymentCallback(listener: PaymentListener) {
        this.paymentListener = listener
    }

    fun setVideoCallbackListener(videoCallbackListener:OnVideoCallbackListener){
        this.gVideoCallbackListener = videoCallbackListener
    }

    /**
     * The safe call makes this do nothing while paymentCallback is null.
     */
    fun paymentSuccessVerify(orderSn: String) {
        paymentCallback?.doPaymentSuccess(orderSn)
    }

    fun paymentCancel() {
        // Likewise does nothing while paymentCallback is null.
        paymentCallback?.doCancelPayment()
    }

    /**
     * Each call returns a new fragment created with the argument 1, as do the recommend and
     * chasing getters below.
     */
    fun getVideoMenuFragment() = TvListFragment.newInstance(1)

    fun getRecommendFragment() = RecommendNewFragment.newInstance(1)

    fun getChasingFragment(): ChasingFragment {
        return ChasingFragment.newInstance(1)
    }

    fun setCustomAdvListener(listener: OnCustomAdvListener) {
        gCustomAdvListener = listener
    }

    fun getCustomAdvListener():OnCustomAdvListener?{
        return gCustomAdvListener
    }

    /**
     * The menu id is the only extra, under the "menuId" key.
     */
    fun jumpTvDetailList(activity: FragmentActivity,menuId:Int) {
        Navigator.startActivity(activity, TvDetailListActivity::class,
            "menuId" to menuId
        )
    }

    fun jumpTvDetailList(fragment: Fragment,menuId: Int) {
        Navigator.startActivity(fragment,TvDetailListActivity::class,
            "menuId" to menuId
        )
    }

    fun startVideo() {
        if (BCApplication.isAppViewModelInitialized()) {
            // videoIsStop uses 0 for playing and 1 for stopped. The write is skipped if the view
            // model is not yet initialized.
            ViewModelHolder.getAppViewModel().videoIsStop.value = 0
        }
    }

    fun stopVideo() {
        if (BCApplication.isAppViewModelInitialized()) {
            ViewModelHolder.getAppViewModel().videoIsStop.value = 1
        }
    }

    /**
     * Replaces the listener set by initApplication, but the view models built there are not
     * rebuilt.
     */
    fun setApplicationListener(listener: ApplicationListener){
        applicationListener = listener
    }

    /**
     * 退出登录处理
     */
    fun logout() {
        // Throws when no application was stored, even though the view-model state might exist.
        // Otherwise it clears the token only if the view model is ready.
        if (application == null) {
            throw Exception("请先初始application")
        }
        else{
            if (BCApplication.isAppViewModelInitialized()) {
                ViewModelHolder.getAppViewModel().token.value = ""
            }
        }
    }

    /**
     * The host implements this to start a payment for an order number, its goods info and a
     * Context.
     */
    interface PaymentListener {
        fun doPayment(orderSn: String, goodsInfo: PaymentGoodsBean, context: Context)
    }

    /**
     * Its methods are called through paymentSuccessVerify and paymentCancel.
     */
    interface PaymentCallback {
        fun doPaymentSuccess(orderSn: String)
        fun doCancelPayment()
    }
}
