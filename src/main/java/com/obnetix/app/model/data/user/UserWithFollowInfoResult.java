/*
 * Gson response carrying a list of users together with their follow flags.
 */
package com.obnetix.app.model.data.user;

import java.util.List;

public class UserWithFollowInfoResult {
    public List<UserWithFollowInfo> users;
}
