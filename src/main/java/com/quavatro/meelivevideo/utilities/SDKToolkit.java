/*
 * Gathers the Java side of the native SDK: native lookups for cached and fastest server addresses,
 * a weakly held application context used to report connectivity to native code, and a main-thread
 * handler that forwards log lines to a weakly held listener. logCallback may be called from any
 * thread; it posts to the handler, so onSDKLog runs on the main looper.
 */
package com.quavatro.meelivevideo.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quavatro.meelivevideo.VideoEngine;

import java.lang.ref.WeakReference;

public class SDKToolkit {

	static {
		VideoEngine.loadLibraries();
		// Must follow loadLibraries so that native_init can be bound.
		native_init();
	}

	private static native void native_init();

	public static native String Version();

	public static native String checkCacheURL(String url, boolean isBackup);

	public static native void updateAddress(String url, String address);

	public static native void completePing(String ip, String delay);

	public static native String getUrlHost(String url);

	public static native String getFastServerInfo(String url);

	public static native void networkChangedByFlag(boolean isNetConnect);

	public interface LogListener {
		void onSDKLog(String line);
	}

	/**
	 * Held weakly so the context can be collected; after that, netWorkState reports disconnected.
	 */
	private static WeakReference<Context> globalAplicationContext = null;

	public static void setApplicationContext(Context con) {
		globalAplicationContext = new WeakReference<Context>(con);
	}

	public static Context getApplicationContext() {
		return (globalAplicationContext == null) ? null : globalAplicationContext.get();
	}

	public static void setContext(Context con) {
		globalAplicationContext = new WeakReference<Context>(con);
	}

	/**
	 * Clears every queued log message and posted callback, so no pending log line reaches the
	 * listener afterwards.
	 */
	public static void releaseHandle() {
		if (handler != null) {
			if (handler.hasMessages(LOG_SDK_MESSAGE)) {
				handler.removeMessages(LOG_SDK_MESSAGE);
			}
			handler.removeCallbacksAndMessages(null);
		}
	}

	static Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case LOG_SDK_MESSAGE:
					if (mLogListener != null) {
						final LogListener mlistener = mLogListener.get();
						if (mlistener != null)
							mlistener.onSDKLog((String) msg.obj);
					}
					break;
				default:
					break;
			}
		}
	};

	private static final int LOG_SDK_MESSAGE = 0x01;

	/**
	 * Weak, so a listener that only this reference holds may be collected, and log lines are then
	 * dropped silently.
	 */
	private static WeakReference<LogListener> mLogListener = null;

	public static void setLogListener(LogListener listener) {
		mLogListener = new WeakReference<LogListener>(listener);
	}

	public static void logCallback(String logTxt) {
		Message msg = new Message();
		msg.what = LOG_SDK_MESSAGE;
		msg.obj = logTxt;
		handler.sendMessage(msg);
	}

	/**
	 * Returns false when no context was set, the context was collected, there is no available
	 * connected network, or any exception is thrown.
	 */
	public static boolean netWorkState() {
		boolean isConnected = false;
		try {
			if (globalAplicationContext != null) {
				Context context = globalAplicationContext.get();
				if(context != null) {
				    ConnectivityManager cMng = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				    NetworkInfo activeNetInfo = cMng.getActiveNetworkInfo();
				    isConnected = (activeNetInfo != null && activeNetInfo.isAvailable() && activeNetInfo.isConnected());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isConnected;
	}

	/**
	 * Reads connectivity on the calling thread and passes the flag to native code.
	 */
	public static void networkChanged() {
		networkChangedByFlag(netWorkState());
	}	
}
