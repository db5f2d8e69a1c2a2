/*
 * Gson-mapped portal display data (cover image URLs, a title and a name), with a copy constructor
 * and an update method that overwrite all three fields from another instance.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupPortalConfig {

    @SerializedName("cover_urls")
    public List<String> coverUrls;

    public String title;

    public String name;

    public LiveGroupPortalConfig() {
    }

    /**
     * Copies field references, so the coverUrls list is shared with the source instead of being
     * duplicated.
     */
    public LiveGroupPortalConfig(LiveGroupPortalConfig config) {
        this.coverUrls = config.coverUrls;
        this.title = config.title;
        this.name = config.name;
    }

    public void update(LiveGroupPortalConfig config) {
        this.coverUrls = config.coverUrls;
        this.title = config.title;
        this.name = config.name;
    }

    /**
     * True only for the very same instance, so a copy made with the copy constructor never equals
     * its source, even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof LiveGroupPortalConfig)
            return o == this;
        else return false;
    }
}
