/*
 * Gson wrapper mapping the following array to FollowingUserInfo entries.
 */
package com.obnetix.app.model.data.follow;

import com.obnetix.app.model.data.user.FollowingUserInfo;

import java.util.List;

public class FollowingResult {

    public List<FollowingUserInfo> following;
}
