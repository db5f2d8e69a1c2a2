/*
 * Holds a list of LiveGroupWrapper items that updateData replaces in place by clearing it and
 * copying in the given list.
 */
package com.obnetix.app.model.data.livegroup;

import java.util.ArrayList;
import java.util.List;

public class FollowedLiveGroupWrapper {
    public List<LiveGroupWrapper> data = new ArrayList<>();

    public boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }

    /**
     * arr must be non-null, since addAll throws on null.
     */
    public void updateData(List<LiveGroupWrapper> arr) {
        data.clear();
        data.addAll(arr);
    }
}
