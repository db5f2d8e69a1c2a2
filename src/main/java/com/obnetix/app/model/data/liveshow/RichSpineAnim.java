package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.JsonKey;

/**
 * A rich animation described only by its spine URL.
 */
public class RichSpineAnim implements RichAnim {
    @JsonKey("spine_url")
    public String spineUrl;
}
