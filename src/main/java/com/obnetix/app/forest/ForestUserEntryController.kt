/*
 * Fetches a user's forest entry for a listener. Forest visibility is read once from the stored app
 * config at construction. Each fetch then either reports it unavailable at once, or asks the
 * service and passes on the result, with any error reported as unavailable.
 */
package com.obnetix.app.forest

import androidx.lifecycle.LifecycleObserver
import com.obnetix.app.model.data.forest.ForestUserEntry
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import io.reactivex.ObservableTransformer
import io.realm.Realm
import javax.inject.Inject

class ForestUserEntryController(
        private val source: String,
        private val userId: String?,
        private val listener: ForestEntryListener
) : LifecycleObserver {

    @Inject
    lateinit var squareService: SquareService

    private val forestVisible: Boolean

    init {
        AppComponentHolder.getAppComponent().inject(this)

        val realm: Realm = Realm.getDefaultInstance()
        val appConfig = realm.where(AppConfigs::class.java).findFirst()
        // A missing config row or forest section means hidden.
        forestVisible = appConfig?.forest?.visible ?: false
        realm.close()
    }

    fun fetchForestUserEntry(apiTransformer: ObservableTransformer<ForestUserEntry, ForestUserEntry>) {
        if (forestVisible) {
            // Visible but with no user id: the listener gets no callback.
            if (userId == null) return
            squareService.getForestUserEntry(source, userId)
                    .compose(apiTransformer)
                    .subscribe({ listener.onLoaded(it) }, { listener.onUnavailable() })
        } else {
            listener.onUnavailable()
        }
    }

    interface ForestEntryListener {
        fun onUnavailable()
        fun onLoaded(entry: ForestUserEntry)
    }
}
