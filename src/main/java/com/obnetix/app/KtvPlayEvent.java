package com.obnetix.app;

import com.obnetix.app.model.db.Accompany;

/**
 * Posted when an accompaniment is picked to sing; the KTV pickers close on it. playNow asks to
 * start it at once.
 */
public class KtvPlayEvent {
    public final Accompany accompany;
    public final boolean playNow;

    public KtvPlayEvent(Accompany accompany) {
        this(accompany, false);
    }

    public KtvPlayEvent(Accompany accompany, boolean playNow) {
        this.accompany = accompany;
        this.playNow = playNow;
    }
}
