/*
 * Drives a lucky-money result dialog by wiring a paged RecyclerView of grab details and the back
 * and close buttons into the view, then handing the rest to subclass hooks. start() calls
 * loadData, and subclasses pass the loaded info to showInfoResult or handleInfoStatus, which
 * choose the screen state from infoStatus. HTTP failures go to handleError. The scroll listener
 * asks loadGrabbedDetail for each further page it reports. followSender checks the live room's
 * follow state and shows a toast whose text depends on the host activity type.
 */
package com.obnetix.app.ui.luckymoney

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.model.data.follow.FollowState
import com.obnetix.app.model.data.timerluckymoney.ILuckyMoneyInfo
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.liveshow.LiveBaseActivity
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.LuckyMoneyTimerController
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

/**
 * GRAB is the user's own grab result, and INFO is the info type that carries it as
 * luckyMoneyGrabResult.
 */
abstract class BaseLuckyMoneyResultPresenter<GRAB, INFO : ILuckyMoneyInfo<GRAB>>(
        @get:JvmName("getDialog") val mHost: LuckyMoneyDialog, @get:JvmName("getMediaPlayer") val mMediaPlayer: MediaPlayer,
        @get:JvmName("getView") val mView: KtvLuckyMoneyResultContract.View2, @get:JvmName("getLuckyMoneyId") val mLuckyMoneyId: String) : KtvLuckyMoneyResultContract.Presenter {

    @Inject
    lateinit var mApiUtils: ApiUtils
    @Inject
    @get:JvmName("getSquareService")
    lateinit var mSquareService: SquareService
    /**
     * Read once from the dialog and possibly null; later code tests it with is-checks to choose
     * activity-specific behaviour.
     */
    val context: Context?

    val rawList: FooterList<Any>
    val adapter: MultiTypeAdapter
    val layoutManager: LinearLayoutManager
    var loadMoreListener: OnLoadMoreListener

    init {
        context = mHost.context
        rawList = FooterList()
        // The adapter reads rawList.items directly, so the list and the adapter share one backing
        // collection.
        adapter = MultiTypeAdapter(rawList.items)
        layoutManager = LinearLayoutManager(mHost.context)
        mView.setPresenter(this)
        adapter.register(NoMoreState::class.java, LoadMoreViewProvider())
        loadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                loadGrabbedDetail(page)
            }
        }
        mView.getGrabbedDetailView().run {
            layoutManager = this@BaseLuckyMoneyResultPresenter.layoutManager
            adapter = this@BaseLuckyMoneyResultPresenter.adapter
            setHasFixedSize(true)
            addOnScrollListener(loadMoreListener)
        }

        // The back button starts hidden and only acts while the detail panel is visible. It hides
        // the detail list when the subclass reports it shown, and otherwise clears the grabbed
        // title.
        mView.setBackButton(R.string.back, View.GONE) {
            with(mView) {
                if (llGrabbedDetailVisibility == View.VISIBLE)
                    if (this@BaseLuckyMoneyResultPresenter.isDetailVisible()) setGrabbedDetailVisible(false)
                    else clearGrabbedTitle()
            }
        }
        mView.setCloseButton(R.string.close, View.VISIBLE) { mView.finish() }
        // initViews runs inside the base constructor, before the subclass's own property
        // initializers, so it sees those fields still unset.
        initViews()
    }

    override fun start() {
        loadData()
    }

    abstract fun showGrabResult(result: GRAB)
    abstract fun isDetailVisible(): Boolean
    abstract fun loadData()
    abstract fun initViews()
    abstract fun showGrabbedDetail(info: INFO)
    abstract fun loadGrabbedDetail(page: Int = 1)
    abstract fun hasMorePages(): Boolean

    fun showInfoResult(info: INFO) {
        // Status 2 skips the result screen entirely and only shows the newbie guides.
        if (info.infoStatus == 2) {
            mView.setPosition(1f, 1f)
            mView.showNewbieGuides()
        } else {
            val isGrabbedOver: Boolean
            val grab = info.luckyMoneyGrabResult
            // Under status 0, the grabbing is over only when the user has no grab result. Any
            // status other than 0, 1 or 2 (for example 3) is always treated as over, and status 1
            // never is.
            if (info.infoStatus == 0) {
                isGrabbedOver = grab == null
            } else {
                isGrabbedOver = info.infoStatus != 1
            }
            mView.setIvAvatar(info.infoSender.photoUrl)
            mView.setShowGrabbedDetailUI(info.showGrabbedDetailUI())
            mView.showGuideButtons()
            if (isGrabbedOver) {
                mView.showWelcomeView()
                mView.showNewbieHint()
                showGrabbedDetail(info)
            } else {
                mView.setPosition(1f, 1f)
                // When grabbing is still open, a missing grab clears the title, while an existing
                // grab hides the detail list and shows the user's own result.
                if (grab == null) {
                    mView.clearGrabbedTitle()
                } else {
                    mView.setGrabbedDetailVisible(false)
                    showGrabResult(grab)
                }
            }
        }
    }

    fun handleError(throwable: Throwable) {
        mView.setLoadingVisible(false)
        // Only 403 and 410 get extra handling. A 403 reports the error and closes the view, and
        // any other code just leaves the loading indicator hidden.
        when (ApiUtils.getHttpStatusCode(throwable)) {
            403 -> {
                ErrorReporter.reportError(throwable, 403)
                mView.finish()
            }
            410 -> {
                mView.clearGrabbedTitle()
                mView.setPosition(1f, 1f)
            }
        }
    }

    fun handleInfoStatus(info: INFO) {
        mView.setIvAvatar(info.infoSender.photoUrl)
        mView.setShowGrabbedDetailUI(info.showGrabbedDetailUI())
        mView.showGuideButtons()
        showGrabbedDetail(info)
        mView.showWelcomeView()
        mView.showNewbieHint()
        when (info.infoStatus) {
            0 -> {
                mView.hideSelfGrabbed()
                // The countdown gets the host's remaining time only when the context implements
                // LuckyMoneyTimerController, otherwise 0.
                val time = if (context is LuckyMoneyTimerController) context.remainingTime else 0L
                mView.startCountdown(time)
            }
            1 -> {
                mView.hideDialog()
                // For status 1, the grabbed state is reset only while further detail pages remain.
                if (hasMorePages()) {
                    mView.resetGrabbedState()
                }
            }
        }
    }

    fun followSender(senderId: String) {
        if (context is LiveBaseActivity) {
            // Without a live room id no request is made, but the toast below is still shown.
            context.liveRoomId?.let {
                mSquareService.getFollowState(it)
                        .compose<FollowState>(RxTransformers.bindLifecycle<FollowState>(mHost))
                        .subscribe({
                            // The state is reset only inside a pull activity whose room id equals
                            // senderId and only when not yet following. Request errors are
                            // swallowed by the empty handler.
                            if (context is LivePullActivity && context.liveRoomId == senderId) {
                                if (!it.following) {
                                    mView.resetGrabbedState()
                                }
                            }
                        }, { })
            }

            mView.showToast(getFollowText())
        }
    }

    /**
     * Returns an empty string for any other context. followSender only calls this for a
     * LiveBaseActivity, so it gets the first string.
     */
    fun getFollowText(): String {
        return when (context) {
            is LiveBaseActivity -> {
                CommonUtils.getString(R.string.live_show_lucky_money_follow_str)
            }
            is LiveGroupActivity -> {
                CommonUtils.getString(R.string.live_group_lucky_money_follow_str)
            }
            else -> ""
        }
    }
}
