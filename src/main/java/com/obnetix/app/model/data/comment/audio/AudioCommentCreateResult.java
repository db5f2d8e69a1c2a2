/*
 * Response to creating an audio comment: its new id and a share-guide flag.
 */
package com.obnetix.app.model.data.comment.audio;

import com.google.gson.annotations.SerializedName;

public class AudioCommentCreateResult {

    public String id;

    @SerializedName("show_share_guide")
    public boolean showShareGuide;
}
