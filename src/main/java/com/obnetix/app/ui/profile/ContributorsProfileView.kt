/*
 * Loads a user's contributor ranking for three periods ("day", "week", "all") and the user's
 * public ranking settings, and hands one chosen ranking to a listener. The four requests go
 * through the caller's transformer and are joined with Observable.zip, which emits only after all
 * four have emitted. The zip function picks the result, the same transformer is applied again, and
 * the subscriber casts it back and calls onDetailLoaded. squareService is filled in by injection
 * in init, so it is ready before loadContributors can be called.
 */
package com.obnetix.app.ui.profile

import com.obnetix.app.model.data.liveshow.ContributorsPublicConfigs
import com.obnetix.app.model.data.user.ContributorResult
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function4
import javax.inject.Inject

class ContributorsProfileView(val userId: String?) {

    @Inject
    lateinit var squareService: SquareService

    init {
        // squareService is lateinit, so reading it before this injection runs would throw
        // UninitializedPropertyAccessException.
        AppComponentHolder.getAppComponent().injectContributorsProfileView(this)
    }

    fun loadContributors(page: Int, pageSize: Int, apiTransformer: ObservableTransformer<Any, Any>, callback: ContributorsListener) {
        // With a null userId no request is made and the callback is never called.
        val userId = userId ?: return
        // Every stream is typed Any because the transformer maps Any to Any, which is why each
        // value is cast back to its real type inside the zip function.
        Observable.zip(squareService.getUserContributors(userId, page, "day", pageSize).compose(apiTransformer),
                squareService.getUserContributors(userId, page, "week", pageSize).compose(apiTransformer),
                squareService.getUserContributors(userId, page, "all", pageSize).compose(apiTransformer),
                squareService.getContributorsPublicConfigs(userId).compose(apiTransformer),
                Function4<Any, Any, Any, Any, Any> { contributorDay, contributorWeek, contributorAll, contributorsPublicConfigs ->
                    val dayResult = contributorDay as ContributorResult
                    val weekResult = contributorWeek as ContributorResult
                    val allResult = contributorAll as ContributorResult
                    val configs = contributorsPublicConfigs as ContributorsPublicConfigs
                    var combinedContributorResult = dayResult
                    // An empty daily ranking falls back to the weekly one, or to the all-time one
                    // when the weekly ranking is empty too and the all-time ranking is public.
                    if (dayResult.contributors.isEmpty()) {
                        // For example, with empty day and week rankings and showAllRankToOther
                        // false, the empty weekly result is still the one delivered.
                        combinedContributorResult = if (weekResult.contributors.isEmpty() && configs.showAllRankToOther) {
                            allResult
                        } else {
                            weekResult
                        }
                    }
                    combinedContributorResult
                })
                .compose(apiTransformer)
                .subscribe { contributorResult -> callback.onDetailLoaded(contributorResult as ContributorResult) }
    }

    interface ContributorsListener {
        fun onDetailLoaded(result: ContributorResult)
    }
}
