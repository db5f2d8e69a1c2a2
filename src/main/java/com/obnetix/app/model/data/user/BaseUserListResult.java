/*
 * Gson-mapped response carrying a list of users under the users key.
 */
package com.obnetix.app.model.data.user;

import java.util.List;

public class BaseUserListResult {

    public List<BaseUser> users;

}
