/*
 * Object pool of Event2 instances. Every newly created Event2 is bound to the pool's owner, and
 * the capacity arguments pass straight to ObjectPool.
 */
package com.pelmebex.bidding;

public class ResourcePool extends ObjectPool<Event2> {

    public Owner owner;

    public ResourcePool(Owner owner) {
        this.owner = owner;
    }

    public ResourcePool(Owner owner, int initialCapacity) {
        super(initialCapacity);
        this.owner = owner;
    }

    public ResourcePool(Owner owner, int initialCapacity, int maxCapacity) {
        super(initialCapacity, maxCapacity);
        this.owner = owner;
    }

    @Override
    public Event2 create() {
        // The owner is read at creation time, so reassigning the field later affects only Event2
        // objects created afterwards.
        return new Event2(this.owner);
    }
}
