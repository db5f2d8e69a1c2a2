/*
 * Builds a "star_live_show" event whose payload holds one id; Gson writes that id under the key
 * "icon_id".
 */
package com.obnetix.app.events.live;

import com.google.gson.annotations.SerializedName;

public class StarSendEvent extends BaseEventWithPayload<StarSendEvent.StarSendEventPayload> {
    public StarSendEvent(String id) {
        super("star_live_show", new StarSendEventPayload(id));
    }

    public static class StarSendEventPayload {
        @SerializedName("icon_id")
        String iconId;

        public StarSendEventPayload(String id) {
            this.iconId = id;
        }
    }
}
