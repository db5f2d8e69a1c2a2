/*
 * Realm-stored invitation setting that pairs a code, read from JSON key official_invitation_code,
 * with a slogan.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class UserInvitationCodeSetting extends RealmObject {
    @SerializedName("official_invitation_code")
    public String officialInvitationCode;

    public String slogan;
}
