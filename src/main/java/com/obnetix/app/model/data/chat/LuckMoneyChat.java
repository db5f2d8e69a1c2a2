/*
 * Plain data holder with public id and content strings and no behavior.
 */
package com.obnetix.app.model.data.chat;

public class LuckMoneyChat {
    public String id;
    public String content;
}
