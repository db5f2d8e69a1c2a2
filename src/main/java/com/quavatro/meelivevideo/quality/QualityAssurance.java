/*
 * Declares static native hooks, implemented in the libraries that VideoEngine.loadLibraries loads.
 * Java callers use them to pass quality metrics to native code and to submit or reset the
 * collected data, with no Java logic in between.
 */
package com.quavatro.meelivevideo.quality;

import com.quavatro.meelivevideo.VideoEngine;

public class QualityAssurance {

	static {
		// Runs once at class initialization, so the libraries are loaded before any native method
		// here can be bound.
		VideoEngine.loadLibraries();
	}

	public static native void changeLogType(int logType);

	public static native void setFinishTimeNode(boolean isTimeOut);

	public static native void setStartTimeNode();

	public static native void submitNormalInfo();

	public static native void setStreamBitrate(int bitrate);

	public static native void setStreamURL(boolean b, String streamUrl,
			String ip, String url, boolean isBackupUrl);

	public static native void setVideoSize(int width, int height);

	public static native void setContinue();

	public static native void setVideoBitrate(int videoBitrate);

	public static native void submitExceptionInfo();

	public static native void setInteruption();

	public static native void setNetworkBitrate(int networkBitrate);

	public static native void submitPlayerOpenInfo();

	public static native void setConnectionFinish();

	public static native void setConnectionStart();

	public static native void setPowerInfoBuffTime(int videoBufferTime);

	public static native void setPowerInfoDiffTime(int realDiffTime);

	public static native void resetData();
}
