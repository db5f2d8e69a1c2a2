/*
 * Chat entry announcing an accompaniment track, always with an empty message type. One constructor
 * wraps a received booking, taking sender, name and text from it and keeping its Accompany. The
 * other serves the static factory, which builds the current user's entry with text formatted from
 * a string resource and the track name.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.data.liveshow.ReceivedBookedAccompany;
import com.obnetix.app.model.data.liveshow.ShowAudience;
import com.obnetix.app.model.db.Accompany;

public class AccompanyBroadcast extends BroadcastWithUser {
    public Accompany accompany;

    public AccompanyBroadcast(ReceivedBookedAccompany accompany) {
        super(accompany.from, accompany.from.name, accompany.text, "");
        this.accompany = accompany.accompany;
    }

    public AccompanyBroadcast(ShowAudience user, String name, String text, String msgType) {
        super(user, name, text, msgType);
    }

    public static AccompanyBroadcast getMyAccompanyBroadcast(Accompany accompany) {
        String text = ViewUtils.getString(R.string.ktv_websocket_text, accompany.name);
        ShowAudience user = ShowAudience.getMyselfObject();
        String name = UserSession.getInstance().getCurrentUser().realmGet$name();
        // The accompany field stays null on this path.
        AccompanyBroadcast broadcast = new AccompanyBroadcast(user, name, text, "");
        return broadcast;
    }
}
