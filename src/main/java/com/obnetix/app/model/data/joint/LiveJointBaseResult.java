package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON id key maps to jointId.
 */
public class LiveJointBaseResult {
    public String message;

    @SerializedName("id")
    public String jointId;
}
