/*
 * Gson holder for the list of blacklisted users under the users key.
 */
package com.obnetix.app.model.data.blacklist;

import java.util.List;

public class BlackResult {
    public List<BlackUser> users;
}
