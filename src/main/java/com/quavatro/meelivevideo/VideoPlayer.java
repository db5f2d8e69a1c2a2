/*
 * Plays a stream URL through an IjkMediaPlayer. It reports the player's internal messages to
 * QualityAssurance and forwards some of them to a VideoEvent listener as integer event codes. The
 * caller sets the URL with setStreamUrl, can set the stream type and display, and then calls
 * start(). start() may swap in a fast-server URL, sets the data source and prepares
 * asynchronously. mTargetState records what the caller asked for: start sets PLAYING, stop sets
 * STOPED and release sets IDLE. On a player error, the player is stopped, reset and given the same
 * options again. A runnable then retries every second until the network reports connected,
 * rebuilding the source from the stored URL and type.
 */
package com.quavatro.meelivevideo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.quavatro.meelivevideo.quality.QualityAssurance;
import com.quavatro.meelivevideo.utilities.FastServerSelector;
import com.quavatro.meelivevideo.utilities.SDKToolkit;

import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayer {
	
	public enum ServiceProviderType {
		SPStandardHTTP_RTMP,
		SPChinaNetCenter,
		SPPowerinfo,
	}
	
	public enum PlayerStreamType {
		PLAYER_STREAM_TYPE_LIVE,
		PLAYER_STREAM_TYPE_VOD,
		PLAYER_STREAM_TYPE_LOCAL_FILE,
		PLAYER_STREAM_TYPE_PIPE,
	}

	/**
	 * Kept so that start() can attach the display again after prepareAsync, including on a
	 * reconnect.
	 */
	SurfaceHolder   mSurfaceHolder = null;
	private String 	TAG            = "VideoPlayer";
	private static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_STOPED = 4;

	private String          mStreamUrl         = "";
	/**
	 * Only PLAYING, STOPED and IDLE are ever assigned here. This value gates start(), stop(),
	 * release() and the retry runnable.
	 */
	private int             mTargetState       = STATE_IDLE; // Current playing state
	private boolean         mDetectFastServerFlag = false;
	/**
	 * Weak, so the player does not keep the Context alive. release() sets the reference itself to
	 * null.
	 */
	private WeakReference<Context> mContext;

	VideoEvent.EventListener mEventListener = null;
	ServiceProviderType      mStreamType    = ServiceProviderType.SPStandardHTTP_RTMP;
	PlayerStreamType      mPlayerStreamType    = PlayerStreamType.PLAYER_STREAM_TYPE_LIVE;

	public IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer(0, 0L);

	private IMediaPlayer.OnInkeMessageListener mInkeMessageListener = new IMediaPlayer.OnInkeMessageListener() {
		@Override
		public void onMessage(Message msg, Object obj) {
			// With no listener, every message is dropped, including those that only feed
			// QualityAssurance.
			if(mEventListener == null) {
				return;
			}
			switch (msg.what) {
				case 100:
					QualityAssurance.submitExceptionInfo();
					break;
				case 1:
					QualityAssurance.setConnectionFinish();
					break;
				case 2:
					if (mEventListener != null) {
						mEventListener.onVideoEvent(9);
					}
					break;
				case 5:
					int width = msg.arg1;
					int height = msg.arg2;
					QualityAssurance.setVideoSize(width, height);
					break;
				// For this code, arg1 selects the metric and arg2 carries its value. For 91000 the
				// same value goes to all three bitrate setters.
				case 6000:
					if(msg.arg1 == 91000) {
						int src_bitrate = msg.arg2;
						QualityAssurance.setStreamBitrate(src_bitrate);
						QualityAssurance.setNetworkBitrate(src_bitrate);
						QualityAssurance.setVideoBitrate(src_bitrate);
					}else if(msg.arg1 == 91060) {
						int time_diff = msg.arg2;
						QualityAssurance.setPowerInfoDiffTime(time_diff);
					}else if(msg.arg1 == 91070) {
						int buffer_time = msg.arg2;
						QualityAssurance.setPowerInfoBuffTime(buffer_time);
					}
					break;
				// arg1 701 records an interruption and emits 5 and then 110. Both 702 and 3 emit
				// 6, but only 702 also records the continue.
				case 200:
					switch (msg.arg1) {
						case 701:
							QualityAssurance.setInteruption();
							mEventListener.onVideoEvent(5);
							mEventListener.onVideoEvent(110);
							break;
						case 702:
							QualityAssurance.setContinue();
							mEventListener.onVideoEvent(6);
							break;
						case 3:
							mEventListener.onVideoEvent(6);
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Options are applied here, before any data source is set. The listeners attached here are
	 * attached again by the retry runnable after a reset.
	 */
	public VideoPlayer(Context context) {
		mContext = new WeakReference<>(context);
		IjkMediaPlayer.native_setLogLevel(6);
		setIJKPlayerOption();
		ijkMediaPlayer.setOnInkeMessageListener(mInkeMessageListener);
		ijkMediaPlayer.setOnErrorListener(mErrorListener);
		QualityAssurance.changeLogType(512);
	}

	/**
	 * The error listener calls this again after reset(), so options stay the same across
	 * reconnects.
	 */
	private void setIJKPlayerOption() {
		ijkMediaPlayer.setOption(4, "mediacodec", 0L);
		ijkMediaPlayer.setOption(4, "opensles", 0L);
		ijkMediaPlayer.setOption(4, "overlay-format", 842225234L);
		ijkMediaPlayer.setOption(4, "framedrop", 1L);
		ijkMediaPlayer.setOption(4, "inke_live_stream", 1L);
		ijkMediaPlayer.setOption(4, "start-on-prepared", 1L);
		ijkMediaPlayer.setOption(1, "http-detect-range-support", 0L);
		ijkMediaPlayer.setOption(2, "skip_loop_filter", 48L);
	}

	/**
	 * Only LIVE sets inke_live_stream to 1; VOD, LOCAL_FILE and PIPE set it to 0. Each type
	 * selects its own QualityAssurance log type. Always returns 0.
	 */
	public int setStreamType(PlayerStreamType type) {
		mPlayerStreamType = type;

		long playerType = mPlayerStreamType == PlayerStreamType.PLAYER_STREAM_TYPE_LIVE ? (long) 1:(long)0;
		ijkMediaPlayer.setOption(4, "inke_live_stream", playerType);
		if(mPlayerStreamType == PlayerStreamType.PLAYER_STREAM_TYPE_LIVE){
			QualityAssurance.changeLogType(512);
		}else if(mPlayerStreamType == PlayerStreamType.PLAYER_STREAM_TYPE_VOD) {
			QualityAssurance.changeLogType(4096);
		}else if(mPlayerStreamType == PlayerStreamType.PLAYER_STREAM_TYPE_LOCAL_FILE){
			QualityAssurance.changeLogType(4352);
		}else if(mPlayerStreamType == PlayerStreamType.PLAYER_STREAM_TYPE_PIPE){
			QualityAssurance.changeLogType(4608);
		}
		return 0;
	}

	/**
	 * Does not touch the player; start() applies the URL. Each call resets the QualityAssurance
	 * data and marks a new start time, so every retry begins a fresh measurement.
	 */
	public void setStreamUrl(String url, boolean detectFastServer) {
		FastServerSelector.findServer(url,true);
		FastServerSelector.lastStreamURL = url;

		mStreamUrl = url;
		mDetectFastServerFlag = detectFastServer;
		QualityAssurance.resetData();
		QualityAssurance.setStartTimeNode();
	}

	public void setDisplay(SurfaceHolder holder) {
		ijkMediaPlayer.setDisplay(holder);
		mSurfaceHolder = holder;
	}

	/**
	 * Does nothing while playing or once start has already been requested. After stop() the state
	 * is STOPED, so a retry gets through.
	 */
	public void start() {
		if(!isPlaying() && mTargetState != STATE_PLAYING) {

			try {
				String realUrl = mStreamUrl;
				String server_addr = "";

				// Local files and pipes keep an empty server address.
				if((mPlayerStreamType != PlayerStreamType.PLAYER_STREAM_TYPE_LOCAL_FILE) &&
					(mPlayerStreamType != PlayerStreamType.PLAYER_STREAM_TYPE_PIPE)){
					server_addr = SDKToolkit.getUrlHost(mStreamUrl);
				}

				boolean isfast = false;
				if(mDetectFastServerFlag)
				{
					String check_url  = mStreamUrl;
					String defaultUrl = check_url;
					// fast server info has the form "flag|url|host"
					String fastServer = SDKToolkit.getFastServerInfo(check_url);
					// For "1|u|h": isfast is true, realUrl is u and server_addr is h. For "0|u|h":
					// the same, but not fast. Anything that does not split into three non-empty
					// fields keeps the original URL and host; note that split drops a trailing
					// empty field, so "1|u|" has length 2.
					if(!fastServer.isEmpty()) {
						String[] fs = fastServer.split("\\|");
						if(fs != null && fs.length == 3 && fs[0] != null && !fs[0].isEmpty() &&
							fs[1] != null && !fs[1].isEmpty() &&
							fs[2] != null && !fs[2].isEmpty()) {
							if(fs[0].charAt(0) == '1')
							{
								isfast = true;
							}
							defaultUrl = fs[1];
							server_addr = fs[2];
						}
					}
					realUrl = defaultUrl;
				}

				QualityAssurance.setStreamURL(false, mStreamUrl, realUrl, server_addr, isfast);
				QualityAssurance.submitPlayerOpenInfo();

				ijkMediaPlayer.setDataSource(realUrl);
				QualityAssurance.setConnectionStart();
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			// Event 5 is sent before preparing, the same code sent on buffering message 701.
			mEventListener.onVideoEvent(5);
			ijkMediaPlayer.prepareAsync();
			mTargetState = STATE_PLAYING;

			// Runs after prepareAsync and uses the holder remembered by setDisplay.
			ijkMediaPlayer.setDisplay(mSurfaceHolder);
		}
	}

	public boolean isPlaying()
	{
		return ijkMediaPlayer.isPlaying();
	}

	public void stop() {
		netWorkState();

		// Skipped only when idle. Setting STOPED keeps the retry runnable active and lets start()
		// run again.
		if (mTargetState != STATE_IDLE)
		{
			ijkMediaPlayer.stop();
			mTargetState = STATE_STOPED;
			QualityAssurance.submitNormalInfo();
		}
	}

	public void pause() {
		ijkMediaPlayer.pause();
	}

	public void setLoopPlay(boolean loop) {
		ijkMediaPlayer.setLooping(loop);
	}

	public void release() {

		// Does nothing when already released. It cancels any pending reconnect and clears the context,
		// after which netWorkState() always returns 0.
		if (mTargetState != STATE_IDLE || mContext != null) {
			if (isPlaying()) {
				stop();
			}
			ijkMediaPlayer.release();
			mTargetState = STATE_IDLE;

			if(mErrorHandler != null) {
				mErrorHandler.removeCallbacks(mErrorRunnable);
			}
			if(mErrorRunnable != null) {
				mErrorRunnable = null;
			}

			if(mContext != null) {
				mContext = null;
			}
		}

	}

	/**
	 * Calls made while not playing are dropped, so a mute requested before playback is not
	 * applied.
	 */
	public void setAudioMute(boolean muteFlag) {
		if (isPlaying()) ijkMediaPlayer.setAudioMute(muteFlag);
	}

	public void setEventListener(VideoEvent.EventListener listener) {
		mEventListener = listener;
	}

	public void transform(String filter) throws IllegalStateException {
		ijkMediaPlayer.transform(filter);
	}

	public void Seek(int msec)
	{
		ijkMediaPlayer.seekTo(msec);
	}

	/**
	 * Code -10000 also emits event 3. Every error then stops and resets the player, restores its
	 * options and schedules a retry in 1000 ms. Returning true marks the error as handled.
	 */
	private IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
		@Override
		public boolean onError(IMediaPlayer mp, int what, int extra) {
			Log.e(TAG, "Error: " + what + "," + extra);
			if(-10000 == what) {
				mEventListener.onVideoEvent(3);
			}
			stop();
			ijkMediaPlayer.reset();
			setIJKPlayerOption();
			mErrorHandler.postDelayed(mErrorRunnable, 1000);
			return true;
		}
	};


	/**
	 * Returns 1 only when the context is still reachable and the active network is both available
	 * and connected. Returns 0 otherwise, including on exceptions.
	 */
	public int netWorkState(){
		try {
			if(mContext != null) {
				final Context context = mContext.get();
				if(context != null) {
					// 得到连接管理器对象
					ConnectivityManager connectivityManager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
					if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()
						&& activeNetworkInfo.isConnected()) {
						return 1;
					}
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * 重新连接
	 */
	private Handler mErrorHandler = new Handler();
	/**
	 * Ends once the state is IDLE, which release() sets. When the network is up, it re-attaches
	 * the listeners, restores the URL (resetting QualityAssurance) and the type, and calls
	 * start(). Otherwise it reposts itself every 1000 ms with no limit.
	 */
	private Runnable mErrorRunnable = new Runnable() {
		@Override
		public void run() {
			if (!(mTargetState == STATE_IDLE)) {
				if(1 == netWorkState()) {
					ijkMediaPlayer.setOnInkeMessageListener(mInkeMessageListener);
					ijkMediaPlayer.setOnErrorListener(mErrorListener);
					setStreamUrl(mStreamUrl, mDetectFastServerFlag);
					setStreamType(mPlayerStreamType);
					start();
				}else{
					mErrorHandler.postDelayed(mErrorRunnable, 1000);
				}
			}
		}
	};
}
