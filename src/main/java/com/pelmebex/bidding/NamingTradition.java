/*
 * Three naming traditions, each paired with a three-letter code exposed by field and getter.
 */
package com.pelmebex.bidding;

public enum NamingTradition {
    ASHKENAZI("ash"),
    GENERIC("gen"),
    SEPHARDIC("sep");

    public final String code;

    NamingTradition(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
