/*
 * Java side of a native video sender. The static initializer loads the libraries and runs
 * native_init. The constructor hands native code a weak reference, so native events reach this
 * object through postEventFromNative without keeping it alive. Events pass through
 * VideoEvent.EventHandler to onVideoEvent and on to the optional listener. Preview frames are
 * copied into a direct buffer sized by setPreviewParams before native previewFrame() runs.
 */
package com.quavatro.meelivevideo;

import com.quavatro.meelivevideo.quality.QualityAssurance;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoSender implements VideoEvent.EventListener {
	private ByteBuffer mByteBuffer;

	private static native void native_init();

	private native void native_setup(Object camera_this);

	private native void native_finalize();

	public native void _setPreviewParams(int preview_width, int preview_height, int timestamp, int bitrate_start, int bitrate_max, int bitrate_min);

	public native void startSend();

	public native void stopSend();

	public native void setServerUrl(String url, boolean ijkPlayer);

	public native void setFlip(boolean flip);

	public native void setFrontMirror(boolean mirror);

	private native void previewFrame();

	private native void _release();

	public native boolean isSending();

	public native void enableShortVideoSetting(boolean enable);

	public native void setNetworkClass(int network_type);

	public static native void beginQualityAssurance();

	public static native void submitQualityInfo(boolean cleanCache);

	private VideoEvent.EventHandler mEventHandler;

	private VideoEvent.EventListener mEventListener;
	
	private static String TAG = "VideoSender-java";
	
	public static native void NV21_YUV420P(byte[] NV21, byte[] YUV420,int width, int height);
	public static native void YV12_YUV420P(byte[] YV12, byte[] YUV420,int width, int height);

	public void setEventListener(VideoEvent.EventListener listener) {
		mEventListener = listener;
	}

	static {
		VideoEngine.loadLibraries();
		native_init();
	}

	private int mNativeContext; // accessed by native methods

	public VideoSender() {
		mEventHandler = VideoEvent.EventHandler.getEventHandler(this);
		native_setup(new WeakReference<VideoSender>(this));

		QualityAssurance.changeLogType(256);
	}

	/**
	 * The argument is the weak reference given to native_setup. If the sender has been collected
	 * or has no handler, the event is dropped.
	 */
	@SuppressWarnings("rawtypes")
	private static void postEventFromNative(Object weakReference, int what) {
		VideoSender sender = (VideoSender) ((WeakReference) weakReference).get();
		if (sender != null && sender.mEventHandler != null) {
			sender.mEventHandler.sendEmptyMessage(what);
		}
	}

	/**
	 * Frames are ignored until setPreviewParams allocates the buffer. rewind() makes each frame
	 * overwrite the previous one from position zero. A frame larger than the buffer makes put
	 * throw BufferOverflowException.
	 */
	public void previewFrame(byte[] bytes) {
		if (mByteBuffer != null) {
			((Buffer) mByteBuffer).rewind();
			mByteBuffer.put(bytes, 0, bytes.length);
			previewFrame();
		}
	}

	public void release() {
		// Pending events are cleared before native release, so none are delivered afterwards.
		if (mEventHandler != null) {
			mEventHandler.removeCallbacksAndMessages(null);
		}
		_release();
		mByteBuffer = null;
	}
		
	public void setPreviewParams(int preview_width, int preview_height, int timestamp, int bitrate_start, int bitrate_max, int bitrate_min) 
	{		
		// The size is computed as (w*h*3)/2. For example, 640x480 gives 460800 bytes.
		mByteBuffer = ByteBuffer.allocateDirect(preview_width * preview_height * 3/2);
		_setPreviewParams(preview_width, preview_height, timestamp, bitrate_start, bitrate_max, bitrate_min);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		native_finalize();
	}

	public void onVideoEvent(int event)
	{
		// Events are dropped when no listener is set.
		if (mEventListener != null) {
			mEventListener.onVideoEvent(event);
		}
	}
}
