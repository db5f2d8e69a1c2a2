// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): com.zjch.common.network.manager.NetworkStateCallback,
// which posts each change of network availability to NetworkStateManager.
package com.zjch.common.network.manager;

import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        NetworkStateManager.Holder.getInstance().getNetworkState().postValue(new NetState(true));
    }

    @Override
    public void onLost(Network network) {
        NetworkStateManager.Holder.getInstance().getNetworkState().postValue(new NetState(false));
    }
}
