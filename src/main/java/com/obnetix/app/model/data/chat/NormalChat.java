/*
 * Gson target for a plain announcement payload that holds only text.
 */
package com.obnetix.app.model.data.chat;

public class NormalChat {

    public String content;
}
