/*
 * Passes the given object straight to the ValueHolder5 constructor and adds nothing else.
 */
package com.pelmebex.bidding;

public class ObjectWrapper2 extends ValueHolder5 {

    public ObjectWrapper2(Object o) {
        super(o);
    }
}
