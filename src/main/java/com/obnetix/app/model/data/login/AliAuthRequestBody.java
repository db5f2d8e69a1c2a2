/*
 * Request body with one token string, which Gson writes under the JSON key token.
 */
package com.obnetix.app.model.data.login;

import com.google.gson.annotations.SerializedName;

public class AliAuthRequestBody {
    @SerializedName("token")
    public String aliToken;

    public AliAuthRequestBody(String token) {
        this.aliToken = token;
    }
}
