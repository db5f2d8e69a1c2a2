package com.obnetix.app.ui.route

import android.content.Intent
import android.text.TextUtils
import com.obnetix.app.base.SquareDeepLinkHandler
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.SquareRouter
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class SquareRouteActivity : RxAppCompatActivity() {

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Falls back to the intent's data URI when no redirect URL extra is given
        val url = intent.getStringExtra(REDIRECT_URL_ARG).takeIf { !TextUtils.isEmpty(it) } ?: intent.data?.toString()
        if (url == null) {
            finish()
        } else {
            Analytics.track("SquareRouteActivityCalled", HashMap<String, String>().apply {
                put("callingActivity", callingActivity?.toString().orEmpty())
                put("callingPackage", callingPackage.orEmpty())
                put("categories", intent.categories?.fold("") { acc, c -> "$acc$c, " } ?: "null")
            })
            SquareRouter.route(this, url)
            if (intent.getBooleanExtra(REQUIRE_CLEAR_TOKEN_ARG, true) && !MyProfileStore.isProfileMissing()) {
                SquareDeepLinkHandler.instance.pendingDeepLinkToken = null
                SquareDeepLinkHandler.instance.clearClipboard()
            }
            finish()
        }
    }

    companion object {

        const val REDIRECT_URL_ARG = "ARGS_REDIRECT_URL"
        const val REQUIRE_CLEAR_TOKEN_ARG = "ARGS_REQUIRE_CLEAR_LINK_COMMAND_TOKEN"
    }
}
