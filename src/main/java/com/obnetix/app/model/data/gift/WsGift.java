/*
 * One gift event in a live room: the gift, an optional combo, a count, a sender, a receiver and a
 * bar. Equality compares the gift, the sender and whether a combo is present, and ignores the
 * count, so repeated sends of the same gift by one user compare equal. getSpinePlayGift uses the
 * gift's own Spine animation first, falls back to the combo's, and attaches the sender and
 * receiver photos.
 */
package com.obnetix.app.model.data.gift;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.spine.SpineIconUrlRelation;
import com.obnetix.app.model.data.user.LiveRoomUser;

import java.util.Map;

public class WsGift implements LiveRichAnim {

    public WsGiftInfo gift;
    public WsComboGift combo;
    public int count;
    public LiveRoomUser sender;
    public LiveRoomUser to;
    public LiveGiftBar bar;

    /**
     * The constructor does not set to and bar, so both stay null until they are assigned.
     */
    public WsGift(WsGiftInfo gift,
                  @Nullable WsComboGift combo,
                  int count,
                  LiveRoomUser sender) {
        this.gift = gift;
        this.count = count;
        this.sender = sender;
        this.combo = combo;
    }

    @Override
    public boolean equals(Object obj) {
        // Two gifts are equal when gift and sender are equal and both have or both lack a combo.
        return obj instanceof WsGift && gift.equals(((WsGift) obj).gift)
                && sender.equals(((WsGift) obj).sender) && (combo == null) == (((WsGift) obj).combo == null);
    }

    /**
     * Mixes the same three inputs as equals, with the combo adding 0 or 1. For example, gift hash
     * 5, sender hash 7 and a present combo give (5*31+7)*31+1 = 5023.
     */
    @Override
    public int hashCode() {
        int result = gift.hashCode();
        result = 31 * result + sender.hashCode();
        result = 31 * result + (combo == null ? 0 : 1);
        return result;
    }

    public boolean isSpineGift() {
        return gift != null && gift.isSpineGift();
    }


    /**
     * A combo counts only when it exists and has a non-empty Spine URL; a combo with only an MP4
     * URL does not qualify.
     */
    public boolean isComboGift() {
        return combo != null && !TextUtils.isEmpty(combo.spineUrl);
    }

    public boolean isMp4Gift() {
        return gift != null && !TextUtils.isEmpty(gift.mp4Url);
    }


    @Nullable
    public SpinePlayGift getSpinePlayGift() {
        String spineUrl;
        Map<String, String> spineBones;
        // The gift's own Spine animation takes priority, so a gift that is both Spine and combo
        // plays the gift's animation.
        if (isSpineGift()) {
            spineBones = gift.spineBones;
            spineUrl = gift.spineUrl;
        } else if (isComboGift()) {
            spineBones = combo.spineBones;
            spineUrl = combo.spineUrl;
        } else {
            return null;
        }
        SpineIconUrlRelation spineIconUrlRelation = new SpineIconUrlRelation();
        // The receiver is optional, but sender is dereferenced without a check and must be set
        // before this call.
        if (this.to != null) {
            spineIconUrlRelation.receiverPhotoUrl = this.to.photoUrl;
        }
        spineIconUrlRelation.senderPhotoUrl = this.sender.photoUrl;
        spineIconUrlRelation.bonesIcon = spineBones;
        // This path passes no background music URL.
        return new SpinePlayGift(spineUrl, spineIconUrlRelation, null);
    }
}
