package com.pelmebex.bidding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.databinding.CustomScoreChallengeContributorBinding;
import com.obnetix.app.databinding.CustomScoreChallengeProgressBinding;
import com.obnetix.app.databinding.CustomScoreChallengeResultBinding;
import com.obnetix.app.databinding.CustomScoreChallengeStartBinding;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallenge;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundStart;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The score challenge of a single-mode live group while a show runs: a start banner when a round
 * starts, the progress bar (score / target, time left) and the contributor row while it runs, and
 * the result card when it ends. The views are the custom_score_challenge_* data bindings; the
 * progress and contributor rows sit in the fragment's challenge area, the start banner and the
 * result card in the activity's business container.
 */
public class ScoreChallengeController {

    @Inject public SquareService squareService;

    private final SingleModeLiveGroupFragment fragment;
    private final FrameLayout challengeContainer;
    private final FrameLayout businessContainer;
    private final LayoutInflater inflater;

    private boolean enabled;
    @Nullable private ScoreChallenge challenge;
    @Nullable private BaseUser publisher;
    @Nullable private Gift quickGift;
    @Nullable private CustomScoreChallengeProgressBinding progressBinding;
    @Nullable private CustomScoreChallengeContributorBinding contributorBinding;
    @Nullable private CustomScoreChallengeStartBinding startBinding;
    @Nullable private CustomScoreChallengeResultBinding resultBinding;
    @Nullable private Disposable timerDisposable;

    public ScoreChallengeController(SingleModeLiveGroupFragment fragment, FrameLayout challengeContainer,
            FrameLayout businessContainer) {
        this.fragment = fragment;
        this.challengeContainer = challengeContainer;
        this.businessContainer = businessContainer;
        this.inflater = LayoutInflater.from(challengeContainer.getContext());
        AppComponentHolder.getAppComponent().injectScoreChallengeController(this);
    }

    /**
     * Result card title per ScoreChallenge status; 0 (no drawable) for a running or unknown one.
     */
    @DrawableRes
    public static int getSCResultIcon(int status) {
        switch (status) {
            case ScoreChallenge.STATUS_SUCCESS:
                return R.drawable.sc_title_success;
            case ScoreChallenge.STATUS_FAIL:
                return R.drawable.sc_title_fail;
            case ScoreChallenge.STATUS_STOP:
                return R.drawable.sc_title_stop;
            case ScoreChallenge.STATUS_USER_CLOSE_SHOW:
                return R.drawable.sc_title_user_close_show;
            default:
                return 0;
        }
    }

    /**
     * Result card badge per ScoreChallenge status: a failed round and a closed show share the
     * escape gradient; 0 for a running or unknown one.
     */
    @DrawableRes
    public static int getSCResultBadgeBackground(int status) {
        switch (status) {
            case ScoreChallenge.STATUS_SUCCESS:
                return R.drawable.shape_gradient_sc_title_success;
            case ScoreChallenge.STATUS_STOP:
                return R.drawable.shape_gradient_sc_title_stop;
            case ScoreChallenge.STATUS_FAIL:
            case ScoreChallenge.STATUS_USER_CLOSE_SHOW:
                return R.drawable.shape_gradient_sc_title_fail_escape;
            default:
                return 0;
        }
    }

    /**
     * The room's setting: when on, the current challenge and its quick gift are loaded; when off,
     * every challenge view goes away.
     */
    public void setScoreChallengeEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            loadChallenge();
        } else {
            clear();
        }
    }

    public void setPublisher(@Nullable BaseUser publisher) {
        this.publisher = publisher;
        if (contributorBinding != null) {
            contributorBinding.setUser(publisher);
        }
        if (resultBinding != null) {
            resultBinding.setUser(publisher);
        }
    }

    /**
     * Without a running show (idle or preview) no challenge is shown.
     */
    public void onPageStateChanged(Integer state) {
        if (state == null || (state != SingleModeLiveGroupFragment.STATE_PUBLISH
                && state != SingleModeLiveGroupFragment.STATE_PULL)) {
            clear();
        } else if (enabled) {
            loadChallenge();
        }
    }

    public void onRoundStart(ScoreChallengeRoundStart start) {
        if (!enabled) {
            return;
        }
        removeStart();
        CustomScoreChallengeStartBinding binding =
                CustomScoreChallengeStartBinding.inflate(inflater, businessContainer, false);
        binding.setDescription(CommonUtils.getFormattedString(start.getCloseShowIfFail()
                        ? R.string.sc_start_content_close_show_if_fail : R.string.sc_start_content,
                start.getTargetScore(), start.getMaxDuration()));
        binding.ivClose.setOnClickListener(v -> removeStart());
        businessContainer.addView(binding.getRoot());
        startBinding = binding;
        // The round's rules (target, duration, close-if-fail) are read again for the progress bar.
        loadChallenge();
    }

    /**
     * A running round shows its progress and contributors; any other status ends the round with
     * the result card. elapsedSeconds is taken off the round's time left.
     */
    public void syncRound(ScoreChallengeRoundSync sync, int elapsedSeconds) {
        if (!enabled) {
            return;
        }
        if (sync.getStatus() == ScoreChallenge.STATUS_RUNNING) {
            showProgress(sync, Math.max(0, (int) sync.getTtl() - elapsedSeconds));
        } else {
            removeProgress();
            removeStart();
            showResult(sync);
        }
    }

    private void showProgress(ScoreChallengeRoundSync sync, int secondsLeft) {
        if (progressBinding == null) {
            progressBinding = CustomScoreChallengeProgressBinding.inflate(inflater, challengeContainer, false);
            challengeContainer.addView(progressBinding.getRoot());
        }
        progressBinding.setChallenge(challenge);
        progressBinding.setRoundSync(sync);
        startTimer(secondsLeft);

        if (contributorBinding == null) {
            contributorBinding = CustomScoreChallengeContributorBinding.inflate(inflater, challengeContainer, false);
            challengeContainer.addView(contributorBinding.getRoot());
        }
        contributorBinding.setRoundSync(sync);
        contributorBinding.setUser(publisher);
        contributorBinding.setGift(quickGift);
    }

    private void showResult(ScoreChallengeRoundSync sync) {
        removeResult();
        CustomScoreChallengeResultBinding binding =
                CustomScoreChallengeResultBinding.inflate(inflater, businessContainer, false);
        binding.setRoundSync(sync);
        binding.setUser(publisher);
        binding.resultClose.setOnClickListener(v -> removeResult());
        businessContainer.addView(binding.getRoot());
        resultBinding = binding;
    }

    private void startTimer(int secondsLeft) {
        stopTimer();
        final CustomScoreChallengeProgressBinding binding = progressBinding;
        if (binding == null) {
            return;
        }
        binding.idTvProgressTimer.setText(TimeUtils.formatCountdown(0, secondsLeft));
        timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(secondsLeft)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> binding.idTvProgressTimer.setText(
                        TimeUtils.formatCountdown(0, secondsLeft - (int) (tick + 1))), Logger2::errorThrowable);
    }

    private void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    private void loadChallenge() {
        String roomId = fragment.getLiveGroupId();
        if (roomId == null) {
            return;
        }
        squareService.getCurrentScoreChallenge(roomId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(result -> {
                    challenge = result;
                    if (progressBinding != null) {
                        progressBinding.setChallenge(result);
                    }
                }, Logger2::errorThrowable);
        squareService.getScoreChallengeQuickGift(roomId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(gift -> {
                    quickGift = gift;
                    if (contributorBinding != null) {
                        contributorBinding.setGift(gift);
                    }
                }, Logger2::errorThrowable);
    }

    private void removeProgress() {
        stopTimer();
        if (progressBinding != null) {
            challengeContainer.removeView(progressBinding.getRoot());
            progressBinding = null;
        }
        if (contributorBinding != null) {
            challengeContainer.removeView(contributorBinding.getRoot());
            contributorBinding = null;
        }
    }

    private void removeStart() {
        if (startBinding != null) {
            businessContainer.removeView(startBinding.getRoot());
            startBinding = null;
        }
    }

    private void removeResult() {
        if (resultBinding != null) {
            businessContainer.removeView(resultBinding.getRoot());
            resultBinding = null;
        }
    }

    private void clear() {
        removeProgress();
        removeStart();
        removeResult();
        challenge = null;
    }
}
