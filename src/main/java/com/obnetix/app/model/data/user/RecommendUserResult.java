/*
 * Holds the users array of a recommendation response for Gson.
 */
package com.obnetix.app.model.data.user;

import java.util.List;

public class RecommendUserResult {
    public List<RecommendUser> users;
}
