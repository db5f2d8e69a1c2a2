/*
 * Searches the signed-in user's own following list for the typed keyword, one page at a time, and
 * passes each page that still matches the search bar to showResults.
 */
package com.obnetix.app.ui.search

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.obnetix.app.model.data.follow.FollowingResult
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers

import kotlin.jvm.JvmStatic

class ChatFollowersSearchActivity : BaseUserSearchActivity() {

    override fun searchPage(keyword: String, page: Int) {
        // An empty keyword sends no request.
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        // A failed request is only logged and never reaches showResults, so page does not advance.
        squareService.getFollowingWithQuery(MyProfileStore.requireUserId(), page, keyword)
                        .compose(RxTransformers.bindToLifecycle(this))
                        .subscribe({ followingResult: FollowingResult ->
                            // A reply for a keyword no longer in the bar (changed or cleared) is
                            // dropped.
                            if (keyword == this.keyword) {
                                // The keyword parameter is the value captured when this request
                                // began; the following list is copied into a new list before being
                                // shown.
                                showResults(listOf(*followingResult.following.toTypedArray()))
                            }
                        }, { throwable: Throwable ->
                            Log.w("ChatFollowersSearch", "Following search failed", throwable)
                        })
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Starts with no extras, so the screen opens with an empty search.
            val intent = Intent(context, ChatFollowersSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
