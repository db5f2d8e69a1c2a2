/*
 * Gson-mapped response with a single field, message.
 */
package com.obnetix.app.model.data.login;

public class WXBindResult {

    /**
     * 绑定该回用户所显示的message
     */
    public String message;
}
