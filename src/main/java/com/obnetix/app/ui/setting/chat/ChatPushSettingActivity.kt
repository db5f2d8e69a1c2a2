/*
 * Screen where the user picks who may send them chat push notifications, using the shared
 * three-item layout. Each click maps to code 99, 1 or -1 and goes to updateAllowPushFrom. That
 * method checks the item at once, updates the cached switchesResult and sends the code to the
 * server, restoring the old code if the request fails. Once the switches load, the saved code is
 * selected and the items are shown. onCreate adds a hint view above everything after the base
 * setup has run.
 */
package com.obnetix.app.ui.setting.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.AllowPushFromRequest
import com.obnetix.app.model.data.chat.ChatSwitchesResult
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers

class ChatPushSettingActivity : BaseChatSettingActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val i = Intent(context, ChatPushSettingActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun onChatSwitchesLoaded(result: ChatSwitchesResult) {
        super.onChatSwitchesLoaded(result)
        updateRadioChecked(result.allowPushFrom)
        // Visibility is set only here, after the saved code has been applied to the radios.
        binding.allowChatFromAllUser.visibility = View.VISIBLE
        binding.allowChatFromFollowing.visibility = View.VISIBLE
        binding.allowChatFromNone.visibility = View.VISIBLE
    }

    fun updateAllowPushFrom(allow: Int) {
        updateRadioChecked(allow)
        // A request goes out only when nothing is loaded yet or the code differs, so clicking the
        // current choice just rechecks it. If nothing is loaded, previous is null and a failed
        // request is not rolled back.
        if (switchesResult == null || switchesResult?.allowPushFrom != allow) {
            val previous = switchesResult?.allowPushFrom
            // The cache is updated before the server answers, so a second click on the same item
            // while the request runs counts as no change.
            switchesResult?.allowPushFrom = allow
            squareService.putAllowPushFrom(MyProfileStore.requireUserId(), AllowPushFromRequest(allow))
                    .compose(RxTransformers.bindLifecycle())
                    .subscribe({

                    }, {
                        // Example: the saved code is 1 and the user taps All, so the cache becomes
                        // 99. On error the cache returns to 1 and Following is checked again.
                        if (previous != null) {
                            switchesResult?.allowPushFrom = previous
                            updateRadioChecked(previous)
                        }
                    })
        }
    }


    private fun onAllClick(v: View) {
        updateAllowPushFrom(99)
    }

    private fun onFollowingClick(v: View) {
        updateAllowPushFrom(1)
    }

    private fun onDisallowClick(v: View) {
        updateAllowPushFrom(-1)
    }

    override fun initView() {
        super.initView()
        binding.allowChatFromAllUser.setOnClickListener {
            onAllClick(it)
        }
        binding.allowChatFromFollowing.setOnClickListener {
            onFollowingClick(it)
        }
        binding.allowChatFromNone.setOnClickListener {
            onDisallowClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tip = LayoutInflater.from(this).inflate(R.layout.layout_allow_push_from_hint, null, false)
        // Index 0 places the hint above the radio items; this runs after super.onCreate, so
        // binding is already set.
        binding.llRoot.addView(tip, 0)
    }
}
