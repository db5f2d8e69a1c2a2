/*
 * Contract for adding and removing events and registering named item filters.
 */
package com.pelmebex.bidding;

public interface RequestHandler {

    boolean add(EventBase e);

    boolean register(String name, ItemFilter r);

    boolean unregister(String name, ItemFilter r);

    void remove(EventBase e);
}
