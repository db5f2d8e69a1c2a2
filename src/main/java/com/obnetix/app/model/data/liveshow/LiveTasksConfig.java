package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.JsonKey;

/**
 * A task entry. hidden stays false unless the data sets it.
 */
public class LiveTasksConfig {

    public String text;

    @JsonKey("icon_url")
    public String iconUrl;

    public boolean hidden;

    @JsonKey("redirect_url")
    public String redirectUrl;
}
