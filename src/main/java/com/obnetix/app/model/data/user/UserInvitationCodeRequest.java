/*
 * Request body carrying an invitation code under the invitation_code key.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

public class UserInvitationCodeRequest {
    @SerializedName("invitation_code")
    public String code;

    public UserInvitationCodeRequest(String code) {
        this.code = code;
    }
}
