/*
 * Loads paged video lists, episode lists, video details and goods, and reports playback, ad, like
 * and favorite events. Each network method builds a parameter map, sends it through request to a
 * call on getSdk(), and either posts the reply to a LiveData the UI observes or passes it to
 * caller lambdas. The paged loaders wrap replies in a PageResult and all move the one inherited
 * page counter, so a refresh in any list also resets paging for the others. loginSDK stores the
 * token in the app-wide view model, and the goods, order and reward-task calls read it from there,
 * so they depend on a prior successful login. Episode locking is resolved locally from
 * unlockedVideoMap and userType, videoNoAdvList feeds the episode grid and its 30-episode page
 * tabs, and order and reward-task checks poll by re-posting themselves on the main looper until
 * they succeed or run out of attempts.
 */
package com.ex.videosdk.ui.viewmodel

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.ChasingListBean
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.bean.RecommendListBean
import com.ex.videosdk.bean.SetLikeOrCollectBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.video.VideoListPageBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.lanmelor.videosdk.PageResult
import com.lanmelor.videosdk.getSdk
import com.lanmelor.videosdk.request
import com.zjch.common.livedata.EventLiveData

/**
 * 首页相关的viewmodel
 */
class HomeVideoViewModel : BaseViewModel() {

    var advCounter = 0//广告计数

    var isClickDialogToNo = false //点击对话框的否按钮

    var isLike: Boolean = false //是否点赞

    var likeVideoId = 0 //点赞的视频id

    var unLockNum = 0 //未解锁的视频集数

    val liveDataTvList = MutableLiveData<PageResult>()

    val liveSearchVideoList = MutableLiveData<PageResult>()

    val liveDataChasingList = MutableLiveData<PageResult>()

    val liveDataTvDetailList = MutableLiveData<PageResult>()

    val liveDataRecommendList = MutableLiveData<PageResult>()

    val liveDataVideoDetailList = MutableLiveData<PageResult>()

    val liveDataVideoDetail = MutableLiveData<VideoDetailBean>()

    var likeEpisodeNo = "" //点赞的视频集数

    /**
     * 设置点赞事件的变更
     */
    val liveDataSetLikeChangeEvent = MutableLiveData<Int>()

    /**
     * 设置收藏事件的变更
     */
    val liveDataSetCollectChangeEvent = EventLiveData<Int>()

    // 保存已经解锁的集数,key:视频id,内层key:集数
    val unlockedVideoMap = mutableMapOf<Int, MutableMap<String, Int>>()

    var videoStatusChangeEvent = EventLiveData<Int>()

    var tvDetailListTitle = ""

    var userType = 0 /* 0 为普通用户,需校验本地解锁记录 */

    //短剧详情界面的默认倍速
    var detailVideoRate = ViewModelHolder.getAppViewModel().config.value?.default_play_rate
        ?: BCVideoSDK.instance.mDetailVideoDefaultRate

    /**
     * Source for getVideoNoList and getVideoPageList; nothing in this class adds to it, both
     * methods only read it.
     */
    val videoNoAdvList = mutableListOf<VideoDetailBean>() //记录不带广告的列表数据

    val videoDetailRateClick = EventLiveData<String>() //短剧详情界面倍速Dialog点击事件

    val videoDetailViewAllClick = EventLiveData<String>() //短剧详情界面查看全部点击事件

    /**
     * Rebuilt in place by getVideoNoList, which clears it before refilling.
     */
    var episodeNoList = mutableListOf<EpisodeTypeBean>() //集数集合

    /**
     * 刷新视频的未解锁，解锁事件
     */
    fun changeVideoStatus() {
        // The first call sets 1 and each later call adds 1, so every call publishes a value
        // different from the last one and observers react each time; the number only counts calls.
        if (videoStatusChangeEvent.value == null) {
            videoStatusChangeEvent.value = 1
        } else {
            videoStatusChangeEvent.value = videoStatusChangeEvent.value!! + 1
        }
    }

    /**
     * 判断视频的解锁集数是否没有解锁 没有解锁返回false
     */
    fun checkEpisodeLocalIsUnLock(videoId: Int, episodeNo: String): Boolean {

        //普通用户通过本地记录判断是否解锁
        if (userType == 0) {
            // An exact entry for episodeNo wins, then the "-1" entry for the whole video; a video
            // with no map entry, or a map holding neither key, counts as locked. Example: with {7:
            // {"3": x}}, (7, "3") gives true, (7, "4") gives false and (8, "3") gives false.
            if (unlockedVideoMap.containsKey(videoId)) {
                if (unlockedVideoMap[videoId]!!.containsKey(episodeNo)) {
                    return true
                } else if (unlockedVideoMap[videoId]!!.containsKey("-1")) { //-1 代表全部解锁
                    return true
                }
                return false
            } else {
                return false
            }
        }
        //非普通用户直接视为已解锁
        return true
    }

    fun getChasingList(isRefresh: Boolean) {
        // The page counter is shared by every list loader here: a refresh sets it to 1 and a
        // load-more adds 1 before the request is built, so the request carries the updated number.
        page = if (!isRefresh) {
            page + 1
        } else {
            1
        }
        // On success the PageResult gets true, the isRefresh flag, whether the list is empty, true
        // only for a non-empty load-more, and true only for an empty refresh; on error it gets
        // false with an empty list. The other paged loaders follow the same pattern.
        request<ChasingListBean>({
            getSdk().getFavoriteList(createListParams(page).toJson())
        }, isShowLoading = true, success = {
            var bean = PageResult(
                true,
                "",
                isRefresh,
                it.list.isEmpty(),
                !it.list.isEmpty() && !isRefresh,
                it.list.isEmpty() && isRefresh,
                it.list,
            )
            liveDataChasingList.value = bean
        }, error = {
            liveDataChasingList.value = PageResult(
                false,
                "",
                listData = arrayListOf()
            )
        })
    }

    /**
     * Fetches the goods for one episode and hands them to the caller's lambdas instead of a
     * LiveData; a missing token is sent as an empty string.
     */
    fun getGoodsList(
        videoId: Int,
        episodeNo: String,
        success: (List<GoodsListBean>) -> Unit,
        error: Function0<Unit>
    ) {
        val params = mutableMapOf<String, Any>().apply {
            put("token", ViewModelHolder.getAppViewModel().token.value ?: "")
            put("episode_no", episodeNo)
            put("video_id", videoId)
        }

        request({
            getSdk().getGoodsList(params.toJson())
        }, isShowLoading = true, success = { success(it) }, error = { error() })
    }

    fun getRecommendList(isRefresh: Boolean) {
        page = if (!isRefresh) {
            page + 1
        } else {
            1
        }
        request<RecommendListBean>({
            getSdk().recommendVideos(createListParams(page).toJson())
        }, isShowLoading = true, success = {
            var pageResult = PageResult(
                true,
                "",
                isRefresh,
                it.list.isEmpty(),
                !it.list.isEmpty() && !isRefresh,
                it.list.isEmpty() && isRefresh,
                it.list,
            )
            liveDataRecommendList.value = pageResult
        }, error = {
            liveDataRecommendList.value = PageResult(
                false,
                "",
                listData = arrayListOf()
            )
        })
    }

    /**
     * The token is passed in rather than read here, so loginSDK can call this right after storing
     * a fresh one. Success goes to SdkConfigSuccessHandler with the same callback; failures go
     * only to callback and are dropped when it is null.
     */
    fun getSDKConfig(token: String?, callback: OnApiCallbackListener<SDKConfig>? = null) {
        val params = createParams(token)
        request<SDKConfig>({
            getSdk().getSystemConfig(params.toJson())
        }, isShowLoading = true, success = SdkConfigSuccessHandler(callback), error = {
            callback?.onError(it)
        })
    }

    /**
     * Same paging as getChasingList, with menu_id added as a string.
     */
    fun getTvDetailList(isRefresh: Boolean, menuId: Int) {
        page = if (!isRefresh) {
            page + 1
        } else {
            1
        }
        val params = createListParams(page)
        params["menu_id"] = menuId.toString()
        // On success the menu name is copied into tvDetailListTitle before the PageResult is
        // posted, so an observer of liveDataTvDetailList can already read the title for that page.
        request<TvDetaiListlBean>({
            getSdk().getMenuDetail(params.toJson())
        },
            isShowLoading = true,
            success = {
                tvDetailListTitle = it.nemu_name
                val bean = PageResult(
                    true,
                    "",
                    isRefresh,
                    it.list.isEmpty(),
                    !it.list.isEmpty() && !isRefresh,
                    it.list.isEmpty() && isRefresh,
                    it.list,
                )
                liveDataTvDetailList.value = bean
            }, error = {
                liveDataTvDetailList.value = PageResult(
                    false,
                    "",
                    listData = arrayListOf(),
                )
            })
    }

    /**
     * Uses the shared page counter; results and failures reach liveDataTvList in the same
     * PageResult shape as the other loaders.
     */
    fun getTvList(isRefresh: Boolean) {
        page = if (!isRefresh) {
            page + 1
        } else {
            1
        }
        request<TvListBean>(
            {
                getSdk().getMenuList(createListParams(page).toJson())
            },
            isShowLoading = true,
            success = {
                var bean = PageResult(
                    true,
                    "",
                    isRefresh,
                    it.list.isEmpty(),
                    !it.list.isEmpty() && !isRefresh,
                    it.list.isEmpty() && isRefresh,
                    it.list,
                )
                liveDataTvList.value = bean
            }, error = {
                liveDataTvList.value = PageResult(
                    false,
                    "",
                    listData = arrayListOf(),
                )
            }
        )
    }

    /**
     * 获取视频详情
     */
    fun getVideoDetail(videoId: String) {
        // Unlike the loaders, this does not touch page; createListParams gets whatever value the
        // last list loader left. On error nothing is posted, so liveDataVideoDetail keeps its
        // previous value.
        val params = createListParams(page).apply {
            put("video_id", videoId)
        }
        request<VideoDetailBean>(
            {
                getSdk().getVideoDetail(params.toJson())
            },
            isShowLoading = true,
            success = {
                liveDataVideoDetail.value = it
            },
            error = {}
        )
    }

    //获取短剧的详情选集
    fun getVideoDetailList(isRefresh: Boolean, videoId: Int) {

        // Episode replies arrive as a bare list, so the emptiness checks run on the list itself
        // instead of a list field.
        page = if (!isRefresh) {
            page + 1
        } else {
            1
        }
        val params = createListParams(page)
        params["video_id"] = videoId.toString()
        request<MutableList<VideoDetailBean>>(
            {
                getSdk().getEpisodeList(params.toJson())
            },
            isShowLoading = true,
            success = {
                var bean = PageResult(
                    true,
                    "",
                    isRefresh,
                    it.isEmpty(),
                    !it.isEmpty() && !isRefresh,
                    it.isEmpty() && isRefresh,
                    it,
                )
                liveDataVideoDetailList.value = bean
            },
            error = {
                liveDataVideoDetailList.value =
                    PageResult(
                        false,
                        "",
                        listData = arrayListOf(),
                    )
            }
        )
    }

    //获取搜搜的数据集合
    fun getVideoList(isRefresh: Boolean, videoTitle: String) {
        page = if (!isRefresh) {
            page + 1
        } else {
            1
        }
        val params = createListParams(page)
        params["video_title"] = videoTitle
        // Unlike the other loaders, the fifth PageResult argument here is always false, even for a
        // non-empty load-more.
        request<VideoListPageBean>(
            {
                getSdk().getVideoList(params.toJson())
            }, isShowLoading = true, success = {
                val bean = PageResult(
                    true,
                    "",
                    isRefresh,
                    it.list.isEmpty(),
                    false,
                    it.list.isEmpty() && isRefresh,
                    it.list
                )
                liveSearchVideoList.value = bean
            }, error = {
                liveSearchVideoList.value =
                    PageResult(
                        false,
                        "",
                        listData = arrayListOf(),
                    )
            }
        )
    }

    //获取选集
    fun getVideoNoList(): MutableList<EpisodeTypeBean> {
        //复用成员变量，先清空集合的内容
        episodeNoList.clear()

        // 如果返回的集合不为空
        if (!videoNoAdvList.isEmpty()) {
            // unLockNum is recounted only when there is data; with an empty videoNoAdvList the
            // cleared list is returned and unLockNum keeps its previous value.
            unLockNum = 0

            // pageNo tracks which 30-episode tab the walk has reached.
            var pageNo = 1

            // An entry with is_lock 1 may be turned into 0 by the local check, for the grid only;
            // the VideoDetailBean itself is not changed. Each entry still locked after the check
            // adds one to unLockNum.
            videoNoAdvList.forEachIndexed { index, it ->

                var is_lock = it.is_lock

                //状态为 1 时，查询本地当前用户是否解锁
                if (is_lock == 1) {
                    if (checkEpisodeLocalIsUnLock(it.video_id, it.episode_no)) {
                        //已经解锁
                        is_lock = 0
                    } else {
                        unLockNum++
                    }
                }

                // Only entries that open a page pass a page number: index 0 gets 1, index 30 gets
                // 2, index 60 gets 3. Because every index is visited in order, index equals 30 *
                // pageNo exactly at those boundaries.
                if (index == 0) {
                    episodeNoList.add(
                        EpisodeTypeBean(
                            it.episode_no,
                            pageNo,
                            it.viewPagerPosition,
                            isLock = is_lock
                        )
                    )
                } else {
                    //30集一页，31 2页，61 3页
                    if (index == 30 * pageNo) { //从 31  开始
                        // Example: at index 30 pageNo is 1, 30 == 30 * 1 holds, pageNo becomes 2,
                        // and the 31st episode is tagged as the start of page 2.
                        pageNo += 1
                        episodeNoList.add(
                            EpisodeTypeBean(
                                it.episode_no,
                                pageNo,
                                it.viewPagerPosition,
                                isLock = is_lock
                            )
                        )
                    } else {
                        // Entries inside a page omit the page argument and take the constructor's
                        // default.
                        episodeNoList.add(
                            EpisodeTypeBean(
                                it.episode_no,
                                vpPosition = it.viewPagerPosition,
                                isLock = is_lock
                            )
                        )
                    }
                }
            }
        }
        // The same list object is returned each time and cleared at the start of the next call, so
        // a caller that keeps the reference sees its contents replaced.
        return episodeNoList
    }

    fun getVideoPageList(): MutableList<EpisodeTypeBean> {
        // Builds the range labels for the page tabs; only the first tab is marked selected, and an
        // empty videoNoAdvList gives pageCount 0 and an empty result.
        val selectEpisodeNoList = mutableListOf<EpisodeTypeBean>()
        // Pages of 30 with a partial last page. For 75 episodes, pageCount is 3 and lastPageNum is 15,
        // giving the labels "1-30", "31-60" and "61-75". Fewer than 30 episodes gives one page.
        val pageCount = videoNoAdvList.size / 30 + if (videoNoAdvList.size.rem(30) > 0) 1 else 0 //总页数
        val lastPageNum = videoNoAdvList.size.rem(30) //最后一页的数量
        var cacheNo = 0
        if (pageCount > 0) {
            for (index in 1..pageCount) {
                // The branches are checked in order. With exactly one page, index 1 matches first,
                // so the label runs from 1 to at most 30.
                when (index) {
                    1 -> {
                        selectEpisodeNoList.add(
                            EpisodeTypeBean(
                                "${index}-${minOf(30, videoNoAdvList.size)}",
                                index,
                                isSelect = true
                            )
                        )
                    }

                    //最后一页
                    pageCount -> {
                        selectEpisodeNoList.add(
                            EpisodeTypeBean(
                                "${cacheNo + 1}-${videoNoAdvList.size}",
                                index
                            )
                        )
                    }

                    else -> {
                        selectEpisodeNoList.add(
                            EpisodeTypeBean(
                                "${cacheNo + 1}-${index * 30}",
                                index
                            )
                        )
                    }
                }

                // cacheNo holds the last episode number of the page just labelled, so the next
                // label starts at cacheNo + 1; after page 2 it is 60, so page 3 starts at 61.
                cacheNo = index * 30
            }
        }
        return selectEpisodeNoList
    }

    /**
     * Reports playback of an episode; both the success and the error outcome are ignored.
     */
    fun getVideoPlayRecord(videoId: String, episodeNo: String, videoMaterialId: Int?) {
        val params = createListParams(page).apply {
            put("video_id", videoId)
            // With a positive videoMaterialId the report names that material and always sends
            // episode_no as the number 1; a null or non-positive id sends the episodeNo string
            // instead.
            if (videoMaterialId != null && videoMaterialId > 0) {
                put("video_material_id", videoMaterialId)
                put("episode_no", 1)
            } else {
                put("episode_no", episodeNo)
            }
        }
        request<Any>({
            getSdk().reportPlayRecord(params.toJson())
        }, isShowLoading = true, success = {

        }, error = {

        })
    }

    /**
     * 登陆获取token
     */
    fun loginSDK(callback: OnApiCallbackListener<TokenBean>? = null) {
        // Sign-in parameters come from the BCVideoSDK singleton, plus os "1" and the device model,
        // manufacturer and product from android.os.Build.
        val params = mutableMapOf<String, String>().apply {
            put("app_id", BCVideoSDK.instance.appId)
            put("package_name", BCVideoSDK.instance.packageName)
            put("timestamp", BCVideoSDK.instance.timesTamp.toString())
            put("sign", BCVideoSDK.instance.sign)
            put("user_id", BCVideoSDK.instance.userId)
            put("os", "1")
            put("model", Build.MODEL)
            put("manufacturer", Build.MANUFACTURER)
            put("product", Build.PRODUCT)
        }
        // On success the token is stored in the app view model first, then getSDKConfig is started
        // with it, and only then is the caller's callback told; getSDKConfig runs without a
        // callback, so its outcome never reaches this caller.
        request<TokenBean>({
            getSdk().login(params.toJson())
        }, isShowLoading = true, success = {
            ViewModelHolder.getAppViewModel().token.value = it.token

            //获取SDK配置
            getSDKConfig(ViewModelHolder.getAppViewModel().token.value ?: "")

            callback?.onSuccess(it)
        }, error = {
            callback?.onError(it)
        })
    }

    /**
     * 轮询查询上报的奖励积分任务
     */
    fun motivationCheckTask(
        taskId: String,
        ecpm: Int,
        maxRepeat: Int,
        success: (CheckTaskBean) -> Unit,
        error: Function0<Unit>
    ) {
        // maxRepeat counts total attempts: with 3, an empty reply retries with 2, then with 1, and
        // the third empty reply calls error, so at most 3 requests about 5 seconds apart. A value
        // of 1 or below gives a single attempt.
        val params = mutableMapOf<String, Any>().apply {
            put("token", ViewModelHolder.getAppViewModel().token.value ?: "")
            put("task_id", taskId)
            put("ecpm", ecpm)
        }

        request({
            getSdk().checkTask(params.toJson())
        }, isShowLoading = false, success = {
            // 不为空，证明有奖励任务，直接返回奖励任务数据，成功结束
            if (it.task_id.isNotEmpty()) {
                // A non-empty task_id ends polling with success; return@request leaves only this
                // success lambda.
                success(it)
                return@request
            }
            //否则，重试
            val tempCount = maxRepeat - 1
            if (tempCount > 0) {
                // Each retry is a new call posted to the main looper after 5000 ms, carrying the
                // decremented count and the same lambdas.
                Handler(Looper.getMainLooper()).postDelayed({
                    motivationCheckTask(taskId, ecpm, tempCount, success, error)
                }, 5000)
            } else {
                //任务超时，结束请求
                error()
            }
        }, error = {

            //重试
            val tempCount = maxRepeat - 1
            if (tempCount > 0) {
                // A failed request is retried the same way as an empty reply, so network errors
                // and unsettled tasks share one attempt budget.
                Handler(Looper.getMainLooper()).postDelayed({
                    motivationCheckTask(taskId, ecpm, tempCount, success, error)
                }, 5000)
            } else {
                //任务超时，结束请求
                error()
            }
        })
    }

    /**
     * Creates a reward task for the episode and ad platform and passes the reply straight to
     * success; a failure calls error once with no retry.
     */
    fun motivationCreateTask(
        videoId: Int,
        episodeNo: String,
        adPlatform: Int,
        success: (CreateTaskBean) -> Unit,
        error: Function0<Unit>
    ) {
        val params = mutableMapOf<String, Any>().apply {
            put("token", ViewModelHolder.getAppViewModel().token.value ?: "")
            put("video_id", videoId)
            put("episode_no", episodeNo)
            put("ad_platform", adPlatform)
        }

        request({
            getSdk().createMotivationTask(params.toJson())
        }, isShowLoading = true, success = { success(it) }, error = { error() })
    }

    /**
     * Polls until pay_state is 1. The test maxRepeat > 1 runs before decrementing, which gives the
     * same budget as motivationCheckTask: the default 5 allows five requests about 1 second apart,
     * then error.
     */
    fun payOrderCheck(
        orderSn: String,
        maxRepeat: Int = 5,
        success: (CheckBean) -> Unit,
        error: Function0<Unit>
    ) {
        val params = mutableMapOf<String, Any>().apply {
            put("token", ViewModelHolder.getAppViewModel().token.value ?: "")
            put("order_no", orderSn)
        }
        request({
            getSdk().checkPayOrder(params.toJson())
        }, isShowLoading = true, success = {

            //如果当前订单支付成功，则返回当前支付成功的信息
            if (it.pay_state == 1) {
                success(it)
                return@request
            }

            //如果重试结束，抛出异常回调
            if (maxRepeat > 1) {
                // Both an unpaid reply and a failed request re-post the check with one attempt
                // fewer, so error is called once, after the last attempt.
                Handler(Looper.getMainLooper()).postDelayed({
                    payOrderCheck(orderSn, maxRepeat - 1, success, error)
                }, 1000)
            } else {
                error()
            }
        }, error = {
            //如果重试结束，抛出异常回调
            if (maxRepeat > 1) {
                Handler(Looper.getMainLooper()).postDelayed({
                    payOrderCheck(orderSn, maxRepeat - 1, success, error)
                }, 1000)
            } else {
                error()
            }
        })
    }

    fun payOrderCreate(
        videoId: Int,
        goodsId: Int,
        episodeNo: String,
        payStrategyId: Int,
        success: (CreateBean) -> Unit,
        error: Function0<Unit>
    ) {
        // Sends the token plus video, goods, episode and pay-strategy ids; the reply is passed on
        // without retry.
        val params = mutableMapOf<String, Any>().apply {
            put("token", ViewModelHolder.getAppViewModel().token.value ?: "")
            put("video_id", videoId)
            put("goods_id", goodsId)
            put("episode_no", episodeNo)
            put("pay_strategy_id", payStrategyId)
        }

        request({
            getSdk().createOrder(params.toJson())
        }, isShowLoading = true, success = { success(it) }, error = { error() })
    }

    /**
     * Reports an ad impression; no isShowLoading is given, so request's default applies, and both
     * outcomes are ignored.
     */
    fun postAdExposure(
        mediumId: String,
        placementId: String,
        videoId: String,
        eCpm: String,
        pages: String,
        position: String
    ) {
        val params = createListParams(page).apply {
            put("medium_id", mediumId)
            put("placement_id", placementId)
            // This put runs after createListParams has built the map, so it replaces any "page"
            // entry that map already held with the pages argument.
            put("page", pages)
            put("position", position)
            // video_id is left out when videoId is empty.
            if (videoId.isNotEmpty()) {
                put("video_id", videoId)
            }
            put("ecpm", eCpm)
        }
        request<Any>(
            {
                getSdk().reportAdExposure(params.toJson())
            },
            success = {

            }, error = {

            }
        )
    }

    /**
     * 上报广告点击事件
     */
    fun setMaterialClick(videoMaterialId: Int, playTime: Int) {
        // Uses createParams, so no page value is passed in; the outcome of the click report is
        // ignored.
        val params = createParams().apply {
            put("video_material_id", videoMaterialId)
            put("play_time", playTime)
        }
        request<Any>({
            getSdk().reportMaterialClick(params.toJson())
        }, isShowLoading = true, error = {

        }, success = {

        })
    }

    // 收藏
    fun setVideoSetFavorites(videoId: String, episodeNo: String, actionType: String) {
        // episode_no is sent only when episodeNo is non-empty.
        val params = createListParams(page).apply {
            put("action_type", actionType) //1: 点赞  2：收藏
            put("video_id", videoId)
            if (episodeNo.isNotEmpty()) {
                put("episode_no", episodeNo)
            }
        }
        // The id and episode are stored before the request; toInt throws NumberFormatException for
        // a non-numeric videoId, so nothing is sent then. Success publishes likeVideoId as read
        // when the reply arrives, which is the id from the latest call.
        likeVideoId = videoId.toInt()
        likeEpisodeNo = episodeNo
        request<SetLikeOrCollectBean>(
            {
                getSdk().setFavorites(params.toJson())
            },
            isShowLoading = true,
            success = {
                if (actionType == "1") {
                    //点赞成功
                    liveDataSetLikeChangeEvent.value = likeVideoId
                    // A like ("1") fires both the like and the collect events; any other action
                    // type fires only the collect event, and an error reply fires nothing.
                    liveDataSetCollectChangeEvent.value = likeVideoId
                } else {
                    //收藏成功
                    liveDataSetCollectChangeEvent.value = likeVideoId
                }
            },
            error = {}
        )
    }

    /**
     * Unlike the other polling calls, any successful reply is reported as success; only failed
     * requests are retried, every 5000 ms, counting total attempts as motivationCheckTask does.
     */
    fun updateMotivationEcpm(
        taskId: String,
        ecpm: Int,
        adPlatform: Int,
        maxRepeat: Int,
        success: (Any) -> Unit,
        error: Function0<Unit>
    ) {
        val params = mutableMapOf<String, Any>().apply {
            put("token", ViewModelHolder.getAppViewModel().token.value ?: "")
            put("task_id", taskId)
            put("ecpm", ecpm)
            put("ad_platform", adPlatform)
        }

        request({
            getSdk().updateEcpm(params.toJson())
        }, isShowLoading = false, success = { success(it) }, error = {
            val tempRepeat = maxRepeat - 1
            if (tempRepeat > 0) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        updateMotivationEcpm(taskId, ecpm, adPlatform, tempRepeat, success, error)
                    },
                    5000
                )
            } else {
                error()
            }
        })
    }
}
