/*
 * Realm-stored set of boolean experiment flags, each mapped from a snake_case JSON key by Gson
 * except tutorial, which uses its field name; two flags are marked deprecated.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ABTest extends RealmObject {

    @Deprecated
    @SerializedName("force_bind_phone_after_user_create")
    public boolean forceBindPhoneAfterUserCreation;

    @Deprecated
    @SerializedName("show_bind_phone_after_user_create")
    public boolean showBindPhoneAfterUserCreation;

    public boolean tutorial;

    @SerializedName("task_bottom")
    public boolean taskBottom;

    @SerializedName("anchor_interaction_live_show_preview")
    public boolean anchorInteractionLiveShowPreview;
}
