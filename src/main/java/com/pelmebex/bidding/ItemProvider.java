/*
 * Reports how many AbstractPoint items exist and fetches one by index or by position.
 */
package com.pelmebex.bidding;

public interface ItemProvider {

    int getSize();

    AbstractPoint getItemAt(int i);

    AbstractPoint getItemByPosition(int position);
}
