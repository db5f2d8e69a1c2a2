/*
 * Tracks a component's lifecycle state and which side first asked to close it; close sets CLOSING
 * and keeps the first non-NONE role passed in.
 */
package com.pelmebex.bidding;

/**
 * 描述当前组件的生命周期状态
 * */
public class LifecycleHolder {

    public enum Role {
        NONE, SERVER, CLIENT
    }

    // 发起关闭的一方的ROLE
    public Role role = Role.NONE;

    /**
     * True only after close has been called with SERVER before any other non-NONE role; false
     * before any close.
     */
    public boolean isServer() {
        return role == Role.SERVER;
    }

    /**
     * 组件的生命周期状态
     * */
    public LifecycleState state = LifecycleState.CREATED;

    public void setState(LifecycleState state) {
        this.state = state;
    }

    public LifecycleState getState() {
        return state;
    }

    public void close(Role clientOrServer) {

        // 关闭的时候，设置组件状态为LifecycleState.CLOSING
        state = LifecycleState.CLOSING;

        // 只记录最先发起关闭的一方
        if (role == Role.NONE) {

            role = clientOrServer;
        }

    }
}
