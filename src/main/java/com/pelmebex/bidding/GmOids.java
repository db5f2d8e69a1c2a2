/*
 * Holds shared ObjectIdentifier constants built from dotted strings: a base arc, three child arcs
 * under it, and one further arc beneath each child.
 */
package com.pelmebex.bidding;

public interface GmOids {

    ObjectIdentifier OID_BASE = new ObjectIdentifier("1.3.36.8");
    ObjectIdentifier OID_2 = new ObjectIdentifier("1.3.36.8.2");
    ObjectIdentifier OID_1 = new ObjectIdentifier("1.3.36.8.1");
    ObjectIdentifier OID_4 = new ObjectIdentifier("1.3.36.8.4");

    ObjectIdentifier OID_2_1 = new ObjectIdentifier("1.3.36.8.2.1");

    ObjectIdentifier OID_4_1 = new ObjectIdentifier("1.3.36.8.4.1");

    ObjectIdentifier OID_1_1 = new ObjectIdentifier("1.3.36.8.1.1");
}
