/*
 * Holds the list of UserComment entries for one comments result.
 */
package com.obnetix.app.model.data.comment;

import java.util.List;

public class UserCommentResult {

    public List<UserComment> comments;
}
