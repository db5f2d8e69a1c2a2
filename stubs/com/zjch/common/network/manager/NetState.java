// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): com.zjch.common.network.manager.NetState.
package com.zjch.common.network.manager;

public class NetState {
    private final boolean isSuccess;

    public NetState(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
