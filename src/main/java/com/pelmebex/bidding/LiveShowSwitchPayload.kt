package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.request.http.SquareService
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Holds a show to open, the list a viewer can switch through, a position in it, and an optional
 * way to page more shows; API_RESULT_TYPE is the raw response that resultMapper turns into shows.
 */
class LiveShowSwitchPayload<API_RESULT_TYPE>(
        val entryLiveShow: LiveShow,
        val switchList: List<LiveShow>,
        val switchIndex: Int = -1,
        val fetchFunction: ((squareService: SquareService, nextPage: Int) -> Observable<API_RESULT_TYPE>?)?,
        val resultMapper: ((API_RESULT_TYPE) -> List<LiveShow>)?
) {

    /**
     * Index is fixed at 0 and no fetch or mapper is passed, so isFetchable is false and fetchPage
     * does nothing.
     */
    constructor(
            entryLiveShow: LiveShow,
            launcher: LiveShowListLauncher<API_RESULT_TYPE>
    ) : this(entryLiveShow, launcher.getSwitchList(), 0, null, null)

    /**
     * Paging delegates to the launcher through lambdas; both are non-null, so isFetchable is true.
     */
    constructor(
            entryLiveShow: LiveShow,
            launcher: LiveShowLauncher<API_RESULT_TYPE>
    ) : this(entryLiveShow,
             launcher.getSwitchList(),
             launcher.getSwitchIndex(),
             { squareService, nextPage -> launcher.fetch(squareService, nextPage) },
             { launcher.mapResult(it) })

    /**
     * The primary constructor can set one function without the other, so both are checked.
     */
    val isFetchable: Boolean
        get() = fetchFunction != null && resultMapper != null

    // Only posted when the entry show is part of the switch list; otherwise the inconsistency is reported.
    fun postSticky() {
        if (entryLiveShow in switchList) {
            // A sticky post stays held by the default bus, so subscribers that register later
            // still receive this payload.
            EventBus.getDefault().postSticky(this)
        } else {
            ToastUtils.show("postSticky error")
            // Guards the logging itself, such as a show's toString throwing, so postSticky never
            // throws from this branch.
            try {
                Analytics.logEvent(
                        "LiveShowSwitchPayloadEventInitError",
                        "log",
                        "entryLiveShow: $entryLiveShow, switchList.size: ${switchList.size}, ${switchList.joinToString { it.toString() }}")
            } catch (e: Exception) {
                Analytics.logError("LiveShowSwitchPayloadEventInitError", e)
            }
        }
    }

    fun fetchPage(
            page: Int,
            squareService: SquareService,
            transformer: ObservableTransformer<API_RESULT_TYPE, API_RESULT_TYPE>,
            callback: LiveShowCallback
    ) {
        // If fetchFunction is null or returns null, nothing is subscribed and the callback is
        // never called.
        fetchFunction?.invoke(squareService, page)
                ?.compose(transformer)
                ?.subscribe(
                        {
                            // Throws if a fetch function was given without a mapper; callers can
                            // check isFetchable first.
                            callback.onSuccess(resultMapper!!(it))
                        },
                        {
                            // Errors are reported before the callback sees them.
                            ErrorReporter.report(it, 403)
                            callback.onError(it)
                        }
                )
    }
}
