// Stand-in for StickyDecoration (com.gavin.com.library:stickyDecoration, not served): com.gavin.com.library.listener.PowerGroupListener,
// which also makes the header view of a row's group.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener extends GroupListener {
    View getGroupView(int position);
}
