package com.obnetix.app.ui.search

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.obnetix.app.model.data.user.UserWithFollowInfoResult
import com.pelmebex.bidding.ApiCallback
import com.pelmebex.bidding.HttpResponse

class UserSearchActivity : BaseUserSearchActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserSearchActivity::class.java))
        }
    }

    override fun searchPage(q: String, page: Int) {
        // A blank query sends no request, so the list keeps whatever it showed before.
        if (TextUtils.isEmpty(q)) {
            return
        }
        squareService.searchUser(q, page).enqueue(object : ApiCallback<UserWithFollowInfoResult>() {
            override fun onResponse(response: HttpResponse<UserWithFollowInfoResult>) {
                // A failed response is dropped without a message, and earlier results stay on
                // screen. A reply for a keyword no longer in the bar (changed or cleared) is
                // dropped too.
                if (response.isSuccessful && q == keyword) {
                    showResults(response.data.users)
                }

            }
        })
    }
}
