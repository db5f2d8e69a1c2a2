/*
 * Everything needed to play one Spine animation: its URL, the mapping of bones and photos to
 * icons, and optional background music.
 */
package com.obnetix.app.model.data.gift;

import com.obnetix.app.model.data.spine.SpineIconUrlRelation;

import javax.annotation.Nullable;

public class SpinePlayGift {
    public String spineUrl;
    public SpineIconUrlRelation iconUrlRelation;
    @Nullable
    public String bgmUrl;

    public SpinePlayGift(String spineUrl, SpineIconUrlRelation iconUrlRelation, String bgmUrl) {
        this.spineUrl = spineUrl;
        this.iconUrlRelation = iconUrlRelation;
        this.bgmUrl = bgmUrl;
    }
}
