package com.obnetix.app.model.data.config;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are bound from the app_id and migration_started keys through SerializedName.
 */
public class WXOAuthConfigs {

    @SerializedName("app_id")
    public String appId;

    @SerializedName("migration_started")
    public boolean migrationStarted;
}
