/*
 * Plain holder for a received accompany booking: sender, channel, text and accompany.
 */
package com.obnetix.app.model.data.live;

import com.obnetix.app.model.db.Accompany;

public class ReceivedBookedAccompany {
    public ShowAudience from;
    public String channel;
    public String text;
    public Accompany accompany;
}
