/*
 * A short-lived routing screen that reads a receiver id, stream type and purpose from its launch
 * intent and looks up that receiver's chat sender info through SquareService. On success it opens
 * LiveChatInviteActivity with the returned saved user. Every outcome, including missing extras and
 * a failed request, ends with finish().
 */
package com.obnetix.app.ui.livechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import javax.inject.Inject

class LiveChatRouteActivity : RxAppCompatActivity() {
    private fun routeFromIntent() {
        val receiverId = intent.getStringExtra(EXTRA_USER_ID)
        val streamType = intent.getIntExtra(EXTRA_STREAM_TYPE, 0)
        val purpose = intent.getStringExtra(EXTRA_PURPOSE)
        // A missing user id or purpose closes the screen before any request is made, while a
        // missing stream type falls back to 0.
        if (receiverId == null || purpose == null) {
            finish()
            return
        }
        squareService.getChatSenderInfo(receiverId)
            .compose(RxTransformers.bindToLifecycle())
            .subscribe({
                LiveChatInviteActivity.start(this, it.user.savedUser, streamType, purpose)
                // Both the success and error branches finish, so the screen never outlives the
                // lookup.
                finish()
            }, {
                finish()
            })
    }

    @Inject
    lateinit var squareService: SquareService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_id_route)
        // Injection has to run before routeFromIntent, because that method reads the lateinit
        // squareService.
        AppComponentHolder.getAppComponent().inject(this)
        routeFromIntent()
    }

    companion object {
        const val EXTRA_USER_ID = "extra_user_id"
        const val EXTRA_STREAM_TYPE = "extra_stream_type"
        const val EXTRA_PURPOSE = "extra_purpose"

        //@param streamType 0 语音聊天,1 视频聊天
        fun start(c: Context, userId: String?, streamType: Int?, purpose: String?) {
            val intent = Intent(c, LiveChatRouteActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            // streamType is nullable, so it is stored as a boxed extra, and a null value reads
            // back as 0 through getIntExtra in routeFromIntent.
            intent.putExtra(EXTRA_STREAM_TYPE, streamType)
            intent.putExtra(EXTRA_PURPOSE, purpose)
            c.startActivity(intent)
        }
    }
}
