/*
 * Holds one themed control's image URLs for the default, selected and pressed states, filled by
 * Gson from those keys.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ThemeItem extends RealmObject {
    @SerializedName("default")
    public String defaultUrl;
    @SerializedName("selected")
    public String selectedUrl;
    @SerializedName("pressed")
    public String pressedUrl;
}
