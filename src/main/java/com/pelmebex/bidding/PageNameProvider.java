package com.pelmebex.bidding;

/** A page that names itself for statistics (LiveGroupMasterFragment: the KTV tab). */
public interface PageNameProvider {

    String getPageName();
}
