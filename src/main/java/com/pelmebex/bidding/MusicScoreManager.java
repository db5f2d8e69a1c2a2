/*
 * Controls a note animation view and a pool of floating score views in a container, switching
 * between bottom, centre and hidden layouts. The show methods set two flags that later calls read:
 * isNoteActive gates the note animation, and isScoreActive gates whether line scores appear. Each
 * line score goes to the first idle float view, or to a new one while the pool holds fewer than
 * 15; otherwise it is dropped.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore;
import com.obnetix.app.ui.custom.MusicNoteView;
import com.obnetix.app.ui.custom.MusicScoreFloatView;

import java.util.ArrayList;
import java.util.List;

public class MusicScoreManager {

    public Context context;
    public MusicNoteView musicNoteView;
    public FrameLayout floatScoreContainer;

    public boolean isNoteActive;
    public boolean isScoreActive;
    public List<MusicScoreFloatView> floatScores = new ArrayList<>();

    public MusicScoreManager(Context context, MusicNoteView musicNoteView, FrameLayout musicFloatScoreContainer) {
        this.context = context;
        this.musicNoteView = musicNoteView;
        this.floatScoreContainer = musicFloatScoreContainer;
        musicNoteView.setVisibility(View.GONE);
    }

    public void showFloatScoreBottom() {
        // Bottom mode shows scores without the note animation, since the note flag is cleared.
        isNoteActive = false;
        isScoreActive = true;
        musicNoteView.setVisibility(View.GONE);
        floatScoreContainer.setVisibility(View.VISIBLE);
        ((FrameLayout.LayoutParams) floatScoreContainer.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.RIGHT;
    }

    public void showFloatScoreCenter() {
        // Centre mode enables both the note animation and the score views.
        isNoteActive = true;
        isScoreActive = true;
        musicNoteView.setVisibility(View.GONE);
        floatScoreContainer.setVisibility(View.VISIBLE);
        ((FrameLayout.LayoutParams) floatScoreContainer.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
    }

    public void showLineScore(LiveGroupAccompanyLineScore lineScore) {
        startNoteAnimation();
        addLineScore(lineScore);
    }

    public final void startNoteAnimation() {
        // Skips starting when the note view is already animating, so repeated line scores do not
        // restart it.
        if (isNoteActive && !musicNoteView.isAnimating()) {
            musicNoteView.startAnimation();
        }
    }

    public final void addLineScore(LiveGroupAccompanyLineScore lineScore) {
        if (!isScoreActive) {
            return;
        }

        // Reuse an idle float view before creating a new one
        for (MusicScoreFloatView floatScore : floatScores) {
            if (!floatScore.isAnimating()) {
                floatScore.showLineScore(lineScore);
                return;
            }
        }

        // Views are never removed from the pool, so at most 15 are ever added to the container
        // over this manager's lifetime.
        if (floatScores.size() < 15) {
            MusicScoreFloatView newFloatScore = new MusicScoreFloatView(context);
            floatScores.add(newFloatScore);
            floatScoreContainer.addView(newFloatScore);
            newFloatScore.showLineScore(lineScore);
        }
    }

    public void cancelAnimations() {
        if (musicNoteView != null) {
            musicNoteView.cancelAnimations();
        }
        for (MusicScoreFloatView floatScore : floatScores) {
            floatScore.cancelAnimation();
        }
    }

    /**
     * Only hides the views and clears the flags; running animations are stopped by
     * cancelAnimations, and float views stay in the pool for reuse.
     */
    public void hideAll() {
        isNoteActive = false;
        isScoreActive = false;
        musicNoteView.setVisibility(View.GONE);
        floatScoreContainer.setVisibility(View.GONE);
    }
}
