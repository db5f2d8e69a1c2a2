/*
 * Empty event type with no fields, so only its class distinguishes it.
 */
package com.obnetix.app.events.live;

public class RefreshJointApplicantsListEvent {

    public RefreshJointApplicantsListEvent() {
    }
}
