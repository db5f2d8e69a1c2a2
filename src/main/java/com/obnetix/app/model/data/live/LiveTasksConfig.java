package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;

/**
 * A flat holder; hidden stays false unless the source sets it.
 */
public class LiveTasksConfig {
    public String text;
    @JsonName("icon_url")
    public String iconUrl;
    @JsonName("redirect_url")
    public String redirectUrl;
    public boolean hidden;
}
