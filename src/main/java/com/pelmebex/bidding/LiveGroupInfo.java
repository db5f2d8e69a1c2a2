package com.pelmebex.bidding;

/** Posted when the live group room switches to another group; the FTL dialogs of the old one close. */
public class LiveGroupInfo {
}
