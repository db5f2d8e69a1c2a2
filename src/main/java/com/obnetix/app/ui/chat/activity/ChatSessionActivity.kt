/*
 * Shows the regular chat-session list. The start overloads pack the half-screen flag, the entry
 * source and an optional pinned user into the intent. createContentFragment hands all of those
 * extras to ChatSessionFragment as its arguments, adding show mode 1.
 */
package com.obnetix.app.ui.chat.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.chat.fragment.ChatSessionFragment
import com.pelmebex.bidding.MyProfileStore
import kotlin.jvm.JvmStatic

class ChatSessionActivity : BaseChatSessionActivity() {

    companion object {

        @JvmStatic
        fun start(activity: Activity, isHalfScreenViewMode: Boolean,
                  stickTopAnchor: BaseUser?, entryFrom: String?) {
            val intent = Intent(activity, ChatSessionActivity::class.java)
            intent.putExtra("EXTRA_KEY_HALF_SCREEN_VIEW_MODE", isHalfScreenViewMode)
            intent.putExtra("EXTRA_CONTACTS_ENTRY_FROM", entryFrom)
            // 如果是跟自己的单聊，就不显示置顶
            if (stickTopAnchor?.id != MyProfileStore.requireUserId()) {
                intent.putExtra("EXTRA_STICK_TOP_ANCHOR", stickTopAnchor)
            }
            activity.startActivity(intent)
        }

        /**
         * Opens full-screen with no pinned user.
         */
        fun start(activity: Activity, entryFrom: String?) {
            ChatSessionActivity.start(activity, false, null, entryFrom)
        }

        fun start(activity: Activity) {
            ChatSessionActivity.start(activity, null)
        }
    }

    override fun isHalfScreenMode(): Boolean {
        return intent.getBooleanExtra("EXTRA_KEY_HALF_SCREEN_VIEW_MODE", false)
    }

    override fun createContentFragment(): Fragment {
        // Non-null when launched through start, since every overload puts extras; the same bundle
        // becomes the fragment's arguments.
        val args = intent.extras!!
        // show mode 1: regular chat sessions
        args.putInt("EXTRA_KEY_SHOW_MODE", 1)
        return ChatSessionFragment.newInstance(args)
    }
}
