// Stand-in for StickyDecoration (com.gavin.com.library:stickyDecoration, not served): com.gavin.com.library.listener.GroupListener,
// which names the group of each row (null: the row belongs to no group).
package com.gavin.com.library.listener;

public interface GroupListener {
    String getGroupName(int position);
}
