/*
 * Describes one showing place: its order, two pull URLs, the show in it and whether it is locked;
 * the nested type holds the "showing_places" array. Places are equal when order, locked and show
 * all match, and the show comparison itself looks only at show ids.
 */
package com.obnetix.app.model.data.livegroup;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class LiveGroupShowingPlaceSync {

    public int order = 0;

    @SerializedName("pull_url")
    public String pullUrl;

    @SerializedName("low_latency_pull_url")
    public String lowLatencyPullUrl;

    public LiveGroupShowSync show;

    public boolean locked;

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof LiveGroupShowingPlaceSync
                && order == ((LiveGroupShowingPlaceSync) o).order
                && locked == ((LiveGroupShowingPlaceSync) o).locked
                && Objects.equals(show, ((LiveGroupShowingPlaceSync) o).show);
    }

    @Override
    public int hashCode() {
        // locked maps to 0 when true and 1 when false; this only has to stay consistent with
        // equals.
        return 31 * (31 * order + (show == null ? 0 : show.hashCode())) + (locked ? 0 : 1);
    }

    public static class LiveGroupShowingPlacesSyncList {
        @SerializedName("showing_places")
        public List<LiveGroupShowingPlaceSync> showingPlaces;
    }

}
