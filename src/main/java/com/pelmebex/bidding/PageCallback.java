package com.pelmebex.bidding;

/** A page of a pager that names itself and is told when it becomes visible (UserLiveGroupPage). */
public interface PageCallback extends PageNameProvider {

    void onPageVisible();
}
