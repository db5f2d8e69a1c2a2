/*
 * Adds a seat position to the invitation; Gson serializes it as "position" next to the inherited
 * "user_id".
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupShowPositionInvitationRequest extends LiveGroupShowInvitationRequest {

    public int position;

    public LiveGroupShowPositionInvitationRequest(String userId, int position) {
        super(userId);
        this.position = position;
    }
}
