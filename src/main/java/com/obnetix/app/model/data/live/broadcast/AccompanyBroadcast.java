/*
 * A chat broadcast that also carries an Accompany, built either from a received booking message or
 * for the current user.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.data.live.ReceivedBookedAccompany;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.model.db.Accompany;

public class AccompanyBroadcast extends BroadcastWithUser {
    public Accompany accompany;

    /**
     * receivedBookedAccompany.from must be non-null because its name becomes fromName; msgType is
     * always an empty string on this path.
     */
    public AccompanyBroadcast(ReceivedBookedAccompany receivedBookedAccompany) {
        super(receivedBookedAccompany.from, receivedBookedAccompany.from.name, receivedBookedAccompany.text, "");
        this.accompany = receivedBookedAccompany.accompany;
    }

    public AccompanyBroadcast(ShowAudience from, String fromName, String text, String msgType) {
        super(from, fromName, text, msgType);
    }

    /**
     * The text is the ktv_websocket_text resource formatted with accompany.name. The accompany
     * field is never assigned here and stays null, and the sender and name both come from the
     * current user.
     */
    public static AccompanyBroadcast getMyAccompanyBroadcast(Accompany accompany) {
        String text = ViewUtils.getString(R.string.ktv_websocket_text, accompany.name);
        ShowAudience from = ShowAudience.getMyselfObject();
        String fromName = UserSession.getInstance().getCurrentUser().realmGet$name();
        return new AccompanyBroadcast(from, fromName, text, "");
    }
}
