/*
 * Ties the visibility hooks to onResume and onPause, and on pause reports how long the fragment
 * stayed visible through onStayDuration. Subclasses override the empty hooks.
 */
package com.obnetix.app.base;

import com.pelmebex.bidding.TimeUtils;

public abstract class BaseViewPagerFragment extends BaseFragment {

    public long visibleStartTime = -1;

    public void onVisible() {

    }

    public void onInvisible() {

    }

    /**
     * 如果需要精准判断是否可见，那么，请使用该函数，而不是直接访问 fragment.isVisible
     * 这里使用 onResume / onPause 判断可见性，保证 onVisible/onInvisible 调用时可见性已经真正改变
     */
    public boolean isVisibleNow() {
        return isResumed();
    }

    public void onStayDuration(float duration) {

    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
        // visibleStartTime stays -1 unless onResume set it, so a pause without a recorded start
        // reports nothing. Only a duration strictly between 0 and 43200 is passed on.
        if(visibleStartTime > (long) 0.0F) {
            float stayDuration = TimeUtils.secondsSince(visibleStartTime);
            if(stayDuration > 0 && stayDuration < 43200) {
                onStayDuration(stayDuration);
            }
        }
        visibleStartTime = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
        visibleStartTime = System.currentTimeMillis();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility here comes only from resume and pause, so every call to this method throws
        // after the superclass has handled it.
        throw new UnsupportedOperationException("can not use setUserVisibleHint in " + this);
    }
}
