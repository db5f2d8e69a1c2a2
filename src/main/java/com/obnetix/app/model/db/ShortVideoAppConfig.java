/*
 * Realm-stored config with one flag that Gson fills from the show_income key.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ShortVideoAppConfig extends RealmObject {

    @SerializedName("show_income")
    public boolean showIncome;
}
