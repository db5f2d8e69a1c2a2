/*
 * One entry with an offset_second float and a response kept as an unparsed JsonElement.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class MusicVideoKeepAliveData {

    @SerializedName("offset_second")
    public float offset;

    public JsonElement response;


}
