/*
 * Gson error body with a message and a flag showing whether the user already applied.
 */
package com.obnetix.app.model.data.error;

public class LiveGroupMemberError {

    /**
     * 用户是否已经申请过
     */
    public boolean applied;
    public String message;
}
