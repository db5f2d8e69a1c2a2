package com.obnetix.app;

/**
 * A pager page told when it becomes the current page and when it leaves the screen.
 */
public interface PageSelectListener {
    void onPageSelected();

    void onHide();
}
