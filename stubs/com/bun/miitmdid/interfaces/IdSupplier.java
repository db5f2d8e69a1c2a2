// Stand-in for MSA OAID (com.bun.miitmdid, vendor aar only): com.bun.miitmdid.interfaces.IdSupplier.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
