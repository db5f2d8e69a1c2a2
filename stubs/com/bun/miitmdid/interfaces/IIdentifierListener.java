// Stand-in for MSA OAID (com.bun.miitmdid, vendor aar only): com.bun.miitmdid.interfaces.IIdentifierListener.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
