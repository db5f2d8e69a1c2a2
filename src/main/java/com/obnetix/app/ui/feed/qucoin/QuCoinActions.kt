/*
 * Plays a coin-toss animation on an ImageView and sends requests that put a coin into a feed or a
 * video feed. insertFeedCoin and insertVideoFeedCoin each build a request from the item's id and
 * hand it to handleCoinRequest, together with a task object. When a task runs, it refreshes the
 * wallet through fetchFinance, updates the item's coin state, then posts a FeedInsertQuCoinEvent
 * on the default EventBus. resetCoinView undoes every property that playCoinAnimation changes.
 */
package com.obnetix.app.ui.feed.qucoin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.finance.UserFinance
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.FeedInsertQuCoinEvent
import com.pelmebex.bidding.WalletManager
import com.pelmebex.bidding.RxTransformers
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable

class QuCoinActions {
    companion object {
        @SuppressLint("CheckResult")
        private fun fetchFinance(service: SquareService) {
            // With no user id, no finance request is sent and the stored wallet stays as it was.
            val userId = MyProfileStore.getUserId() ?: return

            // The result goes to WalletManager through UserFinanceConsumer, and the subscription
            // is not kept, which is why CheckResult is suppressed.
            service.getUserFinance(userId)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(UserFinanceConsumer::storeUserFinance)
        }

        private object UserFinanceConsumer {
            fun storeUserFinance(finance: UserFinance)
                    = WalletManager.saveUserFinance(finance)
        }

        /**
         * An AnimatorSet leaves its end values on the view, so a reused view needs this call
         * before it can play the animation again from rest.
         */
        fun resetCoinView(ivQuCoin: ImageView) {
            ivQuCoin.apply {
                scaleX = 1.0f
                scaleY = 1.0f
                rotationY = 0.0f
                translationX = 0.0f
                translationY = 0.0f
            }
        }

        /**
         * Runs four steps in order: scale from 1 to scale (300 ms), move from 0 to translateY (300
         * ms), spin 360 degrees about Y (500 ms), then hold translationX at 0 (300 ms), for 1400
         * ms in all. The set is returned unstarted, so the caller must call start().
         */
        fun playCoinAnimation(ivQuCoin: ImageView, translateY: Float, scale: Float): AnimatorSet {
            val enlargeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    ivQuCoin,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, scale),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, scale)
            ).apply {
                duration = 300L
                interpolator = LinearInterpolator()
            }

            val flyAnimator = ObjectAnimator.ofFloat(ivQuCoin, View.TRANSLATION_Y, 0.0f, translateY).apply {
                duration = 300L
                interpolator = AccelerateInterpolator()
            }

            val rotateY360Animator = ObjectAnimator.ofFloat(ivQuCoin, View.ROTATION_Y, 0.0f, 360.0f).apply {
                duration = 500L
                interpolator = AccelerateDecelerateInterpolator()
            }

            val resumeXAnimator = ObjectAnimator.ofFloat(ivQuCoin, View.TRANSLATION_X, 0.0f, 0.0f).apply {
                duration = 300L
            }

            return AnimatorSet().apply {
                playSequentially(enlargeAnimator, flyAnimator, rotateY360Animator, resumeXAnimator)
            }
        }

        /**
         * The coin request is built from the wrapped feed's id and paired with a task that updates
         * this same wrapper.
         */
        fun insertFeedCoin(context: Context, squareService: SquareService, feedWrapper: BaseFeedWrapper) {
            handleCoinRequest(context, squareService.postFeedsQuCoins(feedWrapper.feed.id), InsertFeedCoinTask(squareService, feedWrapper))
        }

        fun insertVideoFeedCoin(context: Context, squareService: SquareService, videoFeed: VideoFeed, onSuccess: () -> Unit) {
            handleCoinRequest(context, squareService.postVideoFeedsInsertQuCoins(videoFeed.id), InsertVideoFeedCoinTask(squareService, videoFeed, onSuccess))
        }

        /**
         * The event is built after insertQuCoin, so it carries the updated quCoinsCount and
         * insertedQuCoin.
         */
        private class InsertFeedCoinTask(private val capturedService: SquareService,
                                         private val feedWrapper: BaseFeedWrapper) : () -> Unit {
            override fun invoke() {
                fetchFinance(capturedService)
                feedWrapper.feed.insertQuCoin()
                EventBus.getDefault().post(FeedInsertQuCoinEvent(feedWrapper.insideId, feedWrapper.feed.quCoinsCount, feedWrapper.feed.insertedQuCoin, feedWrapper))
            }
        }

        private class InsertVideoFeedCoinTask(private val capturedService: SquareService,
                                              private val videoFeed: VideoFeed,
                                              private val onSuccess: () -> Unit) : () -> Unit {
            override fun invoke() {
                fetchFinance(capturedService)
                videoFeed.insertQuCoin()
                // The event id is the short video's id, or the solo id when there is no short
                // video, and null when neither exists. No wrapper is sent.
                EventBus.getDefault().post(FeedInsertQuCoinEvent(videoFeed.shortVideo?.id ?: videoFeed.solo?.id, videoFeed.quCoinsCount, videoFeed.insertedQuCoin, null))
                // The caller's callback runs only after the event has been posted.
                onSuccess()
            }
        }

        private fun handleCoinRequest(context: Context,
                                      request: Observable<out Any>,
                                      onSuccess: () -> Unit) {
        }
    }
}
