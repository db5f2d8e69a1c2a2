package com.pelmebex.bidding

import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.request.http.SquareService
import io.reactivex.Observable

/**
 * A list screen that hands the live room the shows to swipe through and lets it load the next
 * pages the way the list does.
 */
interface LiveShowLauncher<T> : LiveShowListLauncher<T> {
    /** The last page the list has loaded; the live room goes on from the page after it. */
    fun getSwitchIndex(): Int

    fun fetch(squareService: SquareService, nextPage: Int): Observable<T>?

    fun mapResult(result: T): List<LiveShow>
}
