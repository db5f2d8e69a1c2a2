/*
 * Declares one lookup that maps an integer resource id to text.
 */
package com.pelmebex.bidding;

public interface TextLookup {
    String lookupText(int resId);
}
