package com.pelmebex.bidding;

/** A page of a pager that names itself (UserLiveGroupPage). */
public interface PageCallback extends PageNameProvider {
}
