/*
 * Defines the integer codes for video events and a Handler that passes each message's what value
 * to an EventListener. The Handler runs on the calling thread's looper when one exists, and
 * otherwise on the main looper.
 */
package com.quavatro.meelivevideo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class VideoEvent {

	public static final int NETWORK_PREPARING = 1;
	public static final int NETWORK_PREPARED = 2;
	public static final int NETWORK_ERROR = 3;
	public static final int STREAM_PAUSED = 4;
	public static final int STREAM_BUFFERING = 5;
	public static final int STREAM_CONTINUE = 6;
	public static final int STREAM_ENDED = 9;
	public static final int MUSIC_PLAY_COMPLETE = 10;
	public static final int MUSIC_PLAY_START = 11;
	public static final int COULD_PUSH_TO_HOT = 12;
	public static final int COULD_NOT_PUSH_TO_HOT = 13;
	public static final int CAMERA_CAN_NOT_OPEN = 14;
	
	
	//stream problem
	public static final int NETWORK_UNREACH =100 ;
	public static final int LOW_BANDWIDTH =101 ;
	public static final int BAD_BANDWIDTH =102 ;
	public static final int NETWORK_CHECK_POINT = 103;
	public static final int RESET_SENDER = 104;
	public static final int INC_BITRATE = 105;
	public static final int DEC_BITRATE = 106; 
	public static final int STREAM_NO_DATA = 110;
	public static final int STOP_PUBLISH_BACKGROUND_TIMEOUT = 210 ;
	public static final int NETWORK_LONG_TIME_DISABLE = 200;
	public static final int STOP_PUBLISH_UPLOAD_TIMEOUT = 220 ;
	
	public static final int RECONNECT_VIDEO  = 121 ;
	public static final int RECONNECT_ALL    = 122 ;
	public static final int MATCH_AUDIO_TS_OK    = 123 ;
	public static final int MATCH_AUDIO_TS_FAIL  = 124 ;
	
	/**
	 * 0x1000 is 4096, well apart from the other codes.
	 */
	public static final int RTMP_STREAM_KEEP_ALIVE  = 0x1000 ;

	
    static class EventHandler extends Handler {

        private EventListener mEventListener;

        /**
         * Uses the current thread's looper, and falls back to the main looper only when the
         * current thread has none. Null is returned only if neither exists.
         */
        public static EventHandler getEventHandler(EventListener mEventListener2) {
			EventHandler eventHandler = null;
			Looper looper;
            if ((looper = Looper.myLooper()) != null) {
				eventHandler = new EventHandler(looper, mEventListener2);
            }else if ((looper = Looper.getMainLooper()) != null) {
            	eventHandler = new EventHandler(looper, mEventListener2);
            }
            return eventHandler;
        }

        protected EventHandler(Looper mainLooper, EventListener mEventListener2) {
            super(mainLooper);
            mEventListener = mEventListener2;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mEventListener != null) {
                mEventListener.onVideoEvent(msg.what);
            }
        }
    }
    
    public interface EventListener {
        void onVideoEvent(int event);
    }
}
