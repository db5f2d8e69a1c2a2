package com.obnetix.app.model.data.chat;

import com.obnetix.app.JsonKey;

/**
 * Parsed from the JSON payload of a type 1 announcement.
 */
public class RedirectChat {

    public String content;

    @JsonKey("redirect_url")
    public String redirectUrl;
}
