/*
 * Shows the stranger chat-session list with the same fragment as the regular list, but with show
 * mode 2. Its only launch option is the half-screen flag, which the base class reads to pick its
 * animations.
 */
package com.obnetix.app.ui.chat.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.obnetix.app.ui.chat.fragment.ChatSessionFragment

class StrangerChatSessionActivity: BaseChatSessionActivity() {

    companion object {

        fun start(context: Context, isHalfScreenViewMode: Boolean) {
            val intent = Intent(context, StrangerChatSessionActivity::class.java)
            intent.putExtra("EXTRA_KEY_HALF_SCREEN_VIEW_MODE", isHalfScreenViewMode)
            context.startActivity(intent)
        }
    }

    override fun isHalfScreenMode(): Boolean {
        return intent.getBooleanExtra("EXTRA_KEY_HALF_SCREEN_VIEW_MODE", false)
    }

    override fun createContentFragment(): Fragment {
        // Non-null when launched through start, which always puts the half-screen extra.
        val args = intent.extras!!
        // show mode 2: stranger chat sessions
        args.putInt("EXTRA_KEY_SHOW_MODE", 2)
        return ChatSessionFragment.newInstance(args)
    }
}
