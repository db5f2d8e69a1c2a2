/*
 * Turns a score challenge and its current round into the progress layout: a title chosen from two
 * string resources, a bar whose right margin scales with the remaining progress, and a
 * "current/target" score text. Setters record which input changed as a bit in mDirtyFlags
 * (challenge 0x1, round 0x2, full refresh 0x4) and request a rebind. executeBindings takes and
 * clears those bits under the object lock, rebuilding the title only for challenge changes and the
 * bar and score text only for round changes.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;

/**
 * Binds four tagged views from slots 0 to 3, and hands the two id-mapped views in slots 4 and 5 to
 * the superclass.
 */
public class CustomScoreChallengeProgressBindingImpl extends CustomScoreChallengeProgressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ll_progress to slot 4 and tv_progress_timer to slot 5; the constructor passes those
     * slots to the superclass as idLlProgress and idTvProgressTimer.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_progress, 4);
        sViewsWithIds.put(R.id.tv_progress_timer, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout progressRoot;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View progressBar;
    @NonNull
    public final android.widget.TextView timerView;

    public CustomScoreChallengeProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a 6-slot array (indices 0 to 5) before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, so nothing is observed inside the challenge or round; only setters
     * and invalidateAll mark work.
     */
    public CustomScoreChallengeProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.progressRoot = (android.widget.FrameLayout) bindings[0];
        this.progressRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.progressBar = (android.view.View) bindings[2];
        this.progressBar.setTag(null);
        this.timerView = (android.widget.TextView) bindings[3];
        this.timerView.setTag(null);
        // The tag on the root lets the binding be found from its root view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so a full refresh rebuilds the title,
                // bar and score text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setChallenge((com.obnetix.app.model.data.livegroup.sc.ScoreChallenge) variable);
        }
        else if (13 == variableId) {
            setRoundSync((com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable com.obnetix.app.model.data.livegroup.sc.ScoreChallenge Sc) {
        this.mChallenge = Sc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRoundSync(@Nullable com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync RoundSync) {
        this.mRoundSync = RoundSync;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnetix.app.model.data.livegroup.sc.ScoreChallenge challenge = mChallenge;
        com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync roundSync = mRoundSync;

        boolean roundSyncNull = false;
        int roundSyncCurrentScoreJavaLangString2Roundsync = 0;
        java.lang.String roundSyncCurrentScoreJavaLangString2Roundsync2Roundsyncint0int1 = null;
        boolean challengeIsCloseShowIfFail = false;
        float roundSyncBarWidth2Challengeint0float1float0 = 0;
        int titleTextInt0Challengeint00x7f1200dfInt1Challengeint0x7f1200e0 = 0;
        float roundSyncRemainedProgress = 0;
        int roundSyncTargetScore = 0;

        // A null challenge leaves the flag false, which picks the plain title resource.
        if ((dirtyFlags & 0x5L) != 0) {
                if (challenge != null) {
                    // read challenge.getCloseShowIfFail()
                    challengeIsCloseShowIfFail = challenge.getCloseShowIfFail();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (challengeIsCloseShowIfFail) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read challenge.getCloseShowIfFail() ? R.string.sc_progress_bar_title_close_show_if_fail : R.string.sc_progress_bar_title
                titleTextInt0Challengeint00x7f1200dfInt1Challengeint0x7f1200e0 = ((challengeIsCloseShowIfFail) ? (R.string.sc_progress_bar_title_close_show_if_fail) : (R.string.sc_progress_bar_title));
        }
        // A null round leaves both scores at 0, so the text becomes "0/0"; current 40 with target
        // 100 gives "40/100".
        if ((dirtyFlags & 0x6L) != 0) {
                if (roundSync != null) {
                    // read roundSync.getTargetScore()
                    roundSyncTargetScore = roundSync.getTargetScore();
                    // read roundSync.getCurrentScore()
                    roundSyncCurrentScoreJavaLangString2Roundsync = roundSync.getCurrentScore();
                }


                // read (roundSync.getCurrentScore()) + ("/")
                roundSyncCurrentScoreJavaLangString2Roundsync2Roundsyncint0int1 = ((roundSyncCurrentScoreJavaLangString2Roundsync) + ("/"));
                // read ((roundSync.getCurrentScore()) + ("/")) + (roundSync.getTargetScore())
                roundSyncCurrentScoreJavaLangString2Roundsync2Roundsyncint0int1 = (roundSyncCurrentScoreJavaLangString2Roundsync2Roundsyncint0int1) + (roundSyncTargetScore);
                // read roundSync == null
                roundSyncNull = (roundSync) == (null);
                // Bit 0x8 marks a non-null round and gates the remainedProgress() call just below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (roundSyncNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Read only when bit 0x8 marked a non-null round; otherwise the value stays 0 and
                // is replaced by 1 in the next block.
                if (roundSync != null) {
                    // read roundSync.remainedProgress()
                    roundSyncRemainedProgress = roundSync.remainedProgress();
                }
        }
        // The factor is 1 for a null round, otherwise remainedProgress(). Example: 0.25 times
        // CommonUtils.dpToPx(233) gives a quarter of that value as the margin; a null round gives
        // the whole value.
        if ((dirtyFlags & 0x6L) != 0) {

                // read roundSync == null ? (float)(1) : roundSync.remainedProgress()
                roundSyncBarWidth2Challengeint0float1float0 = ((roundSyncNull) ? ((float) (1)) : (roundSyncRemainedProgress));
                // read (roundSync == null ? (float)(1) : roundSync.remainedProgress()) * (com.pelmebex.bidding.CommonUtils.dpToPx(233))
                roundSyncBarWidth2Challengeint0float1float0 = (roundSyncBarWidth2Challengeint0float1float0) * (com.pelmebex.bidding.CommonUtils.dpToPx((float) (233)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The int passed here is a string resource id, so the TextView shows that resource's
            // text.
            this.titleText.setText(titleTextInt0Challengeint00x7f1200dfInt1Challengeint0x7f1200e0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The bar is shortened by setting its right margin rather than its width, so a larger
            // remaining progress leaves a shorter visible bar.
            com.pelmebex.bidding.BindingAdapters.setLayoutMarginRight(this.progressBar, roundSyncBarWidth2Challengeint0float1float0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerView, roundSyncCurrentScoreJavaLangString2Roundsync2Roundsyncint0int1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
