// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): com.zjch.common.network.manager.NetworkStateManager, which holds the latest network state.
package com.zjch.common.network.manager;

import com.zjch.common.livedata.EventLiveData;

public class NetworkStateManager {
    private final EventLiveData<NetState> networkState = new EventLiveData<>();

    private NetworkStateManager() {
    }

    public EventLiveData<NetState> getNetworkState() {
        return networkState;
    }

    public static class Holder {
        private static final NetworkStateManager INSTANCE = new NetworkStateManager();

        public static NetworkStateManager getInstance() {
            return INSTANCE;
        }
    }
}
