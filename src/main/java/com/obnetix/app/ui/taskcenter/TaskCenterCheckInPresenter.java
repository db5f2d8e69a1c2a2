/*
 * Drives the daily check-in section of the task center: it loads the reward strategy and progress
 * from SquareService, merges them into rewardItems for the activity to show, and performs
 * check-ins. loadCheckInData waits for both requests, then onRewardsLoaded rebuilds the list and
 * stores currentDay and totalDays. If today is not checked in, it either checks in at once or
 * shows the mysterious check-in dialog; otherwise it labels today's row. checkIn posts the
 * check-in, shows the result dialog, marks the row at currentDay and reloads, so markCheckedIn
 * relies on a prior load having filled rewardItems and currentDay. Failures go to
 * ErrorReportFunction.
 */
package com.obnetix.app.ui.taskcenter;

import androidx.fragment.app.FragmentManager;

import com.obnetix.app.R;
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInResult;
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewards;
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsProgress;
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsStrategy;
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsWithCheckInState;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.AppComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import com.pelmebex.bidding.RxTransformers;
import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskCenterCheckInPresenter {
    /**
     * Set by the injection call in the constructor and read only through getSquareService, which
     * throws if it is still null.
     */
    @Inject
    public SquareService mSquareService;
    @NotNull
    public final TaskCenterActivity activity;
    @NotNull
    public List<TaskCenterCheckInRewardsWithCheckInState> rewardItems;
    @Nullable
    public TaskCenterCheckInResult checkInResult;
    /**
     * Zero-based index of today's row, equal to the server's progress count; the rows before it
     * are already checked in.
     */
    public int currentDay;
    public int totalDays;

    public TaskCenterCheckInPresenter(@NotNull TaskCenterActivity mActivity) {
        this.activity = mActivity;
        this.rewardItems = new ArrayList<>();
        // Injection runs here so the service is present before checkIn or loadCheckInData can use
        // it.
        AppComponentHolder.getAppComponent().injectTaskCenterHolder(this);
    }

    @NotNull
    public final SquareService getSquareService() {
        final SquareService service = this.mSquareService;
        if (service != null) {
            return service;
        }
        // This call throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mSquareService");
        return null;
    }

    public final void setSquareService(@NotNull final SquareService service) {
        this.mSquareService = service;
    }

    @NotNull
    public final TaskCenterActivity getActivity() {
        return this.activity;
    }

    @NotNull
    public final List<TaskCenterCheckInRewardsWithCheckInState> getRewardItems() {
        return this.rewardItems;
    }

    public final void setRewardItems(@NotNull final List<TaskCenterCheckInRewardsWithCheckInState> list) {
        this.rewardItems = list;
    }

    public final void checkIn() {
        final Observable<TaskCenterCheckInResult> observable = this.getSquareService().postTaskCenterCheckIn().compose(RxTransformers.bindToLifecycle(this.activity));
        final Consumer<TaskCenterCheckInResult> onNext = result -> {
            this.checkInResult = result;
            final TaskCenterCheckInDialog.Launcher companion = TaskCenterCheckInDialog.Launcher;
            final FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
            companion.show(supportFragmentManager, result);
            // Only currency type 2 asks the activity to reload the user's finance.
            if (result.getCurrencyType() == 2) {
                this.getActivity().loadUserFinance();
            }
            // Updates today's row at once; the reload that follows then rebuilds the whole list
            // from the server.
            this.markCheckedIn();
            this.loadCheckInData();
        };
        final ErrorReportFunction onError = ErrorReportFunction.INSTANCE;
        observable.subscribe(onNext, throwable -> onError.invoke(throwable));
    }

    public final void loadCheckInData() {
        final Observable<TaskCenterCheckInRewardsStrategy> observable = this.getSquareService().getTaskCenterCheckInRewardsStrategy().compose(RxTransformers.bindToLifecycle(this.activity));
        final Observable<TaskCenterCheckInRewardsProgress> observable2 = this.getSquareService().getTaskCenterCheckInRewardsProgress().compose(RxTransformers.bindToLifecycle(this.activity));
        // The reward list is built only once both the strategy and the progress have arrived.
        final Observable<Unit> observable3 = Observable.zip(observable, observable2, (strategy, progress) -> {
            this.onRewardsLoaded(strategy, progress);
            return Unit.INSTANCE;
        }).compose(RxTransformers.bindToLifecycle(this.activity));
        final NoOpResultFunction onResult = NoOpResultFunction.INSTANCE;
        // The success value is dropped because onRewardsLoaded has already done the work inside
        // the zip function.
        observable3.subscribe(unit -> onResult.invoke(unit), throwable -> ErrorReportFunction.INSTANCE.invoke(throwable));
    }

    private void onRewardsLoaded(@NotNull final TaskCenterCheckInRewardsStrategy strategy, @NotNull final TaskCenterCheckInRewardsProgress progress) {
        // Clearing first makes a reload replace the rows instead of appending to them.
        this.getRewardItems().clear();
        final Iterable<TaskCenterCheckInRewards> strategies = strategy.getStrategies();
        int index = 0;
        final Iterator<TaskCenterCheckInRewards> iterator = strategies.iterator();
        while (iterator.hasNext()) {
            final TaskCenterCheckInRewards rewards = iterator.next();
            // Labels are one-based: index 0 becomes day 1.
            final int day = index + 1;
            final String dayLabel = this.getActivity().getString(R.string.count_day, day);
            // Days before the current progress are already checked in.
            final boolean checkedIn = index < progress.getCurrent();
            // With progress current 3, rows 0, 1 and 2 are checked in and row 3 is today's.
            this.getRewardItems().add(new TaskCenterCheckInRewardsWithCheckInState(rewards, dayLabel, checkedIn));
            index = day;
        }
        this.currentDay = progress.getCurrent();
        this.totalDays = progress.getTotal();
        this.getActivity().scrollToCheckInDay(this.currentDay);
        if (!progress.getTodayChecked()) {
            // Reward type 0 checks in right away, type 1 asks through the mysterious check-in dialog.
            final int rewardType = this.getRewardItems().get(progress.getCurrent()).getCheckInRewards().getRewardType();
            // Reward types other than 0 and 1 start no check-in here.
            if (rewardType != 0) {
                if (rewardType == 1) {
                    final MysteriousCheckInDialog.Launcher companion = MysteriousCheckInDialog.Launcher;
                    final FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
                    companion.show(supportFragmentManager);
                }
            }
            else {
                this.checkIn();
            }
        }
        else {
            // Once today is checked, the server count already includes it, so today's row is
            // current minus 1: current 4 labels row 3. A current of 0 would make this index -1 and
            // throw.
            this.getRewardItems().get(progress.getCurrent() - 1).setCheckInState(this.getActivity().getString(R.string.has_already_checked_in));
            this.getActivity().notifyCheckInItemChanged(progress.getCurrent() - 1);
        }
        this.getActivity().notifyCheckInDataChanged();
        // Shown as "current/total", for example "3/7".
        this.getActivity().setCheckInProgress(progress.getCurrent() + "/" + progress.getTotal());
    }

    /**
     * Shows the reward result dialog after a video reward; a videoReward of 0 shows nothing.
     */
    public final void showRewardDialog(final int videoReward, final boolean includeVideoReward) {
        if (videoReward == 0) {
            return;
        }
        int firstCheckInRewardCount = 0;
        // The first check-in bonus is added only when the video reward is not included, and comes
        // from the last checkIn result, or stays 0 if none has arrived yet.
        if (!includeVideoReward) {
            final TaskCenterCheckInResult checkInResult = this.checkInResult;
            if (checkInResult != null) {
                firstCheckInRewardCount = checkInResult.getFirstCheckInRewardCount();
            }
        }
        // For example videoReward 5 and a bonus of 10 give 15, so the dialog shows; a sum of zero
        // or less returns.
        if (videoReward + firstCheckInRewardCount <= 0) {
            return;
        }
        final CheckInVideoRewardResultDialog.Launcher companion = CheckInVideoRewardResultDialog.Launcher;
        final FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        companion.show(supportFragmentManager, videoReward, firstCheckInRewardCount, includeVideoReward);
        // The finance is reloaded so the shown balance includes the reward.
        this.activity.loadUserFinance();
    }

    /**
     * Marks today's row as checked in from currentDay, which this method does not change, so
     * currentDay must still index today's row from the last load.
     */
    public final void markCheckedIn() {
        this.rewardItems.get(this.currentDay).setCheckInState(this.activity.getString(R.string.has_already_checked_in));
        this.rewardItems.get(this.currentDay).setHasCheckIn(true);
        this.activity.notifyCheckInItemChanged(this.currentDay);
        // Today now counts, so the label adds one: currentDay 3 with 7 total shows "4/7".
        this.activity.setCheckInProgress(this.currentDay + 1 + "/" + this.totalDays);
    }
}
