package com.pelmebex.bidding;

import com.obnetix.app.model.db.Accompany;

/** Posted when an accompany is chosen (KTV invitation, re-apply list); the live screens play it. */
public class ApplyEvent {
    public final Accompany accompany;
    public final String accompanyId;
    /** True when the accompany is to play even while another one is sung. */
    public final boolean playDirectly;
    public final String applySuccessMessage;

    public ApplyEvent(Accompany accompany) {
        this(accompany, false, null);
    }

    public ApplyEvent(Accompany accompany, boolean playDirectly) {
        this(accompany, playDirectly, null);
    }

    public ApplyEvent(Accompany accompany, boolean playDirectly, String applySuccessMessage) {
        this.accompany = accompany;
        this.accompanyId = accompany != null ? accompany.id : null;
        this.playDirectly = playDirectly;
        this.applySuccessMessage = applySuccessMessage;
    }
}
