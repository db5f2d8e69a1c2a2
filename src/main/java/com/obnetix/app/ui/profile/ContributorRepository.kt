/*
 * Loads a user's contributor ranking and reports one list through a callback. It requests the
 * daily, weekly and all-time lists and the public configs at once, then zips them. No result
 * arrives until all four have emitted, and combineResults then picks the list to report.
 * squareService is injected in init, before any load can run.
 */
package com.obnetix.app.ui.profile

import com.pelmebex.bidding.AppComponentHolder
import com.obnetix.app.model.data.liveshow.ContributorsPublicConfigs
import com.obnetix.app.model.data.user.ContributorResult
import com.obnetix.app.request.http.SquareService
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class ContributorRepository(val userId: String?) {

    @Inject lateinit var squareService: SquareService

    init {
        AppComponentHolder.getAppComponent().inject(this)
    }

    // Uses the daily list; if it is empty, the weekly one, or the all-time one when the weekly one is empty too and may be shown
    fun combineResults(day: Any, week: Any, all: Any, configs: Any): Any {
        // Each argument must be the type it is cast to, arriving in the same order as the zip's
        // four sources.
        var result = day as ContributorResult
        val weekResult = week as ContributorResult
        val allResult = all as ContributorResult
        val publicConfigs = configs as ContributorsPublicConfigs
        // For example, if day and week are empty and showAllRankToOther is true, the all-time list
        // is used. If that flag is false, the empty weekly list is returned instead.
        if (result.contributors.isEmpty()) {
            result = if (weekResult.contributors.isEmpty() &&
                    publicConfigs.showAllRankToOther) allResult else weekResult
        }
        return result
    }

    fun loadContributors(page: Int, pageSize: Int, apiTransformer: ObservableTransformer<Any, Any>, callback: ContributorCallback) {
        // With no user id, nothing is requested and the callback is never called.
        val userId = this.userId ?: return
        Observable.zip(
                squareService.getUserContributors(userId,page,"day", pageSize).compose(apiTransformer),
                squareService.getUserContributors(userId, page, "week", pageSize).compose(apiTransformer),
                squareService.getUserContributors(userId, page, "all", pageSize).compose(apiTransformer),
                squareService.getContributorsPublicConfigs(userId).compose(apiTransformer)
        ) { day: Any, week: Any, all: Any, configs: Any -> combineResults(day, week, all, configs) }
                .compose(apiTransformer)
                .subscribe {
                    // The zipped value passes through apiTransformer a second time before it
                    // reaches this cast.
                    callback.onResult(it as ContributorResult)
                }
    }

    interface ContributorCallback {
        fun onResult(result: ContributorResult)
    }
}
