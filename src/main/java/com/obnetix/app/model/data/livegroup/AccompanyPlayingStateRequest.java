/*
 * Holds a single playing flag, set once in the constructor.
 */
package com.obnetix.app.model.data.livegroup;

public class AccompanyPlayingStateRequest {
	boolean playing;

	public AccompanyPlayingStateRequest(boolean playing) {
		this.playing = playing;
	}
}
