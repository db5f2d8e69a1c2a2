/*
 * Message bar subtype that adds nothing to the shared text and user fields.
 */
package com.obnetix.app.model.data.liveshow;

public class SpecialUserEnter extends LiveShowUserMessageBar {

    public SpecialUserEnter() {}
}
