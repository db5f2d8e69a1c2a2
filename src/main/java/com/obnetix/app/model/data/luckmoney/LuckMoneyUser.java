/*
 * Gson-mapped user id, name and photo url, as used in the grabbed-detail entries.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

public class LuckMoneyUser {

    public String id;

    public String name;

    @SerializedName("photo_url")
    public String photoUrl;
}
