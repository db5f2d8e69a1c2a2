/*
 * Gson-mapped user with an id, a name, and photo_url mapped to photoUrl.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneyUser {

    public String id;

    public String name;

    @SerializedName("photo_url")
    public String photoUrl;
}
