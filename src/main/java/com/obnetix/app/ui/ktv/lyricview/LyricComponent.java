/*
 * Shows a karaoke lyric window of four stacked line views that scroll up one row as playback
 * reaches the next lyric line, with a dot countdown before lines start. setLyric must run first:
 * it builds the four LyricLine views and their translationY animators once, then fills them with
 * the first four lines. setCurrentPlayProgress stores the time and, at most every 150 ms, calls
 * updateCurrentLineIndex, which maps the time to a line index through the LRCModel and hands off
 * to moveToNextLine. That method either scrolls one row by recycling the top view or refills every
 * view, then refreshes the dots and the primary line's highlight. The deque order of lineViews and
 * the index order of animators must stay matched, because animateLineViews pairs them by position.
 */
package com.obnetix.app.ui.ktv.lyricview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.ktv.DRCModel;
import com.obnetix.app.model.data.ktv.LRCModel;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.LyricMoveListener;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("SameParameterValue")
public class LyricComponent extends FrameLayout {

    /**
     * Derived from screen width, e.g. a 1080 px screen gives 648 px.
     */
    public static final float MAX_LINE_WIDTH = CommonUtils.getScreenWidth() * 0.6f;
    /**
     * Row spacing in pixels; layoutLineViews puts view n at n times this value and each scroll
     * shifts by exactly this much, so rows stay aligned.
     */
    public static final int LINE_HEIGHT = CommonUtils.dpToPxInt(22f);

    public final String logTag = getClass().getSimpleName();
    public static final int DOT_COUNT_MAX = 3;

    @BindView(R.id.fl_lyric_lines_container) FrameLayout mLineViewsContainer;
    @BindView(R.id.play_tip) LyricPlayTip mLyricPlayTip;

    /**
     * One animator per line view, matched to lineViews by position; animator 0 alone carries the
     * listener that finishes a scroll.
     */
    public List<ObjectAnimator> animators = new ArrayList<>();

    public static final int ANIMATION_DURATION = 150;

    public static final int SCROLL_DURATION = ANIMATION_DURATION;

    public long lyricDuration = 0;
    public long currentPlayProgress = 0;

    /**
     * currentLineIndex is the line the model reports for the current time; stableLineIndex records
     * the last line followed by a pause of at least 10 s, and only such a line gets a countdown.
     */
    public int currentLineIndex, stableLineIndex;
    public String[] lines;

    public LyricMoveListener lyricMoveListener;

    /**
     * Views in screen order, top first; the head is the primary (sung) line and moves to the tail
     * on each one-row scroll.
     */
    public ArrayDeque<LyricLine> lineViews = new ArrayDeque<>();
    public boolean shouldShowPlayTip = true;

    public long startTimeStamp;

    public LRCModel lrcModel;

    public LyricComponent(Context context) {
        super(context);
        bindViews();
    }

    /**
     * end() jumps each running animator to its final value and fires its end listeners, so a
     * pending addLastLine listener still fills its recycled view.
     */
    public final void clearAnimations() {
        ToastUtils.showMessage("stopAnimations called");
        for (Animator animator : animators) {
            animator.end();
        }
    }

    /**
     * Resets indexes and time only; the views keep their text until the next update.
     */
    public void clearProgress() {
        currentLineIndex = 0;
        currentPlayProgress = 0;
        stableLineIndex = 0;
    }

    public final void showDot(int count) {
        if (shouldShowPlayTip) {
            mLyricPlayTip.setDotCount(count);
        }
    }

    /**
     * Before the first line, the time left until lrcModel's first time picks the dot count: e.g.
     * 2500 ms gives showDot(3), 150 ms gives none, and 4 s or more gives none.
     */
    public final void refreshDot() {
        if (currentLineIndex == 0) {
            long gap = lrcModel.getFirstTime() - getCurrentPlayProgress();

            if (gap >= 4 * 1000) {
                showDot(0);
            } else if (gap >= 3 * 1000) {
                showDot(4);
            } else if (gap >= 2 * 1000) {
                showDot(3);
            } else if (gap >= 1 * 1000) {
                showDot(2);
            } else if (gap >= 200) {
                showDot(1);
            } else {
                showDot(0);
            }
        } else {
            // While a line is still being sung no dots show.
            if (!lrcModel.isCurrentLineFinished(currentLineIndex, getCurrentPlayProgress())) {
                showDot(0);
                return;
            }

            long timeGap = lrcModel.durationFromNextLine(currentLineIndex, getCurrentPlayProgress());
            if (timeGap >= 10 * 1000) {
                stableLineIndex = currentLineIndex;
            } else {
                if (stableLineIndex != currentLineIndex) {
                    showDot(0);
                    return;
                }
            }

            if (timeGap >= 4 * 1000) {
                showDot(0);
            } else if (timeGap >= 3 * 1000) {
                showDot(4);
            } else if (timeGap >= 2 * 1000) {
                showDot(3);
            } else if (timeGap >= 1 * 1000) {
                showDot(2);
            } else if (timeGap >= 200) {
                showDot(1);
            } else {
                showDot(0);
            }
        }
    }

    /**
     * Requires at least four entries in lines, since lines[i] is read for each of the four views.
     * Views and animators are created only while the container is empty, so later calls reuse
     * them.
     */
    public void setLyric(LRCModel lrcModel, long duration) {
        this.lrcModel = lrcModel;
        this.lyricDuration = duration;
        this.lines = lrcModel.getAllStringLine();
        if (mLineViewsContainer.getChildCount() == 0) {
            for (int i = 0; i < 4; ++i) {
                LyricLine line = new LyricLine(getContext(), getTextSize());
                mLineViewsContainer.addView(line);
                lineViews.add(line);
                // The target is left unset here; animateLineViews assigns a view on each run.
                ObjectAnimator animator = new ObjectAnimator();
                animator.setPropertyName("translationY");
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setDuration(ANIMATION_DURATION);
                animators.add(animator);
            }
        }

        int i = 0;
        for (LyricLine view : lineViews) {
            view.reset();
            view.setLrc(lrcModel);
            view.setLineContent(lines[i], i);
            i++;
        }
        showDot(0);
        layoutLineViews();
        LyricLine primaryView = lineViews.getFirst();
        primaryView.setIsPrimaryLine(true);
        primaryView.setPlayProgress(0);
    }

    /**
     * Snaps the views to their rows and ends the animators only if a scroll is still running, so
     * the next scroll or refill starts from a settled layout.
     */
    public final void refreshIfNeeded() {
        if (isAnimating()) {
            layoutLineViews();
            clearAnimations();
        }
    }

    /**
     * Nothing happens when no model is set, when the time is 0, or when it is not below
     * lyricDuration. A DRCModel gets the time as is; other models get it times 1000, e.g. 2
     * becomes 2000. Past lrcModel.getLastTime() onLyricEnd fires once, and dropping the listener
     * also stops later onLineChanged calls.
     */
    public final void updateCurrentLineIndex() {
        final long mCurrentTime = getCurrentPlayProgress();
        if (mCurrentTime < lyricDuration && lrcModel != null) {
            if (mCurrentTime > 0) {
                if (lrcModel instanceof DRCModel) {
                    currentLineIndex = lrcModel.getLine(mCurrentTime);
                } else {
                    currentLineIndex = lrcModel.getLine(mCurrentTime * 1000);
                }
                moveToNextLine();
                if (mCurrentTime > lrcModel.getLastTime()) {
                    if (lyricMoveListener != null) {
                        lyricMoveListener.onLyricEnd();
                        lyricMoveListener = null;
                    }
                }
            }
        }
    }

    /**
     * Places the four views at 0, 1, 2 and 3 rows down.
     */
    public final void layoutLineViews() {
        int index = 0;
        for (LyricLine line : lineViews) {
            line.setTranslationY(index * LINE_HEIGHT);
            index++;
        }
    }

    /**
     * Each view's content is prefixed with ", "; used for the debug log in moveToNextLine.
     */
    public final String getLineContents() {
        String result = "";
        for (LyricLine view : lineViews) {
            result += ", " + view.getContent();
        }
        return result;
    }

    /**
     * Each view moves up one row from its current translationY. Only animator 0 gets the listener,
     * so it runs once per scroll; all animators share duration and interpolator, so they finish
     * together.
     */
    public final void animateLineViews(final AnimatorListenerAdapter onLastLineAnimationFinished) {
        ObjectAnimator animator0 = animators.get(0);
        // Drops the previous scroll's listener so it cannot fire again.
        animator0.removeAllListeners();
        animator0.addListener(onLastLineAnimationFinished);
        int index = 0;
        for (LyricLine view : lineViews) {
            ObjectAnimator animator = animators.get(index);
            animator.setTarget(view);
            animator.setFloatValues(view.getTranslationY(), view.getTranslationY() - LINE_HEIGHT);
            animator.start();
            index++;
        }
    }

    // True only when every animator is running or started.
    public final boolean isAnimating() {
        boolean result = true;
        for (ObjectAnimator animator : animators) {
            if (result && (animator.isRunning() || animator.isStarted())) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Every constructor calls this, so both bound fields are set before any other method runs.
     */
    public final void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ButterKnife.bind(this, inflater.inflate(R.layout.custom_lyric_view, this, true));
    }

    public LyricComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public LyricComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    /**
     * Scrolls one row: the top view moves to the tail of the deque, stays hidden while the rows
     * move, and receives its new text when animator 0 ends.
     */
    private void addLastLine() {
        final LyricLine line = lineViews.pop();
        final int nextIndex = currentLineIndex + lineViews.size();
        line.reset();
        lineViews.offer(line);
        line.setIsPrimaryLine(false);
        line.setVisibility(GONE);
        refreshIfNeeded();
        animateLineViews(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (nextIndex < lines.length) {
                    line.setLineContent(lines[nextIndex], nextIndex);
                } else {
                    line.setLineContent("", -1);
                }
                line.setVisibility(VISIBLE);
            }
        });
        // The listener hears about the new line when the scroll starts, not when it ends.
        if (lyricMoveListener != null) {
            lyricMoveListener.onLineChanged(currentLineIndex);
        }
    }

    public final void moveToNextLine() {
        int primaryLineIndex = lineViews.getFirst().getLineIndex();
        Logger2.debug(logTag, getCurrentPlayProgress() + " -> " + currentLineIndex + ", " + primaryLineIndex + ", "
                + getLineContents());

        layoutLineViews();

        if (currentLineIndex - primaryLineIndex == 1) {
            addLastLine();
        } else if (currentLineIndex != primaryLineIndex) {
            ToastUtils.showMessage("mCurrentLineIndex < primaryLineIndex !!!");
            Log.e(logTag, "mCurrentLineIndex < primaryLineIndex !!!");
            // Removing listeners first keeps a pending addLastLine listener from overwriting a
            // view after the refill once refreshIfNeeded ends the animators.
            for (Animator animator : animators) {
                animator.removeAllListeners();
            }
            refreshIfNeeded();
            int index = currentLineIndex;
            for (LyricLine line : lineViews) {
                line.reset();
                line.setLrc(lrcModel);
                if (index < lines.length) {
                    line.setLineContent(lines[index], index);
                } else {
                    line.setLineContent("", -1);
                }
                index++;
            }
        }
        refreshDot();

        // On every path the head view becomes primary and takes the current time, so its highlight
        // follows playback.
        LyricLine primaryView = lineViews.getFirst();
        primaryView.setIsPrimaryLine(true);
        primaryView.setPlayProgress(getCurrentPlayProgress());
    }

    public long getCurrentPlayProgress() {
        return currentPlayProgress;
    }

    public long getFirstTime() {
        // Returns 0 before setLyric has supplied a model.
        if (lrcModel == null) {
            return 0;
        }
        return lrcModel.getFirstTime();
    }

    /**
     * 18 sp in pixels, used as the highlight size; LyricLine draws normal text at this divided by
     * 1.2.
     */
    public float getTextSize() {
        return CommonUtils.spToPx(18f);
    }

    /**
     * Time is stored on every call, but the line is re-evaluated at most once per 150 ms of
     * wall-clock time: calls at t, t+100 and t+200 ms update only at t and t+200.
     */
    public void setCurrentPlayProgress(long time) {
        currentPlayProgress = time;
        long now = System.currentTimeMillis();
        if (now - mLastRefreshTime > 150) {
            updateCurrentLineIndex();
            mLastRefreshTime = now;
        }
    }

    /**
     * Starting at 0 makes the first setCurrentPlayProgress call always update.
     */
    public long mLastRefreshTime = 0;

    public void setLyricMoveListener(LyricMoveListener lyricMoveListener) {
        this.lyricMoveListener = lyricMoveListener;
    }

    public void setShouldShowPlayTip(boolean shouldShowPlayTip) {
        this.shouldShowPlayTip = shouldShowPlayTip;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }
}
