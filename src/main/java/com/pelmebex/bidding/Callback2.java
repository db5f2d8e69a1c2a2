/*
 * Declares no members of its own beyond those inherited from Container2.Listener.
 */
package com.pelmebex.bidding;

public interface Callback2 extends Container2.Listener {
}
