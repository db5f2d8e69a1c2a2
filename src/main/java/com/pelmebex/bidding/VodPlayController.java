/*
 * Owns at most one VodPlayExec for an activity. play creates it on first use with looping turned
 * off, then starts the given URL. releasePlayer calls stopPlay(true) but keeps the reference, so a
 * later play reuses the same instance instead of creating a new one.
 */
package com.pelmebex.bidding;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.utils.live.VodPlayExec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VodPlayController {
    @Nullable
    public VodPlayExec vodPlayExec;
    @NotNull
    public final BaseActivity activity;

    public VodPlayController(@NotNull BaseActivity activity) {
        this.activity = activity;
    }

    public final void releasePlayer() {
        VodPlayExec vodPlayExec = this.vodPlayExec;
        if (vodPlayExec != null) {
            // Calling this before any play does nothing, because vodPlayExec is still null.
            vodPlayExec.stopPlay(true);
        }
    }

    // The player is created on first use.
    public final void play(@NotNull String url) {
        if (this.vodPlayExec == null) {
            VodPlayExec exec = new VodPlayExec(activity, activity);
            exec.setLoop(false);
            this.vodPlayExec = exec;
        }
        // The field is read into a local before the call, and the call runs only if that local is
        // non-null.
        VodPlayExec exec = this.vodPlayExec;
        if (exec != null) {
            exec.startPlay(url);
        }
    }

    @NotNull
    public final BaseActivity getActivity() {
        return activity;
    }
}
