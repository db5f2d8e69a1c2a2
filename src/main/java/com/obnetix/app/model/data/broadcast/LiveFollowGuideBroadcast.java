/*
 * Chat broadcast inviting the viewer to follow, with a button label and a hasClickedFollow flag
 * that starts false and is not set here.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

import com.obnetix.app.model.data.user.LiveRoomUser;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

// 邀请关注的 Broadcast
public class LiveFollowGuideBroadcast extends BroadcastWithUser {

    public String btnText;

    public boolean hasClickedFollow;

    public LiveFollowGuideBroadcast(LiveFollowGuide liveFollowGuide) {
        super(liveFollowGuide.user, liveFollowGuide.fromName, liveFollowGuide.chatText, "");
        this.btnText = liveFollowGuide.btnText;
    }

    @Override public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    @Override public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }

    /**
     * For each user the stream emits, builds a broadcast with an empty fromName, so the anchor's
     * own name shows and the profile is allowed, then passes it to the callback.
     */
    public static void generateFollowAnchorBroadcast(Observable<LiveRoomUser> anchorUser, String btnText, String text, Consumer<LiveFollowGuideBroadcast> resultCallback) {
        anchorUser.subscribe(user -> {
            LiveFollowGuide liveFollowGuide = new LiveFollowGuide(user, "", btnText, text);
            resultCallback.accept(new LiveFollowGuideBroadcast(liveFollowGuide));
        });
    }

}
