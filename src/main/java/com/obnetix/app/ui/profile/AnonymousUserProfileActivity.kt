/*
 * Displays a fixed layout for an anonymous user's profile, with a static launcher that starts it
 * without extras.
 */
package com.obnetix.app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity

class AnonymousUserProfileActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anonymous_user_profile)
    }

    companion object {
        /**
         * Lets Java callers use AnonymousUserProfileActivity.start(context).
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AnonymousUserProfileActivity::class.java)
            context.startActivity(intent)
        }
    }
}
