package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;

public class LuckMoneySendResult {

    /**
     * The server's id key is exposed as luckMoneyId.
     */
    @JsonName("id")
    public String luckMoneyId;
}
