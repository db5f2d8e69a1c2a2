package com.pelmebex.bidding;

/** Posted after a VIP purchase succeeded. */
public class VipPaySuccessEvent {
}
