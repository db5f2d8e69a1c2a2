/*
 * Wraps a list of MusicVideoComment records held in the field named comments.
 */
package com.obnetix.app.model.data.mv;

import java.util.List;

public class MusicVideoCommentResult {
    public List<MusicVideoComment> comments;
}
