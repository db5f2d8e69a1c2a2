package com.pelmebex.bidding;

/**
 * The live room under the voice record dialog (LiveRoomVoiceRecordManager): it is told when a
 * recording starts and stops, and sends the finished recording as a voice message.
 */
public interface LiveRoomVoiceChatController {

    void setVoiceRecording(boolean recording);

    void onVoiceRecordStart();

    void sendVoiceChat(int duration, String filePath);
}
