/*
 * Carries the video feed screen's options in a Bundle under fixed string keys. The outer class
 * reads those keys. The nested ArgumentsBuilder fills its own bundle through chained setters and
 * launches VideoFeedActivity with it. openFromSolo and openFromShortVideo fetch a VideoFeed
 * through the injected SquareService and show a progress dialog until the request ends. They then
 * store the feed in the bundle and start the activity. Writer and reader meet only through the key
 * strings, so both sides must use the same text.
 */
package com.obnetix.app.ui.videofeed.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.obnetix.app.R;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.model.data.solo.Solo;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.model.js.JsVideoFeedScroll;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import com.pelmebex.bidding.RxTransformers;
import kotlin.Unit;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoFeedFragmentArgumentHelper {
    @NotNull
    public final Bundle arguments;

    public VideoFeedFragmentArgumentHelper(@NotNull Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.arguments = arguments;
    }

    @Nullable
    public final JsVideoFeedScroll getJsVideoFeedScroll() {
        // Returns null when the key is absent.
        return arguments.getParcelable("ARGS_KEY_JS_SHORT_VIDEO_SCROLL");
    }

    public final boolean isAdaptForAppMain() {
        // Defaults to false; the builder's setAdaptForAppMain only ever writes true, so a bundle
        // without the key reads as not adapted.
        return arguments.getBoolean("ARGS_KEY_ADAPT_FOR_APP_MAIN", false);
    }

    /**
     * Each builder owns one mutable bundle. Setters change it and return this, so options set on a
     * reused builder carry into its next launch.
     */
    public static final class ArgumentsBuilder {
        @Inject
        public SquareService squareService;
        @NotNull
        public Bundle bundle = new Bundle();

        public ArgumentsBuilder() {
            // Injects squareService during construction; getSquareService throws if this did not
            // set it.
            AppComponentHolder.getAppComponent().injectVideoFeedHolder(this);
        }

        // Loads the feed behind a progress dialog, then opens the feed screen with it.
        public final void openVideoFeed(Context context, final Observable<VideoFeed> feed) {
            // When no Activity can be resolved from the context, it returns before any dialog or
            // request, so nothing opens.
            Activity safeActivity = CommonUtils.getActivity(context);
            if (safeActivity == null) {
                return;
            }

            ProgressDialog progressDialog = CommonUtils.createProgressDialogById(context, R.string.loading);
            progressDialog.show();

            // The feed first passes through the lifecycle transformer bound to safeActivity.
            // doFinally then cancels the dialog whether the stream completes, errors or is
            // disposed.
            Observable<VideoFeed> observable = feed.compose(RxTransformers.bindToLifecycle(safeActivity))
                    .doFinally(progressDialog::cancel);
            final Function1<VideoFeed, Unit> onFeedLoaded = new Function1<VideoFeed, Unit>() {
                @Override
                public Unit invoke(VideoFeed videoFeed) {
                    // Runs for every emitted feed, storing it under the shown-feed key and
                    // launching, so a source that emits twice launches twice.
                    setShownVideoFeed(videoFeed).startActivity(context);
                    return Unit.INSTANCE;
                }
            };
            // A failed request only closes the dialog through doFinally.
            observable.subscribe(onFeedLoaded::invoke, throwable -> { });
        }

        @NotNull
        public final VideoFeedFragmentArgumentHelper.ArgumentsBuilder setAdaptForAppMain() {
            bundle.putBoolean("ARGS_KEY_ADAPT_FOR_APP_MAIN", true);
            return this;
        }

        public final void openFromSolo(@NotNull Context context, @NotNull Solo solo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(solo, "solo");

            // Options set on this builder before the call go to the activity too, because the
            // loaded feed is added to the same bundle.
            openVideoFeed(context, getSquareService().getVideoFeedBySoloId(solo.getId()));
        }

        public final void openFromShortVideo(@NotNull Context context, @NotNull ShortVideo shortVideo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(shortVideo, "shortVideo");

            openVideoFeed(context, getSquareService().getVideoFeedByShortVideoId(shortVideo.id));
        }

        public final void startActivity(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Passes the whole accumulated bundle, including any stored feed, to the activity
            // launcher.
            VideoFeedActivity.Companion.startVideoFeed(context, bundle);
        }

        @NotNull
        public final VideoFeedFragmentArgumentHelper.ArgumentsBuilder setDataSource(int dataSource) {
            bundle.putInt("ARGS_KEY_DATA_SOURCE", dataSource);
            return this;
        }

        @NotNull
        public final VideoFeedFragmentArgumentHelper.ArgumentsBuilder setFeedReadLogSource(@NotNull String readLogSource) {
            Intrinsics.checkNotNullParameter(readLogSource, "readLogSource");
            bundle.putString("ARGS_KEY_FEED_READ_LOG_SOURCE", readLogSource);
            return this;
        }

        @NotNull
        public final VideoFeedFragmentArgumentHelper.ArgumentsBuilder setHotApiChannel(int hotApiChannel) {
            bundle.putInt("ARGS_KEY_HOT_API_CHANNEL", hotApiChannel);
            return this;
        }

        @NotNull
        public final VideoFeedFragmentArgumentHelper.ArgumentsBuilder setRequestFromFeedRecommendApi(boolean requestFromFeedRecommendApi) {
            bundle.putBoolean("ARGS_KEY_REQUEST_FROM_FEED_RECOMMEND_API", requestFromFeedRecommendApi);
            return this;
        }

        @NotNull
        public final VideoFeedFragmentArgumentHelper.ArgumentsBuilder setShownVideoFeed(@Nullable VideoFeed videoFeed) {
            // A null feed is stored as a null entry under the key rather than removing it.
            bundle.putParcelable("ARGS_KEY_SHOWN_VIDEO_FEED", videoFeed);
            return this;
        }

        @NotNull
        public final SquareService getSquareService() {
            // The null check turns a missing injection into an
            // UninitializedPropertyAccessException at the point of use.
            SquareService service = this.squareService;
            if (service != null) {
                return service;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("squareService");
                // Not reached, because the call above always throws; it only satisfies the return
                // type.
                return null;
            }
        }

        public final void setSquareService(@NotNull SquareService service) {
            Intrinsics.checkNotNullParameter(service, "<set-?>");
            this.squareService = service;
        }

        @NotNull
        public final Bundle getBundle() {
            return this.bundle;
        }

        public final void setBundle(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "<set-?>");
            this.bundle = bundle;
        }

        @NotNull
        public final Bundle getArguments() {
            // Returns the same bundle object as getBundle.
            return this.bundle;
        }
    }
}
