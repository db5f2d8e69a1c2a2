// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): anetwork.channel.aidl.ParcelableNetworkListener.
package anetwork.channel.aidl;

import android.os.RemoteException;

public interface ParcelableNetworkListener {
    boolean onResponseCode(int code, ParcelableHeader header) throws RemoteException;
}
