/*
 * Turns ViewPager page changes into one adapter switchPage call for each settled swipe.
 * onPageScrolled records the latest scroll offset. onPageSelected switches at once if that offset
 * is already small. Otherwise it sets switchPending, and the next onPageScrolled with a small
 * offset does the switch. Both paths pick the direction by comparing the new position with
 * currentPosition, then store it.
 */
package com.obnetix.app.ui.media;

import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.ui.media.swipe.LiveSwitchAdapter;

/**
 * 左右切换的ViewPager监听事件
 */
public class SwitchPagerChangeListener implements ViewPager.OnPageChangeListener {
    public LiveSwitchAdapter adapter;
    public int currentPosition;
    public float lastPositionOffset = 0;
    public boolean switchPending = false;
    public SwitchPagerChangeListener(LiveSwitchAdapter adapter, int currentPosition) {
        this.adapter = adapter;
        this.currentPosition = currentPosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lastPositionOffset = positionOffset;
        if (switchPending && positionOffset < 0.1) {
            switchPending = false;
            // 1: 向后切换, -1: 向前切换
            adapter.switchPage(position > currentPosition ? 1 : -1);
            currentPosition = position;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // An offset under 0.1 means the page has nearly settled. For example, 0.05 switches now,
        // while 0.6 defers the switch to onPageScrolled.
        boolean pendingSwitch = lastPositionOffset < 0.1;
        if (pendingSwitch) {
            switchPending = false;
            adapter.switchPage(position > currentPosition ? 1 : -1);
            currentPosition = position;
        } else {
            switchPending = true;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
