// Stand-in for Umeng Share (com.umeng.umsdk:share-core/share-wx/share-sina, not served): com.umeng.socialize.media.UMVideo.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
