/*
 * Carries one accept result object; it does not extend BaseEvent, so it has no event name or
 * payload field.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.joint.LiveJointAnchorAcceptResult;

public class LiveJointAnchorAcceptEvent {

    public LiveJointAnchorAcceptResult acceptResult;

    public LiveJointAnchorAcceptEvent(LiveJointAnchorAcceptResult acceptResult) {
        this.acceptResult = acceptResult;
    }
}
