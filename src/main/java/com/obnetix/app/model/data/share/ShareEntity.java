/*
 * Builds the share payload from one of three source types. Each constructor copies url, title and
 * content, and falls back to a profile photo when the source has no image. For plain and
 * audio-comment shares the fallback is the logged-in user's photo, and for the live-user form it
 * is the given live user's photo. Only the audio-comment form fills musicUrl, and only the other
 * two copy the play-cover, mini-program and image-only settings.
 */
package com.obnetix.app.model.data.share;

import android.text.TextUtils;

import com.obnetix.app.UserSession;
import com.obnetix.app.model.data.comment.AudioCommentShare;
import com.obnetix.app.model.data.liveshow.LiveUser;

public class ShareEntity {
    public String shareUrl;
    public String title;
    public String content;
    public String imageUrl;
    public String musicUrl;
    public boolean needPlayCover;
    public ShareMiniProgram miniProgram;
    public boolean onlyShareImage;

    public ShareEntity(Share share) {
        this.shareUrl = share.url;
        this.title = share.title;
        this.content = share.content;
        this.needPlayCover = share.needPlayCover;
        this.miniProgram = share.miniProgram;
        this.onlyShareImage = share.onlyShareImage;
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the session
        // user's photo.
        if (TextUtils.isEmpty(share.imageUrl)) {
            this.imageUrl = UserSession.getInstance().getUser().realmGet$photoUrl();
        } else {
            this.imageUrl = share.imageUrl;
        }
    }

    public ShareEntity(Share share, LiveUser liveUser) {
        this.shareUrl = share.url;
        this.title = share.title;
        this.content = share.content;
        this.needPlayCover = share.needPlayCover;
        this.miniProgram = share.miniProgram;
        this.onlyShareImage = share.onlyShareImage;
        // Here the fallback reads from the passed live user, so liveUser must be non-null whenever
        // the share has no image.
        if (TextUtils.isEmpty(share.imageUrl)) {
            this.imageUrl = liveUser.photoUrl;
        } else {
            this.imageUrl = share.imageUrl;
        }
    }

    /**
     * needPlayCover and onlyShareImage stay false and miniProgram stays null here, since this
     * source carries none of them.
     */
    public ShareEntity(AudioCommentShare share) {
        this.shareUrl = share.url;
        this.title = share.title;
        this.content = share.content;
        this.musicUrl = share.musicUrl;
        if (TextUtils.isEmpty(share.imageUrl)) {
            this.imageUrl = UserSession.getInstance().getUser().realmGet$photoUrl();
        } else {
            this.imageUrl = share.imageUrl;
        }
    }
}
