/*
 * Gson response wrapping a single saved user record under the user key.
 */
package com.obnetix.app.model.data.user;

import com.obnetix.app.model.db.SavedUser;

public class SavedUserResult {
    public SavedUser user;

}
