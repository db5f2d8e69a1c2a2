/*
 * Holds two lists of groups, split into created and joined.
 */
package com.obnetix.app.model.data.livegroup;

import java.util.List;

public class UserLiveGroupsResult {
    // 创建的会话
    public List<LiveGroup> created;
    // 加入的会话
    public List<LiveGroup> joined;
}
