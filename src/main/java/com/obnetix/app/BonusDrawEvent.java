package com.obnetix.app;

/** Posted on the EventBus when the viewer taps draw in the live room's new-user bonus dialog. */
public class BonusDrawEvent {
}
