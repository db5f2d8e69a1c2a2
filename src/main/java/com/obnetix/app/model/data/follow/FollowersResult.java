/*
 * Gson wrapper mapping the followers array to UserWithFollowInfo entries.
 */
package com.obnetix.app.model.data.follow;

import com.obnetix.app.model.data.user.UserWithFollowInfo;

import java.util.List;

public class FollowersResult {

    public List<UserWithFollowInfo> followers;
}
