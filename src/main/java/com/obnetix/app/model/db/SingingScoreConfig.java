/*
 * Realm-stored config with one float weight that Gson reads from weight_for_loudspeaker.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SingingScoreConfig extends RealmObject {

    @SerializedName("weight_for_loudspeaker")
    public float weightForLoudspeaker;
}
