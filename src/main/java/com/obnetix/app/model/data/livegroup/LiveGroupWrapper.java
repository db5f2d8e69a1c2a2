/*
 * Wraps a group room with the decorations delivered next to it in JSON: tag, gradual tag, timed
 * red envelope flag, location text and slogan. The constructors build a wrapper with or without
 * the flag, and the no-argument one leaves every field at its default.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.card.CardGradualTag;
import com.obnetix.app.model.data.card.CardTag;

public class LiveGroupWrapper {

    @SerializedName("karaoke_room")
    public LiveGroup liveGroup;

    public CardTag tag;

    @SerializedName("gradual_tag")
    public CardGradualTag gradualTag;

    @SerializedName("with_timing_red_envelope")
    public boolean withTimingRedEnvelope;

    @SerializedName("geo_info")
    public String geoInfo;

    public String slogan;

    public LiveGroupWrapper() {
    }

    public LiveGroupWrapper(LiveGroup liveGroup, boolean withTimingRedEnvelope) {
        this.liveGroup = liveGroup;
        this.withTimingRedEnvelope = withTimingRedEnvelope;
    }

    public LiveGroupWrapper(LiveGroup liveGroup) {
        this.liveGroup = liveGroup;
    }

    public int getOnlineUsersCount() {
        // liveGroup must be set, or this throws a NullPointerException.
        return liveGroup.onlineUsersCount;
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows the wrapped group only, so tags, slogan and location are
        // ignored. Use isContentEquals to compare displayed content.
        return o instanceof LiveGroupWrapper && liveGroup.equals(((LiveGroupWrapper) o).liveGroup);
    }

    @Override
    public int hashCode() {
        return liveGroup.hashCode();
    }

    public boolean isContentEquals(LiveGroupWrapper liveGroupWrapper) {
        if (liveGroupWrapper == null) {
            return false;
        }

        // Each later step ANDs into isKeyEqual, so the first mismatch fixes the result at false; a
        // field that is null on this side matches only when it is also null on the other side.
        boolean isKeyEqual = liveGroup != null && liveGroup.isContentSame(liveGroupWrapper.liveGroup);
        isKeyEqual = tag == null ? (isKeyEqual && liveGroupWrapper.tag == null) : (isKeyEqual && tag.equals(liveGroupWrapper.tag));
        isKeyEqual = gradualTag == null ? (isKeyEqual && liveGroupWrapper.gradualTag == null) : (isKeyEqual && gradualTag.equals(liveGroupWrapper.gradualTag));
        isKeyEqual = geoInfo == null ? (isKeyEqual && liveGroupWrapper.geoInfo == null) : (isKeyEqual && geoInfo.equals(liveGroupWrapper.geoInfo));
        isKeyEqual = slogan == null ? (isKeyEqual && liveGroupWrapper.slogan == null) : (isKeyEqual && slogan.equals(liveGroupWrapper.slogan));
        isKeyEqual = isKeyEqual && liveGroupWrapper.withTimingRedEnvelope == this.withTimingRedEnvelope;
        // Because && short-circuits, this read runs only after every earlier check passed, which
        // also guarantees that this.liveGroup is non-null here.
        isKeyEqual = isKeyEqual && liveGroupWrapper.liveGroup.waitingAndShowingShowsCount == this.liveGroup.waitingAndShowingShowsCount;

        return isKeyEqual;
    }


}
