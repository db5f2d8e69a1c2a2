// Stand-in for Umeng Share (com.umeng.umsdk:share-core/share-wx/share-sina, not served): com.umeng.socialize.media.UMWeb.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
