/*
 * Holds one User that Gson reads from the user key.
 */
package com.obnetix.app.model.data.user;

import com.obnetix.app.model.db.User;

public class UserResult {
    public User user;
}
