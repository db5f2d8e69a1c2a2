/*
 * Gson target for a lucky-money announcement payload: an id and its text.
 */
package com.obnetix.app.model.data.chat;

public class LuckyMoneyChat {

    public String id;
    public String content;
}
