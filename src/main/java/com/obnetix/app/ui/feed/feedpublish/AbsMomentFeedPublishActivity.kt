/*
 * Publishes a text-and-image moment: a publish trigger checks the text length, then posts at once
 * or waits for the selected media to upload through OssUploadManager. The publishRequested flag
 * links these steps; it is set when publishing is asked for and cleared by postFeed, so
 * checkUploads only acts while a request is pending. Subclasses build the request in
 * getPostFeedObservable; its result is fetched again by id, posted on EventBus, and the screen
 * closes.
 */
package com.obnetix.app.ui.feed.feedpublish

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.MomentFeed
import com.obnetix.app.model.data.feed.MomentFeedWrapper
import com.obnetix.app.model.data.topics.Topic
import com.obnetix.app.ui.feed.feedpublish.oss.FeedUploadProgressDialog
import com.obnetix.app.ui.feed.feedpublish.oss.OssUploadManager
import com.luck.picture.lib.entity.LocalMedia
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.MomentFeedHolder
import com.pelmebex.bidding.PublishImagePresenter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import io.reactivex.Observable

abstract class AbsMomentFeedPublishActivity : BaseFeedPublishActivity() {
    companion object {
        const val REQUEST_CODE_PREVIEW = 101
        const val ARGUMENT_IMAGE_URIS = "argument_image_uris"
        const val ARGUMENT_CURRENT_ITEM = "argument_current_item"

        /**
         * Launches LaoyouMomentFeedPublishActivity; every argument is optional and is put as an
         * extra even when null, so the receiver reads null for any argument not given.
         */
        fun start(activity: Activity, topic: Topic? = null,
                  text: String? = null, topicId: String? = null,
                  coterieId: String? = null) {
            activity.startActivity(Intent(activity, LaoyouMomentFeedPublishActivity::class.java).apply {
                putExtra("extra_key_topic", topic)
                putExtra("extra_key_content", text)
                putExtra("extra_key_topic_id", topicId)
                putExtra("extra_key_coterie_id", coterieId)
            })
        }
    }

    private var publishRequested = false
    private var ossUploadManager = OssUploadManager(this)
    lateinit var photoSelectManager: PublishImagePresenter
    lateinit var progressDialog: ProgressDialog

    abstract fun getPostFeedObservable(imageList: List<String>? = null): Observable<MomentFeed>

    override fun getMaxTextLength(): Int = 140

    override fun initView() {
        // Both lateinit fields are assigned before super.initView runs, so the base setup can
        // already use them.
        photoSelectManager = PublishImagePresenter(this, binding.rvSelectPhoto)
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.publishing)
        super.initView()
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.dispatchActivityResult(requestCode, resultCode, data)
        // Only a preview result with result code 100 removes images; the non-null assertion
        // requires that result to carry the deleted-image list, and the publish button is
        // refreshed because the selection may now be empty.
        if (requestCode == REQUEST_CODE_PREVIEW && resultCode == 100) {
            data?.apply {
                photoSelectManager.removeDeletedImages(getParcelableArrayListExtra("result_extra_deleted_image_uris")!!)
                updatePublishButton()
            }
        }
    }

    override fun onLocationChanged() {
        if (!checkTextLength()) {
            return
        }
        // Marks a pending request before branching, so checkUploads will post once all uploads
        // report remote names.
        publishRequested = true
        if (photoSelectManager.selectedMedia.size > 0) {
            checkUploads()
        } else {
            postFeed()
        }
    }

    fun syncMedia(list: List<LocalMedia>) {
        ossUploadManager.syncUploads(list)
    }

    fun retryMedia(list: List<LocalMedia>) {
        ossUploadManager.retryUploads(list)
    }

    fun checkUploads() {
        val selectedMedia = photoSelectManager.selectedMedia
        val remoteFileNames = ossUploadManager.getRemoteFileNames(selectedMedia)
        // Posts only when every selected item has a remote name, such as 3 of 3; with 2 of 3 it
        // shows progress at 2/3 and resyncs, keeping the flag set.
        if (remoteFileNames.size == selectedMedia.size) {
            if (publishRequested) {
                postFeed(remoteFileNames)
            }
        } else {
            if (publishRequested) {
                FeedUploadProgressDialog.show(supportFragmentManager, remoteFileNames.size, selectedMedia.size)
                ossUploadManager.syncUploads(selectedMedia)
            }
        }
    }

    fun resetPublishRequested() {
        publishRequested = false
    }

    open fun checkTextLength(): Boolean {
        // With the limit of 140, a 141-character text shows the error toast and blocks publishing.
        if (editTextLength > getMaxTextLength()) {
            ToastUtils.showErrorToast(getString(R.string.text_out_of_limit, getMaxTextLength()))
            return false
        }
        return true
    }

    private fun postMoment(momentFeed: MomentFeed) {
        squareService.getFeedByMomentId(momentFeed.id, true)
                .doFinally {
                    progressDialog.cancel()
                    FeedUploadProgressDialog.dismiss(supportFragmentManager)
                }
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({
                    ToastUtils.showToast(getString(R.string.moment_post_success))
                    EventBus.getDefault().post(MomentFeedHolder(MomentFeedWrapper(it)))
                    finish()
                }, {
                    ErrorReporter.handle(it, 403)
                })
    }

    fun postFeed(imagePartList: List<String>? = null) {
        // Cleared first so that a later checkUploads call cannot post the same feed twice.
        publishRequested = false
        // Keeps the plain progress dialog from showing on top of the upload dialog.
        if (!FeedUploadProgressDialog.isShowing(supportFragmentManager)) {
            progressDialog.show()
        }
        getPostFeedObservable(imagePartList)
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({
                    postMoment(it)
                }, {
                    progressDialog.cancel()
                    FeedUploadProgressDialog.dismiss(supportFragmentManager)
                    ErrorReporter.handle(it, 403)
                }
                )
    }
}
