/*
 * Holds a long id for a smart view pager behind final accessors; the id is 0 until it is set.
 */
package com.lanmelor.videosdk;

public abstract class SmartViewPagerHolder implements FragmentTyped{
    private long smartViewPagerId;

    public final long getSmartViewPagerId() {
        return smartViewPagerId;
    }


    public final void setSmartViewPagerId(long smartViewPagerId) {
        this.smartViewPagerId = smartViewPagerId;
    }

}
