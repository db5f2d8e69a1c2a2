/*
 * Serves as the base for feed detail screens, and each subclass inflates its own layout through
 * initContentView. onCreate first inflates that layout, then injects dependencies, registers on
 * the default EventBus, prepares the comments view, and moves its send bar as the keyboard opens
 * and closes. onDestroy detaches the keyboard listener and unregisters from the bus. Any
 * FeedWrapperHolder2 event closes the screen.
 */
package com.obnetix.app.ui.feed.info

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.mediapreview.AbsMediaPreviewTransitionActivity
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FeedWrapperHolder2
import com.pelmebex.bidding.KeyboardVisibilityDetector
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

abstract class BaseFeedInfoActivity : AbsMediaPreviewTransitionActivity() {

    @Inject
    lateinit var squareService: SquareService

    private lateinit var commentsView: TextCommentsBindingView

    lateinit var keyboardWatcher: KeyboardVisibilityDetector

    /**
     * The layout set here must contain a view with id comments_view, because onCreate looks it up
     * right after this call.
     */
    abstract fun initContentView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        AppComponentHolder.getAppComponent().inject(this)
        // Paired with the unregister in onDestroy, so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        commentsView = findViewById(R.id.comments_view)
        commentsView.hideTitle()
        commentsView.expandContent()
        keyboardWatcher = KeyboardVisibilityDetector(this)
        keyboardWatcher.setKeyboardToggleListener(object : KeyboardVisibilityDetector.KeyboardToggleListener {
            override fun onKeyboardHeightChanged(height: Int) {
                // The send bar is placed using the reported keyboard height each time that height
                // changes.
                commentsView.showSendBar(height)
            }

            override fun onKeyboardHidden() {
                commentsView.hideSendBar()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardWatcher.detachListener()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread. The event's content is
     * ignored, so every open instance closes on any such event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedDeleteEvent(event: FeedWrapperHolder2) {
        finish()
    }
}
