/*
 * Gson-mapped pairing of a group from "karaoke_room" with location text from "geo_info"; equality
 * and hashing combine both fields.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupNearby {

    @SerializedName("geo_info")
    public String geoInfo;

    @SerializedName("karaoke_room")
    public LiveGroup liveGroup;

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so the group and the location text must be set before
        // hashing or comparing.
        return liveGroup.hashCode() * 31 + geoInfo.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof LiveGroupNearby) {
            return liveGroup.equals(((LiveGroupNearby) o).liveGroup)
                    && geoInfo.equals(((LiveGroupNearby) o).geoInfo);
        } else {
            return false;
        }
    }
}
