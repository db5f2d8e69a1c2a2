/*
 * Abstract base with text and a ContributorUser, shared by the room-entry, rank-change,
 * top-contributor and special-user bars.
 */
package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.model.data.user.ContributorUser;

/**
 * 用于在用户聊天框显示的条目
 */
public abstract class LiveShowUserMessageBar {

    public String text;
    public ContributorUser user;

    protected LiveShowUserMessageBar() {}
}
