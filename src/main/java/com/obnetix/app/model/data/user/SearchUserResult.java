/*
 * Holds the users array of a search response for Gson.
 */
package com.obnetix.app.model.data.user;

import java.util.List;

public class SearchUserResult {
    public List<SearchUser> users;
}
