package com.obnetix.app.ui.feed.messages.pages

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.obnetix.app.base.BaseFragmentContainerActivity

/**
 * Screen of the likes received on the user's feeds.
 */
class LikedFeedMessageActivity : BaseFragmentContainerActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LikedFeedMessageActivity::class.java))
        }
    }

    override fun createContentFragment(): Fragment = ReceivedLikesFragment.create()
}
