/*
 * Wraps one LiveJointBaseResult in a plain holder that has no event name or payload.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.joint.LiveJointBaseResult;

public class LiveJointAnchorRegretEvent {

    public LiveJointBaseResult result;

    public LiveJointAnchorRegretEvent(LiveJointBaseResult result) {
        this.result = result;
    }
}
