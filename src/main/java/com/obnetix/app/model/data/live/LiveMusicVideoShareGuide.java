package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;

/**
 * The JSON id key lands in mvId, not in a field named id.
 */
public class LiveMusicVideoShareGuide {

    @JsonName("id")
    public String mvId;

    @JsonName("chat_text")
    public String chatText;

    @JsonName("btn_text")
    public String btnText;

    public ShowAudience user;

    @JsonName("from_name")
    public String fromName;
}
