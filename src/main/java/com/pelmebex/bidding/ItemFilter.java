/*
 * Abstract predicate deciding whether a given event is accepted.
 */
package com.pelmebex.bidding;

public abstract class ItemFilter {
    /**
     * 判断给定的事件是否满足此条件
     */
    public abstract boolean accept(EventBase eventBase);
}
