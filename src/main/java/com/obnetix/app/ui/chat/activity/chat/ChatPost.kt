/*
 * Sends the chat screen's outgoing messages (text, image, video, gift, voice and quick replies) to
 * the server, and starts video-chat invites. Media picked from the camera or gallery is turned
 * into a file path, then the view model makes a local message, and then the upload starts.
 * `sendMessage` dispatches on the payload type to a `sendX` method. That method builds a request
 * through a `postX` helper, which picks the service from `activity.isFeedbackUser()`, and then
 * hands the request to `subscribeSend`. Videos over 25 MB are first re-encoded by the shared
 * `videoEditer`, and the result comes back through `VideoGenerateListener` to `onVideoGenerated`.
 * Construction registers a lifecycle observer, and `onClear` releases the editor on destroy.
 */
package com.obnetix.app.ui.chat.activity.chat

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.GiftChatPayload
import com.obnetix.app.model.data.chat.ImageChatPayload
import com.obnetix.app.model.data.chat.TextChatMessage
import com.obnetix.app.model.data.chat.TextChatPayload
import com.obnetix.app.model.data.chat.UserFastReply
import com.obnetix.app.model.data.chat.VideoChatPayload
import com.obnetix.app.model.data.chat.VoiceChatPayload
import com.obnetix.app.model.data.error.PostChatErrorInfo
import com.obnetix.app.model.data.user.UserIdRequestBody
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.finance.PurchaseActivity
import com.obnetix.app.ui.livechat.chatting.LiveChatErrors
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SdkVersionUtils
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.FileUtils2
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.Permission
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.PictureHelper
import com.pelmebex.bidding.ProgressListener
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.ChatPostProgressEvent
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer
import com.tencent.ugc.TXVideoInfoReader
import io.reactivex.Observable
import java.io.File
import java.lang.ref.WeakReference
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import com.pelmebex.bidding.RxTransformers

/**
 * The property initializers below read the activity's services and view model at construction
 * time, so the activity must have set those up before it creates this object.
 */
class ChatPost(val activity: ChatActivity, val chatUI: ChatPageUI) : LifecycleObserver {

    private val qaService = activity.qaService

    private val squareService = activity.squareService

    private val videoSquareService = activity.bigFileUploadService

    private val apiUtils = activity.apiUtils

    /**
     * One editor serves this object's whole lifetime. Each video sets its source with
     * `setVideoPath` right before `sendVideo` uses the editor.
     */
    private val videoEditer = TXVideoEditer(activity)

    private val viewModel = activity.viewModel

    private val tag = "ChatPost"

    init {
        // Registering as an observer makes `onClear` run on ON_DESTROY. Setting `chatUI.chatPost`
        // lets the page UI reach this object.
        activity.lifecycle.addObserver(this)
        chatUI.chatPost = this
    }

    /**
     * Only a 403 that is an `HttpException` gets its body parsed. An error code of 1 opens the
     * recharge dialog, and any other code or status only falls through. `loadChattingUserProperty`
     * runs on every path, so a 500 error also refreshes the user's properties.
     */
    private fun handleError(throwable: Throwable, action: String) {
        if (ApiUtils.getHttpStatusCode(throwable) == 403) {
            (throwable as? HttpException)?.let {
                val errorInfo = apiUtils.parseErrorBody(it.response(),
                        PostChatErrorInfo::class.java)
                when (errorInfo.errorCode) {
                    0 -> {
                        // With "insert_message" the failed message is saved, but it is added to
                        // the visible list only when the list already has messages. With "toast"
                        // only the server's text is shown, and any other action does nothing.
                        when (action) {
                            "insert_message" -> viewModel.saveFailed(errorInfo.message) { chatMessage ->
                                if (viewModel.messages.isNotEmpty()) activity.addMessage(chatMessage)
                            }
                            "toast" -> ToastUtils.showToast(errorInfo.message)
                        }
                    }
                    1 -> {
                        showRechargeDialog()
                    }
                }
            }
        }

        activity.loadChattingUserProperty()
    }

    fun checkPermissionsAndPick(fromCamera: Boolean = false) {
        // After the pre-notice, storage and camera are requested together. Granting both opens the
        // picker. A denial that still allows a rationale shows a dialog whose confirm button calls
        // this method again. A permanent denial shows the never-ask dialog.
        PermissionUtils2.requestPermissionWithNotice(activity, R.string.permission_pre_notice_camera_storage, {
            // `toList` gathers both results into one list, so the decision looks at both
            // permissions at once.
            PermissionRequester(activity)
                    .requestEach("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    .toList()
                    .subscribe { permissions: List<Permission> ->
                        if (permissions.all { it.granted }) {
                            requestCameraPermission(fromCamera)
                        } else if (permissions.any { !it.granted && it.shouldShowRequestPermissionRationale }) {
                            PermissionUtils2.showPermissionDeniedDialogWithConfirm(activity) { _, _ -> checkPermissionsAndPick(fromCamera) }
                        } else {
                            PermissionUtils2.showNeverAskDialogSimple(activity)
                        }
                    }
        }, null)
    }

    private fun requestCameraPermission(fromCamera: Boolean = false) {
        // Camera results come back through `onActivityResult`, while gallery results come through
        // the callback below.
        if (fromCamera) {
            PictureHelper.openCamera(activity)
        } else {
            // The gallery mixes images and videos but allows at most one video, kept to 1–120
            // seconds.
            PictureHelper.openGallery(activity, SelectMimeType.ofAll())
                    .isWithSelectVideoImage(true)
                    .setMaxVideoSelectNum(1)
                    .setMinVideoSelectNum(0)
                    .setFilterMaxFileSize(50 * 1024L)
                    .setFilterVideoMinSecond(1)
                    .setFilterVideoMaxSecond(120)
                    .setRecordVideoMaxSecond(120)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(results: java.util.ArrayList<LocalMedia>) {
                            // Each selected item is resolved and sent on its own, so three images
                            // become three separate messages.
                            for (item in results) {
                                handleSelectedMedia(item)
                            }
                        }

                        override fun onCancel() {

                        }
                    })
        }
    }

    private fun handleSelectedMedia(item: LocalMedia) {
        // Code 1 takes the image branch and code 2 the video branch. Any other value is ignored
        // without feedback.
        when (PictureMimeType.getMimeType(item.mimeType)) {
            1 -> {
                resolveMediaPath(item, { usedPath ->
                    viewModel.sendLocalImage(activity, usedPath, item, { message ->
                        sendImage(usedPath, message)
                    }, {
                        ToastUtils.showToastRes(R.string.photo_load_fail)
                    })
                }, {
                    ToastUtils.showToastRes(R.string.photo_load_fail)
                })
            }
            2 -> {
                // The editor's source must be set here, because compression in `sendVideo` reads
                // from the editor rather than from the path argument.
                resolveMediaPath(item, { usedPath ->
                    videoEditer.setVideoPath(usedPath)
                    val videoInfo = TXVideoInfoReader.getInstance(SquareApp.appContext()).getVideoFileInfo(usedPath)
                    viewModel.startVideoEdit(activity, usedPath, videoInfo, { message ->
                        sendVideo(usedPath, videoInfo, message)
                    }, {
                        ToastUtils.showToastRes(R.string.video_load_fail)
                    })
                }, {
                    ToastUtils.showToastRes(R.string.video_load_fail)
                })

            }
        }
    }

    /**
     * The path is chosen in this order: the compressed file if there is one, then the sandbox copy
     * on Android Q and later, then the real path. The chosen path must be non-empty and must
     * exist. Otherwise the failure is logged and tracked with the mime type and size, and
     * `usedPathGetFail` runs instead.
     */
    private fun resolveMediaPath(media: LocalMedia, usedPathGetSuccess: (String) -> Unit, usedPathGetFail: () -> Unit) {
        val usedPath: String?
        if (media.isCompressed) {
            usedPath = media.compressPath
        } else if (SdkVersionUtils.isQ()) {
            usedPath = media.sandboxPath
        } else {
            usedPath = media.realPath
        }

        if (!TextUtils.isEmpty(usedPath) && FileUtils2.fileExists(usedPath)) {
            // `!!` cannot throw here, because `isEmpty` has already ruled out null.
            usedPathGetSuccess(usedPath!!)
        } else {
            Logger2.debug(tag, "path = ${media.path}, realPath = ${media.realPath}")
            val params = mutableMapOf<String, String>()
            params["mimeType"] = media.mimeType
            params["size"] = media.size.toString()
            Analytics.trackEventWithParams("MediaFileGetFailed", params)
            usedPathGetFail()
        }
    }

    /**
     * The event is tracked before the dialog shows. The positive button opens the purchase screen
     * with "sendChatMessage" as its source.
     */
    private fun showRechargeDialog() {
        Analytics.trackEvent("NoBalanceAlert", "type", "sendChatMessage")
        SquareAlertDialogBuilder(activity)
                .setTitleRes(R.string.chat_open_purchase_confirm)
                .setPositiveButtonRes(R.string.recharge) {
                    PurchaseActivity.start(activity, "sendChatMessage")
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val selectList = PictureSelector.obtainSelectorList(data)
        // Only the camera request code is handled, and only its first item is used.
        if (selectList.isNotEmpty() && requestCode == PictureConfig.REQUEST_CAMERA) {
            handleSelectedMedia(selectList[0])
        }
    }

    /**
     * Image and video payloads must carry a `localPath`, because `!!` throws otherwise. A voice
     * payload without a path is skipped, and any other payload type is not sent.
     */
    fun sendMessage(chatMessage: BaseChatMessage<*>) {
        when (val payload = chatMessage.payload) {
            is TextChatPayload -> {
                sendText(payload.content, chatMessage)
            }
            is ImageChatPayload -> {
                val imagePath = payload.imageInfo.localPath!!
                sendImage(imagePath, chatMessage)
            }
            is VideoChatPayload -> {
                val videoPath: String = payload.videoInfo.localPath!!
                // The editor source is set again so that resending an oversized video compresses
                // this file.
                videoEditer.setVideoPath(videoPath)
                val videoInfo = TXVideoInfoReader.getInstance(SquareApp.appContext()).getVideoFileInfo(videoPath)
                sendVideo(videoPath, videoInfo, chatMessage)
            }
            is GiftChatPayload -> {
                sendGift(payload.gift.isPackGift, payload.gift.id, chatMessage)
            }
            is VoiceChatPayload -> {
                val voicePath = payload.localPath
                if (voicePath != null) {
                    sendVoice(voicePath, chatMessage)
                }
            }
        }
    }

    fun sendVoice(voicePath: String, chatMessage: BaseChatMessage<*>) {
        val observable = postVoice(voicePath)
        subscribeSend(observable, chatMessage)
    }

    private fun sendVideo(videoPath: String, videoInfo: TXVideoEditConstants.TXVideoInfo, chatMessage: BaseChatMessage<*>) {
        // Files over 25 MB are re-encoded into a new cache mp4, and the upload starts later from
        // `onVideoGenerated`. Smaller files upload unchanged.
        if (videoInfo.fileSize > FileUtils2.megabytesToBytes(25L)) {
            Logger2.debug(tag, "视频大于25m，压缩")
            val outPutPath = viewModel.createCacheFile("mp4").path
            // The listener holds this object weakly. If it has been collected, the finished result
            // is dropped.
            videoEditer.setVideoGenerateListener(VideoGenerateListener(WeakReference(this), outPutPath, chatMessage))
            // The bitrate is capped at 5000. A source at 8000 is encoded at 5000, and one at 3000
            // keeps 3000.
            val bitrate = minOf(videoInfo.bitrate, 5 * 1000)
            videoEditer.setVideoBitrate(bitrate)
            videoEditer.generateVideo(3, outPutPath)
        } else {
            Logger2.debug(tag, "视频小于25m，不压缩")
            val observable = postVideo(videoPath, chatMessage)
            subscribeSend(observable, chatMessage)
        }
    }

    /**
     * Forwards only completion to the owning `ChatPost`. Progress callbacks are ignored.
     */
    class VideoGenerateListener(private val chatPost: WeakReference<ChatPost>,
                                private val outputPath: String,
                                private val chatMessage: BaseChatMessage<*>) : TXVideoEditer.TXVideoGenerateListener {
        override fun onGenerateProgress(p: Float) {

        }

        override fun onGenerateComplete(result: TXVideoEditConstants.TXGenerateResult) {
            chatPost.get()?.onVideoGenerated(result, outputPath, chatMessage)
        }

    }

    /**
     * Updates the upload progress of an image or video message, at most once every 500 ms.
     */
    class UploadProgressListener(private val viewModel: WeakReference<ChatPageViewModel>,
                                 private val chatMessage: BaseChatMessage<*>) : ProgressListener {

        /**
         * Because this starts at 0, the first callback always passes. For example, with callbacks
         * at t=1000, 1300 and 1600 ms, the 1300 call is dropped (300 ≤ 500) and the 1600 call
         * passes (600 > 500).
         */
        var lastProgressTime = 0L
        private val handler = Handler(Looper.getMainLooper())

        override fun onProgress(progress: Float) {
            val time = System.currentTimeMillis()
            if (time - lastProgressTime > 500L) {
                lastProgressTime = time
                // Type 3 is cast as an image payload and type 5 as a video payload. Any other type
                // skips the payload update but still saves and posts an event.
                when (chatMessage.msgObj.type) {
                    3 -> (chatMessage.payload as ImageChatPayload).progress = progress
                    5 -> (chatMessage.payload as VideoChatPayload).progress = progress
                }

                // Posting to the main looper makes the save run on the main thread, whichever
                // thread reports progress. The payload is re-serialized first so that the stored
                // JSON carries the new progress.
                handler.post {
                    viewModel.get()?.let {
                        chatMessage.msgObj.payload = it.gson.toJson(chatMessage.payload)
                        it.saveChatMessage(chatMessage.msgObj)
                    }
                }

                // Progress from 0 to 1 is scaled to a whole percent, so 0.456 becomes 45.
                EventBus.getDefault().post(ChatPostProgressEvent(chatMessage, (progress * 100).toInt()))
            }
        }
    }

    /**
     * On success, the compressed output file is uploaded in place of the original. On failure, an
     * error toast shows, the message is marked as not sent, and its row is refreshed only if the
     * message is still in the list.
     */
    fun onVideoGenerated(result: TXVideoEditConstants.TXGenerateResult, outputPath: String, chatMessage: BaseChatMessage<*>) {
        if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
            ///得到输出文件路径
            val observable = postVideo(outputPath, chatMessage)
            subscribeSend(observable, chatMessage)
        } else {
            ///合成失败
            ToastUtils.showErrorToast("generate failed: ${result.retCode}, ${result.descMsg}")
            viewModel.updateSendStatus(false, false, chatMessage.msgObj) {
                val index = viewModel.messages.indexOf(chatMessage)
                if (index != -1) {
                    chatUI.notifyMessageChanged(index)
                }
            }
        }

    }

    fun sendText(message: String, chatMessage: BaseChatMessage<*>) {
        // 去除换行符
        val trimMessage = message.trim().replace("\r", "").replace("\n", "")
        val chatUserId = viewModel.user.id
        val textRequestBody = ApiUtils.createTextBody(trimMessage)
        val observable = postText(chatUserId, textRequestBody)
        subscribeSend(observable, chatMessage)
    }

    private fun sendImage(imagePath: String, chatMessage: BaseChatMessage<*>) {
        // The progress listener keeps the view model only weakly and updates this message's stored
        // progress while the file uploads.
        val imageRequestBody = ApiUtils.createFilePartWithProgress("image",
                File(imagePath),
                UploadProgressListener(WeakReference(viewModel), chatMessage))!!
        val chatUserId = viewModel.user.id
        val observable = postImage(chatUserId, imageRequestBody)
        subscribeSend(observable, chatMessage)
    }

    fun sendGift(isPackGift: Boolean, giftId: String, chatMessage: BaseChatMessage<*>) {
        // Pack gifts and ordinary gifts go to different endpoints, and both send the gift id as a
        // text part.
        val sendGiftObservable = when (isPackGift) {
            true -> {
                val chatUserId = viewModel.user.id
                postPackGift(chatUserId, giftId)

            }
            false -> {
                val chatUserId = viewModel.user.id
                postGift(chatUserId, giftId)

            }
        }
        subscribeSend(sendGiftObservable, chatMessage)
    }

    /**
     * Every send in this class except quick replies goes through here. Success reloads the
     * chatting user's properties, and errors go to `handleError` in the "insert_message" mode.
     */
    private fun <T> subscribeSend(observable: Observable<T>, chatMessage: BaseChatMessage<*>) {
        ChatSessionManager.sendChatObservable(observable, chatMessage, {
            activity.loadChattingUserProperty()
        }, { throwable ->
            handleError(throwable, "insert_message")
        })
    }

    /**
     * Voice always goes through `squareService` with the chat user's id, whatever `isFeedbackUser`
     * returns.
     */
    private fun postVoice(voicePath: String): Observable<Any> {
        val voiceRequestBody = ApiUtils.createFilePart("voice", File(voicePath))!!
        val chatUserId = viewModel.user.id
        return squareService.postChatWithVoice(chatUserId, voiceRequestBody, ApiUtils.createTextBody("default"))
    }

    private fun postVideo(videoPath: String, chatMessage: BaseChatMessage<*>): Observable<Any> {
        val videoRequestBody = ApiUtils.createFilePartWithProgress("video",
                File(videoPath),
                UploadProgressListener(WeakReference(viewModel), chatMessage))!!
        // Feedback users post to `qaService` without a user id. Everyone else posts to the
        // large-file service.
        return if (activity.isFeedbackUser()) {
            qaService.postChatWithVideo(videoRequestBody)
        } else {
            val chatUserId = viewModel.user.id
            videoSquareService.postChatWithVideo(chatUserId, videoRequestBody, ApiUtils.createTextBody("default"))
        }
    }

    private fun postText(chatUserId: String, textRequestBody: RequestBody): Observable<Any> {
        // Text follows the same split, but non-feedback users go through `squareService` rather
        // than the large-file service.
        return if (activity.isFeedbackUser()) {
            qaService.postChatWithText(textRequestBody)
        } else {
            squareService.postChatWithText(chatUserId, textRequestBody, ApiUtils.createTextBody("default"))
        }
    }

    private fun postImage(chatUserId: String, imageRequestBody: MultipartBody.Part): Observable<Any> {
        // Images, like videos, use the large-file service for non-feedback users.
        return if (activity.isFeedbackUser()) {
            qaService.postChatWithImage(imageRequestBody)
        } else {
            videoSquareService.postChatWithImage(chatUserId, imageRequestBody, ApiUtils.createTextBody("default"))
        }
    }

    private fun postGift(chatUserId: String, giftId: String): Observable<Any> {
        val giftRequestBody = ApiUtils.createTextBody(giftId)
        return squareService.postChatWithGift(chatUserId, giftRequestBody, ApiUtils.createTextBody("default"))
    }

    private fun postPackGift(chatUserId: String, packGiftId: String): Observable<Any> {
        val packGiftRequestBody = ApiUtils.createTextBody(packGiftId)
        val giftRequestBody = ApiUtils.createTextBody("default")
        return squareService.postChatWithPackGift(chatUserId, packGiftRequestBody, giftRequestBody)
    }

    /**
     * The quick reply is posted first, and only on success is a local type-0 text message created,
     * added to the list, and its session refreshed. The lifecycle binding stops the subscription
     * along with the activity.
     */
    fun sendFastReply(message: String) {
        val user = viewModel.user
        val observable = squareService.postFastReplies(user.id, UserFastReply(message))
                .compose(RxTransformers.bindToLifecycle<Any>(activity))
        observable.subscribe({
            val fastTextChatPayload = TextChatPayload(message)
            viewModel.postChatMessage(0,
                    fastTextChatPayload,
                    true) { chatMessage ->
                activity.addMessage(TextChatMessage(fastTextChatPayload, chatMessage))
                ChatSessionManager.refreshSession(chatMessage.sessionId)
            }
        }, { throwable ->
            handleError(throwable, "insert_message")
        })
    }

    fun startVideoChat() {
        // The first callback runs once the permission check passes. The second callback starts the
        // whole check again.
        LiveChatInviteActivity.checkPermissions(activity, 1, {
            inviteVideoChat()
        }) {
            startVideoChat()
        }
    }

    /**
     * A 403 is passed to `LiveChatErrors` with an empty completion. Any other failure shows a
     * bad-network toast.
     */
    private fun inviteVideoChat() {
        val user = viewModel.user
        val observable = squareService.createVideoLiveChatInvite(UserIdRequestBody(user.id))
                .compose(RxTransformers.bindToLifecycle(activity))

        observable.subscribe({ createResult ->
            LiveChatInviteActivity.start(activity, user, 1, "default", createResult)
        }, { throwable ->
            if (ApiUtils.getHttpStatusCode(throwable) == 403) {
                LiveChatErrors.handleError(activity, throwable, 1, user, false) { }
            } else {
                ToastUtils.showToastRes(R.string.live_chat_bad_network)
            }
        })
    }

    /**
     * The listeners are detached before `stopPlay`, `cancel` and `release`, so the editor cannot
     * call back into this destroyed object. The shared video info reader is cancelled last.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onClear() {
        activity.lifecycle.removeObserver(this)
        videoEditer.setVideoGenerateListener(null)
        videoEditer.setTXVideoPreviewListener(null)
        videoEditer.setThumbnailListener(null)
        videoEditer.stopPlay()
        videoEditer.cancel()
        videoEditer.release()
        TXVideoInfoReader.getInstance(SquareApp.appContext()).cancel()
    }
}
