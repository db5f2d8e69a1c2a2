/*
 * Copies the url, title and content of a Share into public fields; the second constructor also
 * fills userName, squareId and photoUrl from a LiveCreator, which the first leaves null.
 */
package com.obnetix.app.model.data.share;

import com.obnetix.app.model.data.live.LiveCreator;

public class ShareModel {

    public String title;
    public String content;
    public String photoUrl;
    public String userName;
    public String shareUrl;
    public String squareId;

    public ShareModel(Share share) {
        shareUrl = share.url;
        title = share.title;
        content = share.content;
    }

    public ShareModel(Share share, LiveCreator liveCreator) {
        shareUrl = share.url;
        title = share.title;
        content = share.content;

        userName = liveCreator.name;
        squareId = liveCreator.squareId;
        photoUrl = liveCreator.photoUrl;
    }
}
