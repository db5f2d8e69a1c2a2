/*
 * Builds intents that open LaoYouAppActivity and starts them from a given context.
 * startMainActivity also starts the push service, passes the login-page flag and clears the
 * deep-link token before starting. startTab and createMainIntent add the new-task and clear-top
 * flags, and buildTabExtras packs the tab, the slide and an optional channel id under the KEY_
 * constants.
 */
package com.pelmebex.bidding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.obnetix.app.base.SquareDeepLinkHandler
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity

class MainSwitchLauncher {
    companion object {
        const val KEY_TAB = "main_switch_tab"
        const val KEY_SLIDE = "main_switch_slide"
        const val KEY_RECOMMEND_CHANNEL_ID = "main_switch_recommend_channel_id"

        @JvmStatic
        fun startMainActivity(context: Context, showLoginPage: Boolean) {
            SquareLifeManager.startPushService(0)

            val intent = createLaoYouIntent(context)
            intent.putExtra(BaseMainActivity.loginPageExtraKey, showLoginPage)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, such as an application or service context, so the flag is added only in
            // that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            SquareDeepLinkHandler.instance.clearToken()
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(createLaoYouIntent(context))
        }
        fun startTab(
            context: Context,
            tab: String,
            slide: String?,
            uri: Uri? = null
        ) {
            val intent = createMainIntent(context)
            intent.putExtras(buildTabExtras(tab, slide, uri))
            context.startActivity(intent)
        }

        fun buildTabExtras(
            tab: String,
            slide: String?,
            uri: Uri? = null
        ): Bundle {
            // For tab "home", slide "recommend_channel" and a uri ending in ?channel_id=7, the
            // bundle holds three strings, with "7" as the channel id. Any other slide stores only
            // the tab and the slide, and the slide may be null.
            val extras = Bundle().apply {
                putString(KEY_TAB, tab)
                putString(KEY_SLIDE, slide)
                // Only the recommend-channel slide carries a channel id from the link
                if ("recommend_channel" == slide) {
                    putString(KEY_RECOMMEND_CHANNEL_ID, uri?.getQueryParameter("channel_id"))
                }
            }
            return extras
        }

        @JvmStatic
        fun createMainIntent(context: Context): Intent {
            val intent = createLaoYouIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With clear-top, if LaoYouAppActivity already runs in the task, the activities above
            // it are finished rather than kept under a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        private fun createLaoYouIntent(context: Context): Intent {
            return Intent(context, LaoYouAppActivity::class.java)
        }
    }
}
