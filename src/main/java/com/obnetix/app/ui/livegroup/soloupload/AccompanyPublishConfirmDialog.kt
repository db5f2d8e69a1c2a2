/*
 * Full-screen dialog shown after an accompaniment recording, letting the user publish it as a solo
 * and optionally share it to one of two channels. show() passes the record, an optional grade
 * result and the milliseconds of original-track use as arguments. onCreateView injects
 * dependencies, registers on EventBus, wires clicks, starts loading configs and reads the
 * arguments. Publishing switches to the timer view, creates the solo on the server, stops the
 * activity's recording and hands the signed record to the activity's upload manager. After that it
 * either shares or counts down to dismissal, while EventBus events copy back a retCode and switch
 * to the success view.
 */
package com.obnetix.app.ui.livegroup.soloupload

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogAccompanyPublishConfirmBinding
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyGradeResult
import com.obnetix.app.model.data.share.ShareWrapper
import com.obnetix.app.model.data.shortvideo.ShareRequestBody
import com.obnetix.app.model.data.solo.SoloConfigs
import com.obnetix.app.model.data.solo.SoloCreateBody
import com.obnetix.app.model.data.stream.PublishRecordInfo
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.CheckImageView
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.PreferenceHelper
import com.pelmebex.bidding.PublishRecordSuccessEvent
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ShareCallback
import com.pelmebex.bidding.ShareManager
import com.pelmebex.bidding.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Exactly one of flPublishPreview, tvUploading and tvPublishSuccess is visible at a time, chosen
 * by the three show*State methods.
 */
class AccompanyPublishConfirmDialog : FullScreenDialogFragment() {

    companion object {

        private const val TAG = "AccompanyPublishConfirmDialog"
        const val GRADE_RESULT_KEY = "ARGS_KEY_GRADE_RESULT"
        const val SOLO_RECORD_INFO_KEY = "ARGS_KEY_SOLO_RECORD_INFO"
        const val USE_ORIGINAL_DURATION_KEY = "ARGS_KEY_USE_ORIGINAL_DURATION_MILLIS"

        /**
         * Uses commitAllowingStateLoss, so the dialog can be added even after the host has saved
         * its state. gradeResult may be null.
         */
        fun show(fm: FragmentManager, recordInfo: PublishRecordInfo, gradeResult: LiveGroupAccompanyGradeResult?, useOriginalDurationMillis: Int) {
            fm.beginTransaction().apply {
                add(AccompanyPublishConfirmDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable(GRADE_RESULT_KEY, gradeResult)
                        putParcelable(SOLO_RECORD_INFO_KEY, recordInfo)
                        putInt(USE_ORIGINAL_DURATION_KEY, useOriginalDurationMillis)
                    }
                }, TAG)
            }.commitAllowingStateLoss()
        }

        /**
         * True while a fragment with this tag is attached to fm, regardless of its visibility.
         */
        fun isShowing(fm: FragmentManager) = fm.findFragmentByTag(TAG) != null
    }

    /**
     * Only set after inject() in onCreateView, so no request may run before then.
     */
    @Inject
    lateinit var squareService: SquareService

    private var gradeResult: LiveGroupAccompanyGradeResult? = null
    private lateinit var publishRecordInfo: PublishRecordInfo
    private lateinit var activity: LiveGroupActivity
    private lateinit var binding: DialogAccompanyPublishConfirmBinding
    /**
     * Holds the single running countdown, so a restart cancels the old one and onDestroyView stops
     * any pending dismiss.
     */
    private var countdownDisposable: Disposable? = null
    private val soloConfigsLiveData = MutableLiveData<SoloConfigs>()
    /**
     * Index order is relied on: 0 maps to WEIXIN_CIRCLE and 1 to WEIXIN, both here and in the
     * saved-preference restore.
     */
    private lateinit var shareItems: Array<CheckImageView>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before loadSoloConfigs, which uses squareService.
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
        // Throws ClassCastException if the host is not a LiveGroupActivity.
        activity = lifecycleActivity as LiveGroupActivity
        binding = DialogAccompanyPublishConfirmBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
                Analytics.track("SoloUploadDialogCloseButtonClick")
            }
            // Order is timer view first, then the server call, then stopping the recording with
            // the record's createTime.
            RxTransformers.clicks(btnPublish).subscribe {
                showTimerState()
                createSolo()
                activity.stopAccompanyRecord(publishRecordInfo.createTime, true, true)
                Analytics.track("CreateSoloButtonClick")
            }
        }
        showUploadingState()
        setupParentLayout(binding.flParent)
        loadSoloConfigs()
        soloConfigsLiveData.observe(this) {
            binding.btnPublish.text = it.publishButtonText
        }
        setupShareItems(arrayOf(binding.civTimeline, binding.civWx))
        // Runs last in onCreateView, so publishRecordInfo is set, and its score replaced by any
        // grade score, before any click can call createSolo.
        readArguments()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register() in onCreateView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
        binding.accompanyGradeView.release()
        countdownDisposable?.dispose()
    }

    /**
     * Initial state, showing the preview panel with the grade view.
     */
    private fun showUploadingState() {
        binding.flPublishPreview.visibility = View.VISIBLE
        binding.tvUploading.visibility = View.GONE
        binding.tvPublishSuccess.visibility = View.GONE
    }

    private fun showSuccessState() {
        binding.flPublishPreview.visibility = View.GONE
        binding.tvUploading.visibility = View.GONE
        binding.tvPublishSuccess.visibility = View.VISIBLE
    }

    private fun showTimerState() {
        binding.flPublishPreview.visibility = View.GONE
        binding.tvUploading.visibility = View.VISIBLE
        binding.tvPublishSuccess.visibility = View.GONE
    }

    /**
     * Guarded by isAdded because it is called from network and share callbacks that may arrive
     * after the dialog is removed.
     */
    private fun startCountdown() {
        if (!isAdded) {
            return
        }
        countdownDisposable?.dispose()
        // interval emits 0 at once and then one value per second, so counter shows 5, 4, 3, 2, 1
        // and the value 5 (counter 0) dismisses, about five seconds after start.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxTransformers.observeOnMain())
                .subscribe {
                    val counter = 5 - it
                    if (counter > 0) {
                        binding.tvUploading.text = CommonUtils.getFormattedString(R.string.solo_uploading_timer, counter)
                        binding.tvPublishSuccess.text = CommonUtils.getFormattedString(R.string.publish_success_timer, counter)
                    } else {
                        countdownDisposable?.dispose()
                        dismissAllowingStateLoss()
                    }
                }
    }

    /**
     * Returns true when original-track use exceeds 30% of the accompaniment audio. Example: 40000
     * of 120000 ms is about 0.33, so true; 30000 of 120000 is 0.25, so false. Floating-point
     * division means a zero duration yields NaN (false) or Infinity (true).
     */
    private fun hasEnoughDuration(): Boolean {
        val useOriginalMillis = requireArguments().getInt(USE_ORIGINAL_DURATION_KEY, 0)
        val soloAccompany = publishRecordInfo.accompany
        val percentage = useOriginalMillis.toFloat() / soloAccompany.audio.durationMillis
        Logger2.debug(TAG, "$percentage, $useOriginalMillis, ${soloAccompany.audio.durationMillis}")
        return percentage > 0.3f
    }

    private fun createSolo() {
        val recordInfo = publishRecordInfo
        // A score of -1 is sent as null.
        val score = recordInfo.score.takeUnless { it == -1f }
        squareService.createSolo(SoloCreateBody(activity.roomId, recordInfo.accompany.id, score, hasEnoughDuration()))
                .compose(RxTransformers.ioToMain())
                .subscribe({
                    // Only UI follow-up depends on isAdded; the signature and upload below run
                    // even if the dialog is gone.
                    if (isAdded) {
                        val shareMedia = getSelectedShareMedia()
                        if (shareMedia == null) {
                            startCountdown()
                        } else {
                            shareSoloInfo(shareMedia, it.solo.id)
                        }
                    }
                    Logger2.debug(TAG, "createSolo callback: $recordInfo")
                    // The upload needs the server-issued signature, so it is set before
                    // startUploadSolo.
                    recordInfo.signature = it.signature
                    activity.soloUploadManager.startUploadSolo(recordInfo)
                }, {
                    // On failure only a toast is shown; no countdown starts and the dialog stays
                    // in the timer view.
                    ToastUtils.showShort(R.string.no_network)
                })
        // Tracked when the request is issued, not when it succeeds.
        Analytics.track("SoloUploadStart", "soloUploadInfo", publishRecordInfo.toString())
    }

    private fun shareSoloInfo(shareMedia: SHARE_MEDIA, soloId: String) {
        // bindLifecycle ties the request to this dialog, so the result is dropped if the dialog
        // goes away first.
        squareService.getSoloShareInfo(soloId).compose(RxTransformers.bindLifecycle(this))
            .subscribe({ shareResult ->
                ShareManager.share(activity, ShareWrapper(shareResult, shareMedia, "SoloShare"),
                    object : ShareCallback {
                        override fun onShareEnd(
                            action: ShareAction?,
                            status: Int,
                            shareWrapper: ShareWrapper
                        ) {
                            super.onShareEnd(action, status, shareWrapper)
                            // Any status other than 1 starts the countdown; status 1 leaves the
                            // dialog open here.
                            if (status != 1) {
                                startCountdown()
                            }
                        }

                        // Each time a share is sent, the share is also reported to the server for
                        // the solo's video feed.
                        override fun onShare(shareAction: ShareAction, shareWrapper: ShareWrapper) {
                            val mediaType = shareWrapper.shareMedia
                            sendVideoFeedShare(soloId, mediaType)
                        }
                    })
            }, {
                Logger2.debug(TAG, "getSoloShareInfo failed: $it")
                startCountdown()
            })

    }

    /**
     * Two chained requests: look up the feed for the solo, then post the share with its id. Either
     * failure is only logged.
     */
    private fun sendVideoFeedShare(soloId: String, mediaType: SHARE_MEDIA) {
        squareService.getVideoFeedBySoloId(soloId).compose(RxTransformers.ioToMain())
            .subscribe({
                squareService.postSendVideoFeedShareSuccess(it.id, ShareRequestBody(mediaType))
                    .compose(RxTransformers.ioToMain())
                    .subscribe({}, { Logger2.debug(TAG, "postSendVideoFeedShareSuccess failed: $it") })
            }, {
                Logger2.debug(TAG, "getVideoFeedBySoloId failed: $it")
            })

    }

    /**
     * Items act like radio buttons that can also all be unchecked. The checked item's text is
     * saved, and null is saved when it is unchecked.
     */
    private fun setupShareItems(items: Array<CheckImageView>) {
        shareItems = items
        items.forEach { item ->
            RxTransformers.clicks(item).subscribe {
                item.isChecked = !item.isChecked
                if (item.isChecked) {
                    items.filter { it != item }.forEach { it.isChecked = false }
                    PreferenceHelper.getInstance().putString(R.string.saved_solo_publish_share_channel, item.text)
                } else {
                    PreferenceHelper.getInstance().putString(R.string.saved_solo_publish_share_channel, null)
                }
            }
        }
        // Restores the saved channel by comparing it with the SHARE_MEDIA names. Any other value,
        // including null, leaves both items unchecked.
        val value = PreferenceHelper.getInstance().getString(R.string.saved_solo_publish_share_channel, null)
        when (value) {
            SHARE_MEDIA.WEIXIN_CIRCLE.toString() -> items[0].isChecked = true
            SHARE_MEDIA.WEIXIN.toString() -> items[1].isChecked = true
        }
    }

    private fun getSelectedShareMedia(): SHARE_MEDIA? {
        // indexOfFirst gives -1 when nothing is checked, which maps to null, meaning no share.
        return when(shareItems.indexOfFirst { it.isChecked }) {
            0 -> SHARE_MEDIA.WEIXIN_CIRCLE
            1 -> SHARE_MEDIA.WEIXIN
            else -> null
        }
    }

    private fun readArguments() {
        gradeResult = requireArguments().getParcelable(GRADE_RESULT_KEY)
        // Throws if the record argument is missing.
        publishRecordInfo = requireArguments().getParcelable<PublishRecordInfo>(SOLO_RECORD_INFO_KEY)!!
        binding.accompanyGradeView.bind(BaseUser.getMyself(), publishRecordInfo.income, publishRecordInfo.accompany, gradeResult, null)
        // A grade score, when present, overwrites the record's score that createSolo sends.
        gradeResult?.score?.let {
            publishRecordInfo.score = it.toFloat()
        }
        binding.accompanyGradeView.startAnimations()
    }

    private fun loadSoloConfigs() {
        squareService.getSoloConfigs().compose(RxTransformers.ioToMain())
                .subscribe({
                    soloConfigsLiveData.value = it
                }, {
                    Logger2.debug(TAG, "loadSoloConfigs failed: $it")
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePublishRecordSuccessEvent(event: PublishRecordSuccessEvent) {
        // Matches by equality and copies only retCode into the dialog's own instance.
        if (publishRecordInfo == event.recordInfo) {
            publishRecordInfo.retCode = event.recordInfo.retCode
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSoloUploadSuccessEvent(event: SoloRecordManager.RecordInfoHolder) {
        if (event.recordInfo == publishRecordInfo) {
            showSuccessState()
        }
    }
}
