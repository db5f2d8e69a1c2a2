/*
 * Request body carrying one role code set by the constructor.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupRoleRequest {
    public int role;

    public LiveGroupRoleRequest(int role) {
        this.role = role;
    }
}
