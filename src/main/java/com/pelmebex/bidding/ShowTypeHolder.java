/*
 * Mutable holder for a single showType string set at construction.
 */
package com.pelmebex.bidding;

public class ShowTypeHolder {
    public String showType;

    public ShowTypeHolder(String showType) {
        this.showType = showType;
    }

}
