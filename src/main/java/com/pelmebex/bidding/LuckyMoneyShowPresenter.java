/*
 * Drives a one-second countdown over a list of live shows and tells the fragment which rows to
 * animate, which to drop and when to ask for more. startTimer subscribes a ticker, and each tick
 * runs decrementTtl, which fills the index lists, then onTick, which hands those lists to the
 * fragment and clears them. The fragment's reply comes back through onGrabTimesLoaded, which
 * either merges the new shows into the list or replaces it. Each request asks for enough shows to
 * bring the list up to six.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import com.obnetix.app.model.data.taskcenter.TaskCenterLuckyMoneyLiveShow;
import com.obnetix.app.model.data.taskcenter.TaskCenterLuckyMoneyLiveShowGrabTimesInfo;
import com.obnetix.app.model.data.taskcenter.TaskCenterLuckyMoneyLiveShowWithAnimState;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LuckyMoneyShowPresenter {
    @Nullable
    public Disposable subscription;
    @NotNull
    public final TaskCenterLuckyMoneyLiveShowFragment fragment;
    @NotNull
    public final List<TaskCenterLuckyMoneyLiveShowWithAnimState> shows;

    @NotNull
    public final List<TaskCenterLuckyMoneyLiveShowWithAnimState> getShows() {
        return shows;
    }

    @NotNull
    public final ArrayList<Integer> animatingIndices;
    @NotNull
    public final ArrayList<Integer> removedIndices;
    @NotNull
    public final List<TaskCenterLuckyMoneyLiveShowWithAnimState> finishedShows;
    /**
     * Wall-clock millis of the last periodic refill request; onTick uses it to send at most one
     * such request per 2000 ms.
     */
    public long lastAddTime;

    public LuckyMoneyShowPresenter(@NotNull TaskCenterLuckyMoneyLiveShowFragment mFragment) {
        super();
        this.fragment = mFragment;
        this.shows = new ArrayList<>();
        this.animatingIndices = new ArrayList<>();
        this.removedIndices = new ArrayList<>();
        this.finishedShows = new ArrayList<>();
    }

    public final void startTimer() {
        // Disposing any earlier ticker first keeps only one timer running.
        this.unsubscribe();
        Observable observable = Observable.interval(1L, 1L, TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(this.fragment));

        final class TickHandler extends AbstractFunction implements Function1 {
            TickHandler() {
                super(1);
            }

            public final void tick(Long it) {
                LuckyMoneyShowPresenter.this.decrementTtl();
                LuckyMoneyShowPresenter.this.onTick(it.longValue());
            }

            @Override
            public Object invoke(Object o) {
                this.tick((Long) o);
                return Unit.INSTANCE;
            }
        }

        Function1 function = new TickHandler();
        this.subscription = observable.subscribe(o -> invokeSubscriber(function, o));
    }

    public final void decrementTtl() {
        for (TaskCenterLuckyMoneyLiveShowWithAnimState show : this.shows) {
            TaskCenterLuckyMoneyLiveShow liveShow = show.getMTaskCenterLuckyMoneyLiveShow();
            liveShow.setTtl(liveShow.getTtl() - 1);
            // The exact-equality test fires once per show: a ttl of 72 becomes 71, then 70 on the
            // next tick, and the show is flagged for animation.
            if (show.getMTaskCenterLuckyMoneyLiveShow().getTtl() == 70) {
                show.setDoAnim(true);
                this.animatingIndices.add(Integer.valueOf(this.shows.indexOf(show)));
            }

            // From 60 down a show has expired; a ttl of 61 decrements to 60 and the show is
            // removed on that same tick.
            if (show.getMTaskCenterLuckyMoneyLiveShow().getTtl() <= 60) {
                this.finishedShows.add(show);
            }
        }

        if (!this.finishedShows.isEmpty()) {
            for (TaskCenterLuckyMoneyLiveShowWithAnimState show : this.finishedShows) {
                // Example: with [A,B,C] where A and C have finished, A is recorded at 0, then C at
                // 1, because B has already shifted to 0.
                this.removedIndices.add(Integer.valueOf(this.shows.indexOf(show)));
                this.shows.remove(show);
            }

            this.finishedShows.clear();
        }

    }

    public final void onTick(long it) {
        if (!this.animatingIndices.isEmpty()) {
            this.fragment.tooSimple(this.animatingIndices);
            this.animatingIndices.clear();
        }

        // After removals the freed slots are refilled at once, requesting 6 minus the number of
        // shows left.
        if (!this.removedIndices.isEmpty()) {
            this.fragment.sometimesNaive(this.removedIndices);
            this.removedIndices.clear();
            this.fragment.loadGrabTimes(6 - this.shows.size());
        } else if (it % 3L == 0L && this.shows.size() < 6) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - this.lastAddTime >= 2000L) {
                this.fragment.loadGrabTimes(6 - this.shows.size());
                this.lastAddTime = currentTime;
            }
        }

    }

    public final void onGrabTimesLoaded(int grabTimes, @NotNull TaskCenterLuckyMoneyLiveShowGrabTimesInfo luckyMoneyLiveShowGrabTimesInfo) {
        // With no remaining grabs, every show is dropped and the fragment switches to its loading
        // state.
        if (luckyMoneyLiveShowGrabTimesInfo.getRemainGrabTimes() != 0) {
            // If nothing is held and nothing came back, only the content view is left to show.
            if (this.shows.size() + luckyMoneyLiveShowGrabTimesInfo.getLiveShows().size() == 0) {
                this.fragment.showContent();
            } else {
                List<TaskCenterLuckyMoneyLiveShowWithAnimState> livingShows = new ArrayList<>();
                for (TaskCenterLuckyMoneyLiveShow show : luckyMoneyLiveShowGrabTimesInfo.getLiveShows()) {
                    livingShows.add(new TaskCenterLuckyMoneyLiveShowWithAnimState(show, false));
                }

                // Snapshot of the list before the change, passed together with the live list so
                // the fragment can compare old and new rows.
                List<TaskCenterLuckyMoneyLiveShowWithAnimState> oldLivingShows = new ArrayList<>();
                oldLivingShows.addAll(this.shows);
                // A grabTimes of 6 means the request was made while the list was empty, so the
                // reply replaces it wholesale; smaller requests only append shows that are not
                // already present.
                if (grabTimes == 6) {
                    this.shows.clear();
                    this.shows.addAll(livingShows);
                    this.fragment.tooYoung(oldLivingShows, this.shows);
                } else {
                    for (TaskCenterLuckyMoneyLiveShowWithAnimState livingShow : livingShows) {
                        if (!this.shows.contains(livingShow)) {
                            this.shows.add(livingShow);
                        }
                    }

                    this.fragment.tooYoung(oldLivingShows, this.shows);
                }
            }
        } else {
            this.shows.clear();
            this.fragment.showLoading();
        }

    }

    public final void clearAll() {
        this.unsubscribe();
        this.shows.clear();
        this.removedIndices.clear();
        this.finishedShows.clear();
        this.animatingIndices.clear();
    }

    public final void unsubscribe() {
        Disposable disposable = this.subscription;
        if (disposable != null && !disposable.isDisposed()) {
            Disposable current = this.subscription;
            if (current != null) {
                current.dispose();
            }

            this.subscription = null;
        }

    }

    /**
     * Adapter that lets the Rx consumer lambda call the Kotlin Function1; the Unit result is
     * discarded.
     */
    public static final void invokeSubscriber(Function1 function, Object p0) {
        function.invoke(p0);
    }
}
