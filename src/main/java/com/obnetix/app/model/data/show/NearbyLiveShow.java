/*
 * A live show listed as nearby, with location text, card tags and a timed red envelope flag.
 * Equality follows the live show alone, while isContentEquals also compares the extra display
 * fields.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.card.CardGradualTag;
import com.obnetix.app.model.data.card.CardTag;
import com.obnetix.app.model.data.liveshow.LiveShow;

public class NearbyLiveShow {
    @SerializedName("live_show")
    public LiveShow liveShow;
    @SerializedName("geo_info")
    public String geoInfo;
    public CardTag tag;
    @SerializedName("with_timing_red_envelope")
    public boolean withTimingRedEnvelope;
    @SerializedName("gradual_tag")
    public CardGradualTag gradualTag;

    /**
     * Equality follows liveShow alone, so liveShow must be non-null.
     */
    @Override
    public boolean equals(final Object obj) {
        return obj instanceof NearbyLiveShow && liveShow.equals(((NearbyLiveShow) obj).liveShow);
    }

    @Override
    public int hashCode() {
        return liveShow.hashCode();
    }

    /**
     * geoInfo, tag and gradualTag are compared only when they are set on this side, so a null here
     * matches anything in o, but not the reverse. For example, this.geoInfo null with o.geoInfo
     * set still counts as equal. The red envelope flag is always compared.
     */
    public boolean isContentEquals(NearbyLiveShow o) {
        if (o == null) {
            return false;
        }
        boolean equals = liveShow.equals(o.liveShow);
        if (geoInfo != null) {
            equals = equals && geoInfo.equals(o.geoInfo);
        }
        if (tag != null) {
            equals = equals && tag.equals(o.tag);
        }
        if (gradualTag != null) {
            equals = equals && gradualTag.equals(o.gradualTag);
        }
        equals = equals && o.withTimingRedEnvelope == withTimingRedEnvelope;
        return equals;
    }
}
