/*
 * A mutable holder of three strings, exposed both as public fields and through getters. The
 * constructor stores its arguments unchecked, so any of them may be null.
 */
package com.pelmebex.bidding;

public final class StringTriple {

    public String first;
    public String second;
    public String third;

    public StringTriple(String first, String second, String third) {
        this.first=first;
        this.second=second;
        this.third=third;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getThird() {
        return this.third;
    }


    public final String getFirst() {
        return this.first;
    }
}
