/*
 * Fetches complaint options, shows them in a dialog when there are any and reports the chosen
 * one's type, or reports without a choice when the list is null or empty. Both paths end in
 * reportObservable, which shows a toast on each emission, and errors at either step go to
 * ErrorReporter.
 */
package com.pelmebex.bidding

import android.content.Context
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.FeedComplaints
import io.reactivex.Observable

class ComplaintDialog {
    interface ObservableGenerator {
        fun fetchComplaints() : Observable<FeedComplaints>
        fun reportComplaint(type: Int) : Observable<Any>
        fun reportWithoutComplaints() : Observable<Any>
    }

    companion object {
        @JvmStatic
        fun showComplaints(context: Context, observableGenerator: ObservableGenerator) {
            val data = observableGenerator.fetchComplaints()
            data.subscribe({ feedComplaints ->
                val complaints = feedComplaints.complaints
                // A null list makes this comparison false, so null and empty lists both skip the
                // dialog.
                if (complaints?.isNotEmpty() == true) {
                    CommonUtils.showComplaintDialog(context, complaints) { dialog, which ->
                        val observable = observableGenerator.reportComplaint(complaints[which].type)
                        reportObservable(observable)
                    }
                } else {
                    reportObservable(observableGenerator.reportWithoutComplaints())
                }
            }) { throwable ->
                ErrorReporter.report(throwable, 403)
            }
        }

        private fun reportObservable(observable: Observable<Any>) {
            observable.subscribe({ ToastUtils.showToast(R.string.has_reported); }) { throwable ->
                ErrorReporter.report(throwable, 403)
            }
        }
    }
}
