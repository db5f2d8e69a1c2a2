/*
 * Base for controls hosted in an FTLControlGroupView. The parent is captured on first attach, so
 * controlParentView must not be read before that. A parent of any other type makes the cast throw.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obnetix.app.model.data.livegroup.ftl.FTLCurrentChapterSync
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.jakewharton.rxbinding2.view.RxView
import com.pelmebex.bidding.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

abstract class AbsFTLControlView(context: Context, attrs: AttributeSet) : AbsFTLAnimView(context, attrs) {

    lateinit var controlParentView: FTLControlGroupView

    /**
     * Cast at construction, so the view fails if its context does not resolve to a
     * LiveGroupActivity.
     */
    val activity: LiveGroupActivity = CommonUtils.getActivity(context) as LiveGroupActivity

    var chapterSyncCache: FTLCurrentChapterSync? = null

    init {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                controlParentView = parent as FTLControlGroupView
                // The listener removes itself, so the parent is captured only on the first attach.
                removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    // Ignores repeated clicks within two seconds.
    fun bindThrottledClick(view: View, clickListener: View.OnClickListener) {
        // throttleFirst passes the first click and drops the rest for two seconds. For example,
        // clicks at 0 s, 1.5 s and 2.5 s deliver only the first and the last.
        RxView.clicks(view)
            .throttleFirst(2L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { clickListener.onClick(view) }
    }
}
