package com.pelmebex.bidding;

/**
 * A live room that uploads a recorded voice message (LivePullActivity); the broadcast list's
 * resend of a failed voice message calls it again with the recording's length and file.
 */
public interface VoiceSendCallback {

    void onRecordAudio(int time, String audioFilePath);
}
