/*
 * Gson result of creating a voice comment: its new id and a show_share_guide flag.
 */
package com.obnetix.app.model.data.comment;

import com.google.gson.annotations.SerializedName;

public class AudioCommentCreateResult {

    public String id;

    @SerializedName("show_share_guide")
    public boolean showShareGuide;

}
