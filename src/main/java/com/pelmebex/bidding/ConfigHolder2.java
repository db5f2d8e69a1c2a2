/*
 * Bid item that carries an Asn1Stream config alongside the private flag passed to its parent.
 */
package com.pelmebex.bidding;

public class ConfigHolder2 extends BidItem {
    public Asn1Stream config = null;

    public ConfigHolder2(boolean _isPrivate, Asn1Stream config) {
        super(_isPrivate);
        this.config = config;
    }

    public Asn1Stream getConfig() {
        return config;
    }

}
