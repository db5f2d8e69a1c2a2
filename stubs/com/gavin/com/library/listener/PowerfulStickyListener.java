// Stand-in for StickyDecoration (com.gavin.com.library:stickyDecoration, not served): com.gavin.com.library.listener.PowerfulStickyListener,
// which names each row's group and makes the group's header view.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerfulStickyListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
