/*
 * Opens the video feed page from either a feed id or a short-video id. Each fetch shows a loading
 * dialog and requests the feed from the app's square service through the shared Rx transformer. It
 * cancels the dialog once the stream ends, whatever the outcome, and passes a received feed to
 * openFeed. Failed requests are sent to ErrorReporter with code 403, and nothing is opened for
 * them. openFeed builds the same arguments either way. It posts them as a bundle on the EventBus
 * or starts the page directly, depending on whether an app activity is active and on the from
 * code.
 */
package com.pelmebex.bidding

import android.content.Context
import com.obnetix.app.base.SquareApp
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper
import com.obnetix.app.R
import org.greenrobot.eventbus.EventBus

class VideoFeedLauncher {
    companion object {
        /**
         * 通过feed的id进行请求打开视频落底页
         *
         */
        fun fetchFeedById(context: Context, videoFeedId: String, from: Int) {
            val materialDialog = CommonUtils.createProgressDialogById(context, R.string.loading)

            // A failure to show the dialog is only printed, so the request still goes ahead.
            try {
                materialDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SquareApp.instance.squareService
                .getVideoFeedInfo(videoFeedId)
                .compose(RxTransformers.transformer())
                .doFinally { materialDialog.cancel() }
                .subscribe({ videoFeed ->
                    openFeed(context, videoFeed, from)
                }) { throwable ->
                    ErrorReporter.report(throwable, 403)
                }
        }

        fun fetchShortFeedById(context: Context,  shortVideoId: String, from: Int) {
            val materialDialog = CommonUtils.createProgressDialogById(context, R.string.loading)

            try {
                materialDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SquareApp.instance.squareService
                .getVideoFeedByShortVideoId(shortVideoId)
                .compose(RxTransformers.transformer())
                .doFinally { materialDialog.cancel() }
                .subscribe({ videoFeed ->
                    openFeed(context, videoFeed, from)
                }) { throwable ->
                    ErrorReporter.report(throwable, 403)
                }

        }

        fun openFeed(context: Context, feed: VideoFeed, from: Int) {

            val hasActiveAppActivity = SquareLifeManager.hasActiveLaoYouAppActivity
            // Both branches use the same data source value of 1.
            val sourceType = 1
            // With an app screen already active, hand the arguments over through an event instead of opening a page
            if (hasActiveAppActivity && from == -100) {
                // Only the pair of an active activity and from == -100 takes this path. With from
                // = 5 and an active activity, the code still falls to the else branch and starts a
                // new page.
                val bundle = VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
                    .setShownVideoFeed(feed)
                    .setHotApiChannel(from)
                    .setDataSource(sourceType)
                    .bundle
                EventBus.getDefault()
                    .post(
                        NotificationClickProcessedEvent(
                            bundle
                        )
                    )
            } else {
                // Builds the same arguments as the event path, but launches the page from the
                // given context instead of posting them.
                VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
                    .setShownVideoFeed(feed)
                    .setHotApiChannel(from)
                    .setDataSource(sourceType)
                    .startActivity(context)
            }

        }
    }

}
