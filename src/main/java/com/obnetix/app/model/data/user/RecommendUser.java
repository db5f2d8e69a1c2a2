/*
 * Gson-bound recommended user, with photo_url mapped to photoUrl.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

public class RecommendUser {
    public String id;
    public String name;
    public String signature;
    public int sex;
    @SerializedName("photo_url")
    public String photoUrl;
}
