/*
 * Holds up to three candidate groups, one each for single place, multi place and FTL. Gson leaves
 * each one null when its key is absent.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupQuickJoinEntry {
    @SerializedName("single_showing_place_karaoke_room") public LiveGroup singleModeLiveGroup;
    @SerializedName("multi_showing_places_karaoke_room") public LiveGroup multiModeLiveGroup;
    @SerializedName("ftl_karaoke_room") public LiveGroup ftlLiveGroup;
}
