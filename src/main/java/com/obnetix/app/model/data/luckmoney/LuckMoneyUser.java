package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;

public class LuckMoneyUser {

    public String id;

    public String name;

    /**
     * Avatar link arrives under the JSON key photo_url.
     */
    @JsonName("photo_url")
    public String photoUrl;
}
