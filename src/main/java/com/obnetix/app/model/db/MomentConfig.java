package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Groups moment settings; two fields take snake_case JSON keys.
 */
public class MomentConfig extends RealmObject {

    public ForwardConfig forward;
    @SerializedName("send_gift") public SendGiftAvailableConfigs sendGiftAvailableConfigs;
    @SerializedName("insert_qu_coin") public InsertQuCoinConfig insertQuCoinConfig;

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    public SendGiftAvailableConfigs realmGet$sendGiftAvailableConfigs() {
        return sendGiftAvailableConfigs;
    }
}
