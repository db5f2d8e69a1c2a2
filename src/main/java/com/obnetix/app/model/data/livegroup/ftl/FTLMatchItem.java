/*
 * Item built from a user, from an array of photo URLs, or empty; isMatchFailed is a public flag
 * that starts false.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.obnetix.app.model.data.user.BaseUser;

public class FTLMatchItem {

    public FTLMatchItem(BaseUser userInfo) {
        this.userInfo = userInfo;
    }

    public FTLMatchItem(String[] photoUrls) {
        this.photoUrls = photoUrls;
    }

    public FTLMatchItem() {
    }

    public BaseUser userInfo;

    public String[] photoUrls;

    public boolean isMatchFailed = false;
}
