/*
 * Builds a "book_accompany" event from a booking payload and also keeps an Accompany object in a
 * separate field, outside the payload.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.liveshow.WSBookedAccompany;
import com.obnetix.app.model.db.Accompany;

public class BookAccompanyEvent extends BaseEventWithPayload<WSBookedAccompany> {

    public Accompany accompany;

    public BookAccompanyEvent(WSBookedAccompany payload,Accompany accompany) {
        super("book_accompany", payload);
        this.accompany = accompany;
    }

}
