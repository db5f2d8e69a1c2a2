/*
 * Carries only the id of the voice message that stopped.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupVoiceMessageStop {

    public String id;
}
