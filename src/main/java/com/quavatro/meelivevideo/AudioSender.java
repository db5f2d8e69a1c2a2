/*
 * Java face of a native audio sender. Class loading loads the engine's libraries and registers the
 * native callbacks, and each instance binds a native object to a VideoEngine. Audio parameters,
 * sending, voice effects and background music playback are all native calls on that object.
 * release frees it explicitly, and finalize also tears it down when the object is collected.
 */
package com.quavatro.meelivevideo;

import java.lang.ref.WeakReference;

/**
 * native代码jni直接函数对接处
 *
 */
public class AudioSender {

	/**
	 * 加载相关的jni库
	 */
	static {
		VideoEngine.loadLibraries();
    	// The libraries must be loaded first, or calling this native method throws
    	// UnsatisfiedLinkError.
    	native_init();		//和应用层代码的jni函数对接，C层到java层的对应函数
	}

	public static final String TAG ="AudioSender-java";

	//setEnvironment 使用的声音环境
	public static final int env_none = 0;
	public static final int env_low = 5;
	public static final int env_round = 6;
	public static final int env_high = 7;
	public static final int env_pop = 8;
	public static final int env_holl = 9;
	public static final int env_vacant = 10;
	/**
	 * setMusicTone 使用的音调
	 */
	public static final int tone_no = 4;
	public static final int tone_lower_one = 3;
	public static final int tone_lower_two = 2;
	public static final int tone_lower_three = 1;
	public static final int tone_lower_four = 0;

	public static final int tone_higher_one = 5;
	public static final int tone_higher_two = 6;
	public static final int tone_higer_three = 7;
	public static final int tone_higer_four = 8;

	private int mNativeContext;		//在jni中设置

	public AudioSender(VideoEngine camera)
	{
		// Wrapping the engine in a WeakReference means the native side's handle alone does not
		// keep the engine reachable.
		native_setup(new WeakReference<VideoEngine>(camera));
	}

	/**
	 * Releases resources used by the Audio Sender object.
	 */
	public void release() {
		_release();
	}

	/**
	 * native_finalize runs after the superclass finalize; release is the explicit path for freeing
	 * native resources earlier.
	 */
	protected void finalize() throws Throwable {
		super.finalize();		//调用父类的finalize
		native_finalize();
	}

    /**
     * 填参，设置音频发送需要的参数
     * @param sample_rate			采样率
     * @param channel				音频数据的通道数
     * @param bitrate				编码后的声音码率
     */
	public native void setAudioParams(int sample_rate, int channel, int bitrate);


    public native void collectPublishInfo();
    
    public native void resetPublishParams();

	public native void startSend(int type);

	public native void stopSend();

	public native void setHeadphone(boolean isInternalOutCall);

	//设置声音模式
	public native void setEnvironment(int env);

	/**
	 * 外层传入音乐路径，就地播放
	 * @param path	外层传入的本地音乐文件路径
	 * @param loop	需要循环的次数
	 */
	public native void playMusic(String path, long loop);

	public native void stopMusic();

	public native int getPlayTime();

	public native String getMusicPath();

	public native int getMusicTime();

	public native long getMusicPos();

	public native void setMusicTone(int tone);
	
	public native void setMusicGain(float gain);

	public native void setVoiceGain(float gain);
	/**
	 * native初始化工作
     */
	private static native void native_init();

	private native void native_setup(Object camera_this);

	private native void native_finalize();

	private native void _release();

	public native void setSendMP4();
}
