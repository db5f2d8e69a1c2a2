/*
 * Event object carrying one int action value, set at construction.
 */
package com.obnetix.app.events.live;

public class JointConfirmPositiveBtnClickEvent {
    public int action;

    public JointConfirmPositiveBtnClickEvent(int action) {
        this.action = action;
    }
}
