package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import com.obnetix.app.model.db.Accompany;

/**
 * Posted when the user picks an accompany to sing: the room plays it at once (also while another
 * song runs when playDirectly is set) or queues it, showing applySuccessMessage if given.
 */
public class ApplyEvent {
    public final Accompany accompany;
    public final boolean playDirectly;
    @Nullable
    public final String applySuccessMessage;

    public ApplyEvent(Accompany accompany) {
        this(accompany, false, null);
    }

    public ApplyEvent(Accompany accompany, boolean playDirectly) {
        this(accompany, playDirectly, null);
    }

    public ApplyEvent(Accompany accompany, boolean playDirectly, @Nullable String applySuccessMessage) {
        this.accompany = accompany;
        this.playDirectly = playDirectly;
        this.applySuccessMessage = applySuccessMessage;
    }
}
