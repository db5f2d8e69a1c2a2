package com.obnetix.app.model.data.config;

import com.obnetix.app.JsonName;

/**
 * Fields are bound from the app_id and migration_started keys through JsonName.
 */
public class WXOAuthConfigs {

    @JsonName("app_id")
    public String appId;

    @JsonName("migration_started")
    public boolean migrationStarted;
}
