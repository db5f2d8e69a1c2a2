/*
 * Gson model of a Spine animation gift, holding the animation URL, a bone-to-icon map and an
 * optional background music URL. getSpinePlayGift turns it into the playback form.
 */
package com.obnetix.app.model.data.gift;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.spine.SpineIconUrlRelation;

import java.util.Map;

import javax.annotation.Nullable;

public class LiveSpineGift implements LiveRichAnim {

    @SerializedName("spine_url")
    public String spineUrl;
    @SerializedName("spine_bones")
    public Map<String, String> spineBones;
    @SerializedName("bgm_url")
    @Nullable
    public String bgmUrl;

    /**
     * Builds a new SpineIconUrlRelation that holds only the bone map, without sender or receiver
     * photos, and passes the music URL through unchanged.
     */
    @Nullable
    public SpinePlayGift getSpinePlayGift() {
        SpineIconUrlRelation spineIconUrlRelation = new SpineIconUrlRelation();
        spineIconUrlRelation.bonesIcon = spineBones;
        return new SpinePlayGift(spineUrl, spineIconUrlRelation, bgmUrl);
    }
}
