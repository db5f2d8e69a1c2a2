package com.obnetix.app.model.data.comment;

import com.obnetix.app.JsonKey;

/**
 * Result of creating an audio comment: its id and share-guide flag.
 */
public class AudioCommentCreateResult {

    public String id;

    @JsonKey("show_share_guide")
    public boolean showShareGuide;

}
