/*
 * Empty routing screen that works out whose chat to open, starts it and then closes. Without a
 * sender id it looks up the feedback session in the local Realm; with an id it fetches the sender
 * from the server. Every success or error path ends in finish().
 */
package com.obnetix.app.ui.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.obnetix.app.R
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.RxTransformers
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.realm.Realm
import javax.inject.Inject

/**
 * 路由跳转空页面
 */
class ChatRouteActivity: RxAppCompatActivity() {

    companion object {

        const val EXTRA_SENDER_ID = "extra_sender_id"

        fun start(c: Context, senderId: String?) {
            val intent = Intent(c, ChatRouteActivity::class.java)
            intent.putExtra(EXTRA_SENDER_ID, senderId)
            c.startActivity(intent)
        }
    }

    @Inject lateinit var squareService: SquareService

    private lateinit var realm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_id_route)

        // The Realm must be open before openChatFromIntent runs, because the feedback lookup reads
        // from it.
        realm = Realm.getDefaultInstance()

        // Injection must run before openChatFromIntent, since loadSenderInfo reads the lateinit
        // squareService and would throw if it were still unset.
        AppComponentHolder.getAppComponent().inject(this)

        openChatFromIntent()
    }

    private fun openChatFromIntent() {
        val id = intent.getStringExtra(EXTRA_SENDER_ID)
        // A missing id and an empty id both fall back to the feedback session.
        if (id == null || TextUtils.isEmpty(id)) {
            ChatSessionManager.getFeedbackSession(realm, { session ->
                ChatLauncher.startChat(this, session.chattingUser)
                finish()
            }, {
                finish()
            })
        } else {
            loadSenderInfo(id)
        }
    }

    private fun loadSenderInfo(userId: String) {
        squareService.getChatSenderInfo(userId)
            .compose(RxTransformers.lifecycleTransformer())
            .subscribe({
                // Opens the chat with the saved user taken from the sender info in the response.
                ChatLauncher.startChat(this, it.user.savedUser)
                finish()
            }, {
                finish()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm opened in onCreate.
        realm.close()
    }
}
