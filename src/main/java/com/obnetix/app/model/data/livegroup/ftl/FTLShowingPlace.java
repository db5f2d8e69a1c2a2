/*
 * Display slot pairing an FTLScore with a nullable LiveGroupShowingPlaceSync and a singing flag.
 * It either wraps a score directly or builds one from a sync's order and, when the sync has a
 * show, its actor's id. equals and hashCode combine both parts, and isContentSame adds the score's
 * crown and order plus the singing flag.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync;

import java.util.Objects;

public class FTLShowingPlace {

    public FTLShowingPlace(FTLScore score) {
        this.score = score;
    }

    /**
     * The built score takes order from the sync; userId stays unset when the sync has no show.
     */
    public FTLShowingPlace(LiveGroupShowingPlaceSync showingPlaceSync) {
        this.score = new FTLScore();
        this.score.order = showingPlaceSync.order;
        if (showingPlaceSync.show != null) {
            this.score.userId = showingPlaceSync.show.actor.id;
        }
        this.showingPlaceSync = showingPlaceSync;
    }

    public FTLScore score;

    @Nullable
    public LiveGroupShowingPlaceSync showingPlaceSync;

    public boolean isSinging;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares score and sync, as hashCode does; with neither set, only identity matches.
        return obj instanceof FTLShowingPlace && (score == null && showingPlaceSync == null ? obj == this
                : Objects.equals(score, ((FTLShowingPlace) obj).score)
                && Objects.equals(showingPlaceSync, ((FTLShowingPlace) obj).showingPlaceSync));
    }

    /**
     * Example: score hash 5 and sync hash 2 give 5*31+2 = 157; with only the sync set the result
     * is the sync's hash, since code starts at 0. Falls back to the identity hash when both are
     * null, matching equals.
     */
    @Override
    public int hashCode() {
        if (this.score == null && showingPlaceSync == null) {
            return super.hashCode();
        }

        int code = 0;
        if (this.score != null) {
            code = this.score.hashCode();
        }
        if (showingPlaceSync != null) {
            code = code * 31 + showingPlaceSync.hashCode();
        }
        return code;
    }

    /**
     * Requires equals first, so a different score or sync never counts as content-same; a null
     * score makes the result false.
     */
    public boolean isContentSame(FTLShowingPlace showingPlace) {
        return equals(showingPlace) && score != null && score.isContentSame(showingPlace.score) &&
                isSinging == showingPlace.isSinging;
    }
}
