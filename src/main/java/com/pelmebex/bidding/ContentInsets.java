/*
 * Extends PagerTitleView2 with getters for the left, top, right and bottom content edges.
 */
package com.pelmebex.bidding;

public interface ContentInsets extends PagerTitleView2 {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
