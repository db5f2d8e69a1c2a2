/*
 * Shows one native express ad in a fragment whose VideoDetailBean arrives as JSON in its
 * arguments. initView decodes the bean and calls initAdv, which builds an adapter service around a
 * bidding loader and asks it for the next loader. That loader reaches handleAdvService, whose
 * banner callbacks put the ad view into layoutAdv and report exposure through the view model. Two
 * bits in mFlags track a pending request and a ready loader. doShowFail clears both and drops the
 * loader, and the lifecycle methods take the ad view out on pause and stop and put it back on
 * resume.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SDKConfigMedium
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentAdvBinding
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.lanmelor.videosdk.AdCallback
import com.lanmelor.videosdk.AdError2
import com.lanmelor.videosdk.AdLogger
import com.lanmelor.videosdk.ApiException
import com.lanmelor.videosdk.BannerCallbacks
import com.lanmelor.videosdk.NativeExpressAdvAdapterServiceImpl
import com.lanmelor.videosdk.NativeExpressAdvLoader
import com.lanmelor.videosdk.NativeExpressBiddingLoader
import com.lanmelor.videosdk.SmartFragmentInitializer
import com.zjch.common.util.toJson

class AdvFragment : BaseFragment<EvsFragmentAdvBinding, HomeVideoViewModel>(), SmartFragmentInitializer {
    /**
     * Filled in initView from the "videoDetail" argument; its isRecommend picks the placement id,
     * the exposure type and whether the tip is shown.
     */
    private var videoDetail: VideoDetailBean? = null
    /**
     * Set by a successful getNextAdv; becomes null again after doShowFail, which makes the next
     * initAdv request a new one.
     */
    private var nativeExpressAdvService: NativeExpressAdvLoader? = null
    /**
     * Last view from onBannerShown, kept so onResume can attach it again after onPause or onStop
     * took it out.
     */
    private var nativeExpressADView: View? = null

    private val FLAGS_LOADING_ADV = 1
    private val FLAGS_LOAD_SUCCESS = 2

    /**
     * Holds the bits above, e.g. 1 while a request is pending, then 2 once doShowAd finds the
     * loader ready and clears bit 1.
     */
    private var mFlags = 0
    /**
     * True from onResume until onPause or onStop; the load-failure toast is shown only while this
     * is true.
     */
    private var isVisibles = false

    /**
     * Held by this fragment, so it is created once per view of this AdvFragment; the config,
     * activity and layout passed at creation come from this instance.
     */
    private var nativeExpressAdvAdapterService: NativeExpressAdvAdapterServiceImpl? = null
    companion object{

        const val TAG = "AdvFragment"

        /**
         * Writes the bean under the key that initView reads back, so a fragment created without
         * this method leaves videoDetail null.
         */
        fun newInstance(bean: VideoDetailBean): AdvFragment {
            val fragment = AdvFragment()
            val bundle = Bundle()
            bundle.putString("videoDetail", bean.toJson())
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isNavigation(): Boolean {
        return false
    }

    override fun initSmartFragmentData(bean: VideoDetailBean) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //取传回来的值
        val videoDetailJson = arguments?.getString("videoDetail") ?: ""
        videoDetail = videoDetailJson.jsonToBean(VideoDetailBean::class.java)
        initAdv();
    }

    /**
     * Runs in two steps: build the adapter service if needed, then request a loader unless one is
     * pending or already held.
     */
    private fun initAdv() {
        try {
            if (nativeExpressAdvAdapterService == null) {
                nativeExpressAdvAdapterService = NativeExpressAdvAdapterServiceImpl()
                nativeExpressAdvAdapterService!!.setAdvProvider(NativeExpressBiddingLoader())
                // The app view model's config must already hold an SDKConfig. Only ApiException is
                // caught here, so any other failure of the cast propagates.
                nativeExpressAdvAdapterService!!.init(NativeExpressAdvInitConfig(
                    ViewModelHolder.getAppViewModel().config.value as SDKConfig,
                    requireActivity(),
                    viewBinding.layoutAdv,videoDetail?.isRecommend
                ))
            }
        } catch (ex: ApiException) {
            AdLogger.logWarning("NativeExpressAdvAdapterServiceImpl initView fail, message: ${ex.message}")
            // Resetting to null makes this call return at the next step, and a later call tries to
            // build the service again.
            nativeExpressAdvAdapterService = null
        }

        // This local copy shadows the property and is non-null from here, so the lines
        // below need no further null checks.
        val nativeExpressAdvAdapterService = nativeExpressAdvAdapterService?:return

        try {
            // A set loading bit means a getNextAdv call is still waiting, so a second request is
            // not sent.
            if (mFlags and FLAGS_LOADING_ADV != 0) return

            mFlags = mFlags or FLAGS_LOADING_ADV

            if (nativeExpressAdvService == null) {
                nativeExpressAdvAdapterService.getNextAdv(object: AdCallback<Any?> {
                    override fun onSuccess(any: Any?) {
                        // The success value is cast straight to the loader type.
                        handleAdvService(any as NativeExpressAdvLoader)
                    }

                    override fun onFailure(ex: ApiException?) {
                        // Clearing both bits lets the next onResume call initAdv and try again.
                        doShowFail()
                        ex!!.let {
                            val code = it.code
                            val message = it.message
                            AdLogger.error("广告加载失败, 原因：code: $code, message: $message")
                            if (isVisibles) {
                                // The toast is posted to the UI thread because the callback's
                                // thread is not fixed by this code.
                                requireActivity().runOnUiThread {
                                    ToastUtil.show("广告加载失败, 原因：${it.message}")
                                }
                            }
                        }
                    }
                })
            }else {
                doShowAd()
            }
        } catch (ex: ApiException) {
            AdLogger.logWarning("initView fail, message: ${ex.message}")
            // Clears only the loading bit so a later initAdv can send the request again.
            mFlags = mFlags and FLAGS_LOADING_ADV.inv()
        }
    }

    /**
     * 处理获取到的 [NativeExpressAdvLoader] 服务对象
     * @param s NativeExpressAdvLoader 服务对象
     */
    private fun handleAdvService(s: NativeExpressAdvLoader) {
        // The previous loader is destroyed before it is replaced.
        this.nativeExpressAdvService?.destroy()
        this.nativeExpressAdvService = s
        this.nativeExpressAdvService!!.setListener(
            object : BannerCallbacks {
                override fun onBannerShown(v: View) {
                    nativeExpressADView = v
                    // Old children are removed first so that layoutAdv holds only the newest ad
                    // view.
                    if (viewBinding.layoutAdv.childCount > 0) {
                        viewBinding.layoutAdv.removeAllViews()
                    }
                    viewBinding.layoutAdv.addView(v)
                }

                override fun onBannerClosed(v: View?) {
                    doShowFail()
                    ToastUtil.show("onRenderFail")
                }

                override fun onError(error: AdError2) {
                    doShowFail()
                    ToastUtil.show(error.message)
                }

                override fun onConfigLoaded(i: Int, sdkConfigMedium: SDKConfigMedium?) {
                    // Exposure fields: medium id; placement id (recommend or play); the selected
                    // video's id, or "" when it is an ad or absent; i; "1" for recommend, else
                    // "2"; "1". For example, with isRecommend true the call gets
                    // recommend_placement_id and "1".
                    mViewModel.postAdExposure(
                        sdkConfigMedium?.medium_id ?:"",
                        if(videoDetail!=null&&videoDetail!!.isRecommend) sdkConfigMedium?.recommend_placement_id ?:"" else  sdkConfigMedium?.play_placement_id?:"",
                        if(ViewModelHolder.getAppViewModel().selectRecommendVideoDetail.value!=null&&(ViewModelHolder.getAppViewModel().selectRecommendVideoDetail.value as VideoDetailBean).isAdv) "" else  (ViewModelHolder.getAppViewModel().selectRecommendVideoDetail.value as VideoDetailBean?)?.video_id?.toString() ?: "",
                        i.toString(),
                        if (videoDetail?.isRecommend == true) "1" else "2",
                        "1"
                    )
                }
            }
        )
        // Readiness is checked at once after the listener is set.
        doShowAd()
    }

    private fun doShowAd() {
        // If the loader is not ready, bit 2 stays clear, so onResume calls initAdv again, and
        // initAdv then reaches doShowAd again through the held loader.
        if (mFlags and FLAGS_LOAD_SUCCESS != FLAGS_LOAD_SUCCESS) {
            if (!nativeExpressAdvService!!.isReady()) {
                AdLogger.error("还未初始化1")
            } else {
                mFlags = mFlags or FLAGS_LOAD_SUCCESS
            }
        }
        // The loading bit is cleared whether or not the loader was ready.
        mFlags = mFlags and FLAGS_LOADING_ADV.inv()
    }

    fun doShowFail() {
        // (1 or 2).inv() is the mask that clears bits 1 and 2 in one step.
        mFlags = mFlags and (FLAGS_LOADING_ADV or FLAGS_LOAD_SUCCESS).inv()
        nativeExpressAdvService?.destroy()
        nativeExpressAdvService = null
        nativeExpressADView = null
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {
        // The tip is shown only for recommend videos.
        viewBinding.tvAdvTip.visibleOrGone(videoDetail?.isRecommend==true)
    }

    override fun onDestroyView() {
        // Views are removed only when an ad view was recorded.
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        // Releases the loader and the view reference, and the next line drops the service, so a
        // new view builds everything again.
        doShowFail()
        nativeExpressAdvAdapterService = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Takes the ad view out while paused; onResume adds it back.
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        isVisibles = false
    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }

        // Without a loaded ad a new load is attempted; otherwise the stored view is added back
        // after the removal above, so it is never attached twice.
        if (mFlags and FLAGS_LOAD_SUCCESS != FLAGS_LOAD_SUCCESS) {
            initAdv()
        } else if (nativeExpressADView != null) {
            viewBinding.layoutAdv.addView(nativeExpressADView)
        }
    }

    override fun onStop() {
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        isVisibles = false
        super.onStop()
    }
}
