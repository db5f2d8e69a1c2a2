package com.pelmebex.bidding;

/**
 * Posted on the event bus when a VIP purchase went through.
 */
public class VipPaySuccessEvent {
}
