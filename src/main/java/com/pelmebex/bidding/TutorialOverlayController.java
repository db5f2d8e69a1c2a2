/*
 * Shows tutorial overlays inside a fragment's holder layout and removes them again. Each show
 * method inflates a layout into the holder and starts a five-second timer that clears it; the
 * switch-video and double-like overlays also clear on tap. The double-like and audio-comment
 * restart methods clear everything, wait ten seconds, then show the overlay again, which starts
 * its own five-second dismissal. Every timer ends when the fragment is destroyed, and
 * clearTutorials is the one method that empties the holder and disposes both timers.
 */
package com.pelmebex.bidding;

import com.trello.rxlifecycle3.android.FragmentEvent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.obnetix.app.R;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TutorialOverlayController {
    /**
     * Handle of the five-second dismissal timer; each show method overwrites it, so showing twice
     * without clearing leaves the earlier timer out of reach of clearTutorials.
     */
    public Disposable dismissTimer;
    /**
     * Handle of the ten-second delay before an overlay is shown again; disposing it in
     * clearTutorials cancels a pending re-show.
     */
    public Disposable dismissLongTimer;
    public FrameLayout tutorialHolder;
    public Context context;
    public VideoFeedFragment fragment;

    public TutorialOverlayController(Context context, VideoFeedFragment fragment, FrameLayout flTutorialHolder) {
        this.context = context;
        this.fragment = fragment;
        this.tutorialHolder = flTutorialHolder;
    }

    public final void showSwitchVideoTutorial() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.tutorial_switch_video_feed, null, false);
        view.setOnClickListener(this::onSwitchTutorialClicked);
        tutorialHolder.addView(view);

        dismissTimer = Observable.timer(5, TimeUnit.SECONDS)
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onSwitchTutorialTimeout);
    }

    /**
     * Clears first, so the old view and both timers are gone before the fresh overlay and its
     * timer are created.
     */
    public void restartSwitchVideoTutorial() {
        clearTutorials();
        showSwitchVideoTutorial();
    }

    public final void showDoubleLikeTutorial() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_double_like_tutorial, null, false);
        view.setOnClickListener(this::onDoubleLikeClicked);
        tutorialHolder.addView(view);

        view.findViewById(R.id.fl_like_tutorial).setVisibility(View.VISIBLE);
        view.findViewById(R.id.like_tutorial_circle)
                .setAnimation(AnimationUtils.loadAnimation(context, R.anim.gift_anim));

        dismissTimer = Observable.timer(5, TimeUnit.SECONDS)
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onDoubleLikeTimeout);
    }

    public void restartDoubleLikeTutorial() {
        clearTutorials();

        // After ten seconds onDoubleLikeRestart shows the overlay, whose own timer dismisses it
        // five seconds later; calling clearTutorials before then cancels the re-show.
        dismissLongTimer = Observable.timer(10, TimeUnit.SECONDS)
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onDoubleLikeRestart);
    }

    public final void showAudioCommentTutorial() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_feed_audio_comment_tutorial, null, false);
        // No click listener is set here, so only the timer or clearTutorials removes this overlay.
        tutorialHolder.addView(view);

        dismissTimer = Observable.timer(5, TimeUnit.SECONDS)
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onAudioCommentTimeout);
    }

    public void restartAudioCommentTutorial() {
        clearTutorials();

        dismissLongTimer = Observable.timer(10, TimeUnit.SECONDS)
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onAudioCommentRestart);
    }

    public final void onSwitchTutorialTimeout(Long aLong) throws Exception {
        clearTutorials();
    }

    public final void onSwitchTutorialClicked(View view) {
        clearTutorials();
    }

    public final void onDoubleLikeTimeout(Long aLong) throws Exception {
        clearTutorials();
    }

    public final void onDoubleLikeClicked(View view) {
        clearTutorials();
    }

    public final void onDoubleLikeRestart(Long aLong) throws Exception {
        showDoubleLikeTutorial();
    }

    public final void onAudioCommentTimeout(Long aLong) throws Exception {
        clearTutorials();
    }

    public final void onAudioCommentRestart(Long aLong) throws Exception {
        showAudioCommentTutorial();
    }

    /**
     * The null checks let this run before any timer was started. Repeated calls remove nothing
     * further and skip timers that are already disposed.
     */
    public void clearTutorials() {
        tutorialHolder.removeAllViews();
        if (dismissTimer != null && !dismissTimer.isDisposed()) {
            dismissTimer.dispose();
        }
        if (dismissLongTimer != null && !dismissLongTimer.isDisposed()) {
            dismissLongTimer.dispose();
        }
    }
}
