/*
 * Defines object identifier constants from a base arc string; appending ".1" and ".2" gives
 * "1.3.6.1.5.5.7.2.1" and "1.3.6.1.5.5.7.2.2", each passed to ObjectIdentifier's string
 * constructor.
 */
package com.pelmebex.bidding;

public class ObjectIdentifierConstants extends ObjectIdentifier {
    public static final String accessDescriptorArc = "1.3.6.1.5.5.7.2";
    public static final ObjectIdentifierConstants accessMethodOne = new ObjectIdentifierConstants(accessDescriptorArc + ".1");
    public static final ObjectIdentifierConstants accessMethodTwo = new ObjectIdentifierConstants(accessDescriptorArc + ".2");

    public ObjectIdentifierConstants(String value) {
        super(value);
    }
}
