/*
 * Singer name and photo, with photo_url mapped onto photoUrl by Gson.
 */
package com.obnetix.app.model.data.ktv;

import com.google.gson.annotations.SerializedName;

public class KtvSinger {
    public String name;
    @SerializedName("photo_url")
    public String photoUrl;
}
