/*
 * Gift description used in live-room gift events, built from JSON, from a chat gift or from a
 * stored Gift. Identity rests on the id alone, so equals and hashCode need a non-null id.
 * isSpineGift requires gift type 2 together with a non-empty Spine URL.
 */
package com.obnetix.app.model.data.gift;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.chat.ChatGiftInfo;
import com.obnetix.app.model.db.Gift;

import java.util.Map;

public class WsGiftInfo {

    public String id;
    public String name;
    @SerializedName("gift_type")
    public int giftType;
    @SerializedName("chat_image_url")
    public String chatImageUrl;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("spine_url")
    public String spineUrl;
    @SerializedName("spine_bones")
    public Map<String, String> spineBones;
    @SerializedName("mp4_url")
    public String mp4Url;

    /**
     * Copies the id, name, icon, type, Spine URL, bone map and MP4 URL, but not chatImageUrl or
     * imageUrl.
     */
    public WsGiftInfo(ChatGiftInfo chatGiftInfo) {
        this.id = chatGiftInfo.getId();
        this.name = chatGiftInfo.getName();
        this.iconUrl = chatGiftInfo.getIconUrl();
        this.giftType = chatGiftInfo.getGiftType();
        this.spineUrl = chatGiftInfo.getSpineUrl();
        this.spineBones = chatGiftInfo.getSpineBones();
        this.mp4Url = chatGiftInfo.getMp4Url();
    }

    /**
     * Unlike the chat constructor, this one skips spineBones, which stays null, and it also skips
     * both image URLs.
     */
    public WsGiftInfo(Gift gift) {
        id = gift.id;
        name = gift.name;
        giftType = gift.giftType;
        iconUrl = gift.iconUrl;
        spineUrl = gift.spineUrl;
        mp4Url = gift.mp4Url;
    }

    @Override
    public boolean equals(Object obj) {
        // Two infos are equal when their ids match; all other fields are ignored.
        return obj instanceof WsGiftInfo && id.equals(((WsGiftInfo) obj).id);
    }

    @Override
    public int hashCode() {
        // Hashes only the id so that it stays consistent with equals.
        return id.hashCode();
    }

    /**
     * Type 2 alone is not enough: a null or empty spineUrl makes this return false.
     */
    public boolean isSpineGift() {
        return giftType == 2 && !TextUtils.isEmpty(spineUrl);
    }
}
