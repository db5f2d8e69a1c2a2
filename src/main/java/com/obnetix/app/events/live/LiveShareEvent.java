/*
 * Builds a "share" event whose payload holds the platform name that ShareManager derives from the
 * chosen share media.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.liveshow.LiveShareMessage;
import com.pelmebex.bidding.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LiveShareEvent extends BaseEventWithPayload<LiveShareMessage> {
    /**
     * The constructor never sets this, so it stays null unless a caller assigns it.
     */
    public String from;
    public LiveShareEvent(SHARE_MEDIA media) {
        super("share", new LiveShareMessage(ShareManager.platformName(media)));
    }
}
