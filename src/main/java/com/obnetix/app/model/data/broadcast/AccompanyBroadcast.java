/*
 * Wraps a received booked-accompany message as a chat broadcast: the sender and the sender's name
 * come from `from`, the text is passed on, the message type is empty, and the accompany record is
 * kept.
 */
package com.obnetix.app.model.data.broadcast;

import com.obnetix.app.model.data.liveshow.ReceivedBookedAccompany;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.db.Accompany;

public class AccompanyBroadcast extends BroadcastWithUser {

    public Accompany accompany;

    public AccompanyBroadcast(ReceivedBookedAccompany receivedBookedAccompany) {
        super(receivedBookedAccompany.from,
                receivedBookedAccompany.from.name,
                receivedBookedAccompany.text,
                "");
        this.accompany = receivedBookedAccompany.accompany;
    }
}
