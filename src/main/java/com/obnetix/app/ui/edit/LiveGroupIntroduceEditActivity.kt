/*
 * Edits a live group's introduction: start packs the group and a length limit into the intent, and
 * onCreate reads them back and loads the current introduction as originalText. Submitting sends
 * the text to updateLiveGroupIntroduce behind a progress dialog. A successful response shows a
 * toast and notifies listeners before closing. Any other response only dismisses the dialog and
 * leaves the screen open for another attempt.
 */
package com.obnetix.app.ui.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.pelmebex.bidding.ApiCallback
import com.pelmebex.bidding.HttpResponse
import com.pelmebex.bidding.LiveGroupInfoUpdateEvent
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.ToastUtils
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic

class LiveGroupIntroduceEditActivity : BaseEditActivity() {

    companion object {
        const val EXTRA_LIVE_GROUP = "extra_key_live_group"
        const val EXTRA_LENGTH_LIMIT = "extra_key_length_limit"

        @JvmStatic
        fun start(context: Context, liveGroup: LiveGroup, lengthLimit: Int) {
            val intent = Intent(context, LiveGroupIntroduceEditActivity::class.java)
            intent.putExtra(EXTRA_LIVE_GROUP, liveGroup)
            intent.putExtra(EXTRA_LENGTH_LIMIT, lengthLimit)
            context.startActivity(intent)
        }
    }

    lateinit var liveGroup: LiveGroup

    override fun getUnsavedWarningResId(): Int {
        return R.string.live_group_introduce_unsave_warn
    }

    /**
     * Read from the intent on each access, falling back to 16 when no limit was supplied.
     */
    override val maxLength: Int
        get() = intent.getIntExtra(EXTRA_LENGTH_LIMIT, 16)

    override fun submitText(inputText: String) {
        showProgressDialog()
        squareService.updateLiveGroupIntroduce(liveGroup.id, ApiUtils.createTextBody(inputText))
            .enqueue(object : ApiCallback<LiveGroup>() {
                override fun onResponse(response: HttpResponse<LiveGroup>) {
                    progressDialog.dismiss()
                    // 400 and 403 responses are handed to reportResponseError with the raw
                    // response, independently of the success branch below.
                    if (response.code == 400 || response.code == 403) {
                        apiUtils.reportResponseError(response.rawResponse)
                    }
                    if (response.isSuccess) {
                        ToastUtils.showToast(R.string.modify_success)
                        // On success, posts a LiveGroupInfoUpdateEvent carrying the group the server
                        // returned, then closes.
                        EventBus.getDefault().post(LiveGroupInfoUpdateEvent(response.data))
                        finish()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        liveGroup = intent.getParcelableExtra(EXTRA_LIVE_GROUP)

        // A null introduction becomes an empty string, which matches the initial empty
        // currentText, so an untouched field counts as unmodified.
        originalText = liveGroup.introduce ?: ""
    }
}
