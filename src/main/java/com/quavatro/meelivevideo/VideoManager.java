/*
 * Drives a camera preview and a live-stream or MP4-record pipeline. With USE_GL the preview runs
 * through the MediaCamera singleton; otherwise a Camera is opened directly. Sending creates a
 * VideoSender and an AudioSender, and sender events come back through onVideoEvent to restart
 * sending or to start audio. mCurrentState orders the calls: startPreview moves None to Running,
 * startSendInner needs Running and moves to Preparing, event 2 or startRecordInner moves to
 * Sending, stopSendInner returns to Running, and stopPreview returns to None. Preview size, format
 * and facing are kept in fields and passed again to VideoSender and FaceMagicEffect whenever
 * either is reconfigured.
 */
package com.quavatro.meelivevideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.media.MediaCodecInfo;
import android.net.ConnectivityManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.quavatro.meelivevideo.quality.QualityAssurance;
import com.quavatro.meelivevideo.utilities.FastServerSelector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 视频发送核心类。 主要处理逻辑为：初始化、打开摄像头，启动预览、启动视频发送、停止视频发送、关闭预览。在编译时，开关宏"USE_GL"用来控制是
 * 否使用GL。
 */
public class VideoManager extends BroadcastReceiver implements VideoEvent.EventListener {
	private static final String TAG = "VideoManager";
	/**
	 * Output size for live sending. initCamera compares a preview's height against VIDEO_WIDTH and
	 * its width against VIDEO_HEIGHT, because preview sizes are landscape while this output is
	 * portrait.
	 */
	public static final int VIDEO_WIDTH = 368;
	public static final int VIDEO_HEIGHT = 640;
	// 最大拍照分辨率
	private static final int CAMERA_WIDTH = 2000;
	private static final int CAMERA_HEIGHT = 2000;
	// 短视频录制分辨率
	private static final int RECORD_VIDEO_WIDTH = 720;
	private static final int RECORD_VIDEO_HEIGHT = 1280;

	/**
	 * Half side of the square focus area, in camera coordinates that run from -1000 to 1000, so a
	 * tap gives a 200 by 200 area before limitRect clamps it.
	 */
	private static final int FOCUS_RADIUS = 100;

	/**
	 * initFormat configures H264Encoder only when SDK_INT is at least this value.
	 */
	private static final int MEDIA_ENCODER_MIN_VER = 16;
	/**
	 * Static, so the format choice in initFormat happens once per process and every later
	 * initCamera, in any instance, reuses mColorFormat.
	 */
	private static boolean mInitFormat = true;
	/**
	 * Preview format chosen by initFormat, either NV21 or YV12.
	 */
	private static int mColorFormat;

	/**
	 * Static timestamp refreshed on preview start, on send and record start, on send stop and on
	 * each event 4096.
	 */
	public static long rtmpAliveTimestamp = System.currentTimeMillis();

	/**
	 * Chooses between the MediaCamera path and the direct Camera path in startPreview, stopPreview
	 * and is_support_beauty.
	 */
	public static final boolean USE_GL = true;
	public MediaCamera mMediaCamera = MediaCamera.getInstance();

	/**
	 * Non-null from startSendInner until stopSendInner, which covers both Preparing and Sending;
	 * isSending and the flip, mirror and network setters test it.
	 */
	public VideoSender mVideoSender;
	private AudioSender mAudioSender;

	private SurfaceHolder mSurfaceHolder;
	public GLSurfaceView mGLSurfaceView = null;
	/**
	 * Makes startSendInner and switchCameraFacing use the record output size and the short-video
	 * setting.
	 */
	private boolean isRecordMP4 = false;

	/**
	 * Requested flip. It reaches the sender only while the camera is not the back one; the back
	 * camera always gets false.
	 */
	private boolean mFlip;
	/**
	 * Requested front mirror. It is inverted before reaching the sender whenever MediaCamera's
	 * frontRotRevert is set.
	 */
	private boolean mFrontMirror = false;

	private Context mContext;
	private PreviewCallback mPreviewCallback;
	private int mCameraFacing = CameraInfo.CAMERA_FACING_BACK;
	/**
	 * Opened only by initCamera on the direct path. The zoom and focus helpers do nothing while it
	 * is null.
	 */
	private Camera mCamera;
	private int mPreviewWidth, mPreviewHeight;
	private int mPreviewFormat;
	// view output size
	private int mViewWidth, mViewHeight;

	// 录音声道数
	private int audioRecordChannel = 2;

	/**
	 * 以下列表为当前使用单声道录音的手机列表
	 */
	private String[] monoRecoreDeviceList = new String[] { "Nexus 6", };

	/**
	 * Last network class pushed to the sender. startSendInner resets it to 0, so a fresh sender
	 * receives the current class unless that class is itself 0.
	 */
	private int mCurNetworkClass = 0;

	// engine states
	enum State {
		/**
		 * States in lifecycle order. StatePreparing means a sender exists but audio has not
		 * started yet.
		 */
		StateNone, StateRunning, StatePreparing, StateSending,
	}

	private State mCurrentState = State.StateNone;

	// auto server detecting
	private boolean mDetectFastServer = false;
	// server url for sending
	private String mServerUrl;
	// capture one image
	private CaptureImageDoneListener mImageListener = null;
	/**
	 * One-shot request flag, set by captureImage and cleared by PreviewCallback after one JPEG is
	 * delivered.
	 */
	private boolean mCaptureOneImage = false;
	private boolean mFullImage = false;

	/**
	 * Receives every sender event that onVideoEvent does not consume.
	 */
	private VideoEvent.EventListener mEventListener = null;

	// zooming
	private float mScale = 1;
	/**
	 * Bounds for pinch zoom. mZoomRatio turns the part of the scale above mMinScale into camera
	 * zoom steps, which are then clamped to mMinZoom..mMaxZoom.
	 */
	private float mMaxScale = 1;
	private float mMinScale = 1;
	private int mMaxZoom = 1;
	private int mMinZoom = 1;
	private float mZoomRatio = 1;

	// special effect
	public static final int ToneLower4 = 0;
	/**
	 * Tone values for setMusicTone run from 0 to 8, with ToneNone at 4 and four steps on each
	 * side.
	 */
	public static final int ToneLower3 = 1;
	public static final int ToneLower2 = 2;
	public static final int ToneLower1 = 3;
	public static final int ToneNone = 4;
	public static final int ToneHigher1 = 5;
	public static final int ToneHigher2 = 6;
	public static final int ToneHigher3 = 7;
	public static final int ToneHigher4 = 8;
	/**
	 * Environment values for setVoiceEnvironment; 1 to 4 are not defined here.
	 */
	public static final int EnvNone = 0;
	public static final int EnvLow = 5;
	public static final int EnvRound = 6;
	public static final int EnvHigh = 7;
	public static final int EnvPop = 8;
	public static final int EnvRap = 9;
	public static final int EnvVacant = 10;

	/**
	 * mMusicPath and mMusicPos are saved when sending stops so that the next audio start resumes
	 * the track at that position.
	 */
	private String mMusicPath;
	private long mMusicPos;
	/**
	 * Play time already elapsed before the current audio session; getMusicTime adds it to the
	 * sender's time.
	 */
	private int mLastMusicTime;

	/**
	 * Track requested while not Sending. When audio starts it plays from 0 and takes priority over
	 * a saved resume position.
	 */
	private String mPendingMusic;

	/**
	 * Sets up the preview callback for the direct path and switches audio to mono on listed
	 * models.
	 */
	public VideoManager(Context context) {
		mContext = context;

		mPreviewCallback = new PreviewCallback();

		QualityAssurance.changeLogType(256);

		// 根据不同的手机型号设置录音声道数
		String model = android.os.Build.MODEL;
		// Matches Build.MODEL by exact string equality; any other model keeps 2 channels.
		for (String tmpStr : monoRecoreDeviceList) {
			if (tmpStr.equals(model)) {
				audioRecordChannel = 1;
			}
		}
	}

	/**
	 * Only records the facing; it does not reopen the camera (switchCameraFacing does that through
	 * MediaCamera). It resets the pinch scale and reapplies flip for the new side.
	 */
	public void setCameraFacing(int cameraFacing) {
		if (mCameraFacing != cameraFacing) {
			mCameraFacing = cameraFacing;
			// reset scale
			mScale = 1;
			if (mVideoSender != null) {
				// !!! have to reset flip mode when switching camera
				if (mCameraFacing == CameraInfo.CAMERA_FACING_BACK) {
					mVideoSender.setFlip(false);
				} else {
					mVideoSender.setFlip(mFlip);
				}
			}
		}
	}

	public int getCameraFacing() {
		return mCameraFacing;
	}

	/**
	 * Returns MediaCamera's camera, not the mCamera field used by the direct path.
	 */
	public Camera getCamera() {
		return MediaCamera.getInstance().getCamera();
	}

	/**
	 * Stores the flag and pushes it to the sender only when the camera is not the back one and a
	 * sender exists.
	 */
	public void setFlip(boolean flip) {
		if (mFlip != flip) {
			mFlip = flip;
			if (mCameraFacing != CameraInfo.CAMERA_FACING_BACK && mVideoSender != null) {
				mVideoSender.setFlip(flip);
			}
		}
	}

	public boolean getFlip() {
		return mFlip;
	}

	/**
	 * Registered for connectivity changes from startPreview to stopPreview; a change is ignored
	 * while no sender exists.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if (mVideoSender != null) {
			updateNetworkClass();
		}
	}

	/**
	 * Callers must ensure mVideoSender is non-null. The sender is updated only when the class
	 * differs from the last value pushed.
	 */
	private void updateNetworkClass() {
		int netClass = NetworkUtil.getNetworkClass(mContext);
		Log.i(TAG, "network class: " + netClass);
		if (mCurNetworkClass != netClass) {
			mVideoSender.setNetworkClass(netClass);
			mCurNetworkClass = netClass;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * Linear search; an empty list gives false.
	 */
	private static boolean supportColorFormat(List<Integer> colorFormatArray,
			int colorFormat) {
		boolean isSupported = false;
		for (int format : colorFormatArray) {
			if (format == colorFormat) {
				isSupported = true;
				break;
			}
		}
		return isSupported;
	}

	/**
	 * Trace: if NV21 is offered, the preview is NV21 and the codec is semi-planar, unless the
	 * encoder is available and lacks semi-planar; then the codec becomes planar, with a YV12
	 * preview if offered. If NV21 is not offered, the preview is YV12 and the codec turns planar
	 * only if the encoder supports planar.
	 */
	@SuppressLint("NewApi")
	private static void initFormat(List<Integer> colorFormatArray) {
		boolean supportEncode = MEDIA_ENCODER_MIN_VER <= Build.VERSION.SDK_INT;
		int codecFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
		if (supportColorFormat(colorFormatArray,
				ImageFormat.NV21)) {
			// NV21 = YUV420SP
			mColorFormat = ImageFormat.NV21;
			if (supportEncode
					&& !H264Encoder
							.supportColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)) {
				if (supportColorFormat(colorFormatArray,
						ImageFormat.YV12/* YV12 = YUV420PLANAR */)) {
					mColorFormat = ImageFormat.YV12;
					codecFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
				} else {
					codecFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
				}
			}
		} else {
			mColorFormat = ImageFormat.YV12;
			if (supportEncode
					&& H264Encoder
							.supportColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar)) {
				codecFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
			}
		}

		// Below MEDIA_ENCODER_MIN_VER only the preview format is chosen, and H264Encoder is left
		// as it was.
		if (supportEncode) {
			H264Encoder.setColorFormat(codecFormat);
		}

		mInitFormat = false;
	}

	public void enableBeauty(boolean enabled) {
		FaceMagicEffect.getInstance().enableBeauty(enabled);
	}

	public void enableEffect(boolean enabled) {
		FaceMagicEffect.getInstance().enableEffect(enabled);
	}

	public void setFaceDetectTrackDataPath(String path) {
		FaceMagicEffect.getInstance().setFaceDetectTrackDataPath(path);
	}

	public void setEffectResPath(String path) {
		FaceMagicEffect.getInstance().setEffectResPath(path);
	}

	/**
	 * This and the next three methods call VideoEffect directly and return its int result
	 * unchanged.
	 */
	public int createGifWithVideoFile(String inVideoPath, String outGifPath) {
		return VideoEffect.createGifWithVideoFile(inVideoPath, outGifPath);
	}

	public int createVideoWithMaskImage(String MaskImagePath,
			String inVideoPath, String outVideoPath) {
		return VideoEffect.createVideoWithMaskImage(MaskImagePath, inVideoPath,
				outVideoPath);
	}

	public int dropMP4FileAudioTrack(String inputMp4Path, String outputMp4Path) {
		return VideoEffect.dropMP4FileAudioTrack(inputMp4Path, outputMp4Path);
	}

	public int optimizeShortVideoFile(String inputMp4Path, String outputMp4Path) {
		return VideoEffect.optimizeMP4File(inputMp4Path, outputMp4Path);
	}

	/**
	 * The value is always stored for later senders, but it is pushed now only for the front camera
	 * with an active sender.
	 */
	public void setFrontMirror(boolean mirror) {
		mFrontMirror = mirror;
		if ((mCameraFacing == CameraInfo.CAMERA_FACING_FRONT)
				&& (mVideoSender != null)) {
			if (MediaCamera.getInstance().frontRotRevert)
				mVideoSender.setFrontMirror(!mFrontMirror);
			else {
				mVideoSender.setFrontMirror(mFrontMirror);
			}
		}
	}

	public boolean initActionZoom(int centerX, int centerY) {
		return MediaCamera.getInstance().initActionZoom(centerX, centerY);
	}

	public boolean touchAction(int downX, int downY, int curX, int curY,
			int rawX, int rawY) {
		return MediaCamera.getInstance().touchAction(downX, downY, curX, curY,
				rawX, rawY);
	}

	/**
	 * Opens the direct-path camera and picks, by ascending width, the first size at least 640 wide
	 * and 368 tall. Example: from 320x240, 640x480 and 1280x720 it picks 640x480.
	 */
	private void initCamera() {
		mCamera = Camera.open(mCameraFacing);

		Camera.Parameters parameters = mCamera.getParameters();

		List<Camera.Size> supportedPreviewSizes = parameters
				.getSupportedPreviewSizes();

		Collections.sort(supportedPreviewSizes, new SizeWidthComparator());

		// find chosen size
		int standardSizePos = -1;
		for (int i = 0; i < supportedPreviewSizes.size(); ++i) {
			Camera.Size previewSize = supportedPreviewSizes.get(i);
			if (previewSize.height >= VIDEO_WIDTH
					&& previewSize.width >= VIDEO_HEIGHT) {
				standardSizePos = i;
				break;
			}
		}
		Log.i(TAG, "standardSizePos: " + standardSizePos);

		Camera.Size chosenSize = null;
		if (-1 != standardSizePos) {
			chosenSize = supportedPreviewSizes.get(standardSizePos);
		} else {
			// No size is large enough, so the widest one is used.
			chosenSize = supportedPreviewSizes.get(supportedPreviewSizes.size() - 1);
		}

		if (null != chosenSize) {
			Log.i(TAG, "chosenSize.width: " + chosenSize.width
					+ " chosenSize.height: " + chosenSize.height);
		}

		parameters.setPreviewSize(chosenSize.width, chosenSize.height);
		mPreviewWidth = chosenSize.width;
		mPreviewHeight = chosenSize.height;

		// Only the first initCamera in the process inspects the formats; later ones reuse
		// mColorFormat.
		if (mInitFormat) {
			List<Integer> supportedPreviewFormats = parameters
					.getSupportedPreviewFormats();
			Log.i(TAG, "supported preview format:");
			for (Integer i : supportedPreviewFormats) {
				traceImageFormat(i);
			}
			initFormat(supportedPreviewFormats);
		}

		// chosenFormat == mColorFormat
		parameters.setPreviewFormat(mColorFormat);

		mCamera.setParameters(parameters);

		// 90 degree
		mCamera.setDisplayOrientation(90);

		// Reads the format back from the camera instead of assuming mColorFormat, so the
		// callback's conversion matches the actual frames.
		mPreviewFormat = mCamera.getParameters().getPreviewFormat();
		Log.i(TAG, "current preview format:");
		traceImageFormat(mPreviewFormat);
	}

	/**
	 * Hands the GLSurfaceView to MediaCamera at AdaptFeature's preview size. startPreview_gl
	 * reuses the stored view if it has to initialise the camera again.
	 */
	@SuppressLint("NewApi")
	public void init_view(GLSurfaceView view) {
		int PregW = AdaptFeature.getInstance().mPreview_width;
		int PregH = AdaptFeature.getInstance().mPreview_height;
		mGLSurfaceView = view;

		// mContext must be an Activity here, or the cast throws.
		Activity dest = (Activity) mContext;
		MediaCamera.getInstance().setActivity(dest);
		MediaCamera.getInstance().setEventListener(this);
		MediaCamera.getInstance().init(PregW, PregH, mCameraFacing, mGLSurfaceView);
		Log.e(TAG, "camera init end");
	}

	/**
	 * Initialises MediaCamera only if it has no camera, then starts it and copies the preview and
	 * picture sizes and the format into the sender and FaceMagicEffect.
	 */
	private void startPreview_gl() {
		if (MediaCamera.getInstance().getCamera() == null) {
			Activity dest = (Activity) mContext;
			MediaCamera.getInstance().setActivity(dest);
			int PregW = AdaptFeature.getInstance().mPreview_width;
			int PregH = AdaptFeature.getInstance().mPreview_height;
			MediaCamera.getInstance().setEventListener(this);
			MediaCamera.getInstance().init(PregW, PregH, mCameraFacing, mGLSurfaceView);
			MediaCamera.getInstance().setShowBeautyFace(true);
		}
		if (MediaCamera.getInstance().getCamera() != null) {
			MediaCamera.getInstance().start();

			int pic_height = MediaCamera.getInstance().getPic_height();
			int pic_width = MediaCamera.getInstance().getPic_width();

			mPreviewWidth = MediaCamera.getInstance().getPreview_width();
			mPreviewHeight = MediaCamera.getInstance().getPreview_height();

			mPreviewFormat = MediaCamera.getInstance().getCameraPreviewFormat();

			// The value passed as degree is a facing constant: an orientation of 90 maps to back,
			// 270 to front, and any other keeps mCameraFacing. Example: a front camera reporting
			// 90 gives CAMERA_FACING_BACK. The same mapping repeats in startPreview_i,
			// startSendInner and switchCameraFacing.
			int degree = mCameraFacing;
			if (MediaCamera.getInstance().getCamera_info_degree() == 90) {
				degree = CameraInfo.CAMERA_FACING_BACK;
			} else if (MediaCamera.getInstance().getCamera_info_degree() == 270) {
				degree = CameraInfo.CAMERA_FACING_FRONT;
			}
			if (mVideoSender != null) {
				mVideoSender.setPreviewParams(mPreviewWidth, mPreviewHeight,
						pic_width, pic_height, mPreviewFormat, degree);
			}

			FaceMagicEffect.getInstance().init(mContext, mPreviewWidth,
					mPreviewHeight);
			FaceMagicEffect.getInstance().setPreviewParams(mPreviewWidth,
					mPreviewHeight, pic_width, pic_height, mPreviewFormat, degree);
		}
	}

	private void stopPreview_gl() {
		MediaCamera.getInstance().stop();
		MediaCamera.getInstance().release();
	}

	/**
	 * Direct path: the output is fixed at VIDEO_WIDTH by VIDEO_HEIGHT, and frames arrive through
	 * mPreviewCallback.
	 */
	private void startPreview_i() {
		initCamera();

		int degree = mCameraFacing;
		if (MediaCamera.getInstance().getCamera_info_degree() == 90) {
			degree = CameraInfo.CAMERA_FACING_BACK;
		} else if (MediaCamera.getInstance().getCamera_info_degree() == 270) {
			degree = CameraInfo.CAMERA_FACING_FRONT;
		}
		if (mVideoSender != null) {
			mVideoSender.setPreviewParams(mPreviewWidth, mPreviewHeight,
					VIDEO_WIDTH, VIDEO_HEIGHT, mPreviewFormat, degree);
		}

		FaceMagicEffect.getInstance().setPreviewParams(mPreviewWidth,
				mPreviewHeight, VIDEO_WIDTH, VIDEO_HEIGHT, mPreviewFormat,
				degree);

		// A failure to attach the surface is only logged, and the preview is still started.
		try {
			mCamera.setPreviewDisplay(mSurfaceHolder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		mCamera.setPreviewCallback(mPreviewCallback);
		mCamera.startPreview();
	}

	/**
	 * Registers this receiver, which stopPreview unregisters, so the two calls must be paired.
	 */
	public void startPreview(SurfaceHolder holder) {
		IntentFilter filter = new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION);
		mContext.registerReceiver(this, filter);

		mSurfaceHolder = holder;
		if (USE_GL)
			startPreview_gl();
		else
			startPreview_i();
		mCurrentState = State.StateRunning;

		rtmpAliveTimestamp = System.currentTimeMillis();
	}

	/**
	 * The record flag is set before startRecordInner so that startSendInner picks the record
	 * output size. Fast-server detection is turned off for recording.
	 */
	public void startRecord(String url, String output) {
		isRecordMP4 = true;
		H264Encoder.setRecordMP4(true);
		mDetectFastServer = false;
		MediaCamera.getInstance().setPicPath(output);
		rtmpAliveTimestamp = System.currentTimeMillis();
		startRecordInner(url, output);
	}

	/**
	 * Unlike live sending, audio starts at once and the state becomes Sending without waiting for
	 * event 2.
	 */
	private void startRecordInner(String url, String output) {
		startSendInner(url);
		// Returns when no audio sender exists, for example when startSendInner gave up because
		// MediaCamera had no camera.
		if (mAudioSender == null)
			return;
		mAudioSender.setSendMP4();
		mAudioSender.setAudioParams(16, audioRecordChannel, 44100);
		mAudioSender.startSend(2);
		// Pending music wins over a saved position and clears it.
		if (mPendingMusic != null) {
			mLastMusicTime = 0;
			mAudioSender.playMusic(mPendingMusic, 0);
			mPendingMusic = null;
			mMusicPath = null;
			mMusicPos = 0;
		} else if (mMusicPath != null && 0 <= mMusicPos) {
			mAudioSender.playMusic(mMusicPath, mMusicPos);
			mMusicPath = null;
			mMusicPos = 0;
		}
		mCurrentState = State.StateSending;
	}

	/**
	 * The encoder's record flag is cleared only after the senders are released.
	 */
	public void stopRecord() {
		stopSend();
		H264Encoder.setRecordMP4(false);
		isRecordMP4 = false;
	}

	/**
	 * Starts quality-assurance tracking, asks FastServerSelector about the URL and remembers it
	 * before the senders are built.
	 */
	public void startSend(String url, boolean detectFastServer) {
		// update rtmp quality assurance config
		VideoSender.beginQualityAssurance();

		FastServerSelector.findServer(url, true);
		FastServerSelector.lastStreamURL = url;
		mDetectFastServer = detectFastServer;

		rtmpAliveTimestamp = System.currentTimeMillis();

		startSendInner(url);
	}

	/**
	 * Every call builds new senders, so it must follow stopSendInner or a fresh preview, which is
	 * what the Running check enforces.
	 */
	private void startSendInner(String url) {
		if (mCurrentState != State.StateRunning) {
			Log.e(TAG, "state is not correct");
			return;
		}

		if (mServerUrl != url) {
			mServerUrl = url;
		}

		// Without a MediaCamera camera, no senders are created and the state stays Running.
		if (MediaCamera.getInstance().getCamera() == null)
			return;

		mAudioSender = new AudioSender(VideoEngine.getInst());
		mVideoSender = new VideoSender();
		MediaCamera.getInstance().setVideoSender(mVideoSender);

		mCurNetworkClass = 0;
		updateNetworkClass();

		int degree = mCameraFacing;
		if (MediaCamera.getInstance().getCamera_info_degree() == 90) {
			degree = CameraInfo.CAMERA_FACING_BACK;
		} else if (MediaCamera.getInstance().getCamera_info_degree() == 270) {
			degree = CameraInfo.CAMERA_FACING_FRONT;
		}
		if (isRecordMP4) {
			mVideoSender.enableShortVideoSetting(true);
			mVideoSender.setPreviewParams(mPreviewWidth, mPreviewHeight,
					RECORD_VIDEO_WIDTH, RECORD_VIDEO_HEIGHT, mPreviewFormat, degree);
			FaceMagicEffect.getInstance().setPreviewParams(mPreviewWidth,
					mPreviewHeight, RECORD_VIDEO_WIDTH, RECORD_VIDEO_HEIGHT,
					mPreviewFormat, degree);
		} else {
			mVideoSender.setPreviewParams(mPreviewWidth, mPreviewHeight,
					VIDEO_WIDTH, VIDEO_HEIGHT, mPreviewFormat, degree);
			FaceMagicEffect.getInstance().setPreviewParams(mPreviewWidth,
					mPreviewHeight, VIDEO_WIDTH, VIDEO_HEIGHT, mPreviewFormat,
					degree);
		}
		// Only the front camera gets flip and mirror here; the back camera keeps the sender's
		// defaults.
		if (mCameraFacing == CameraInfo.CAMERA_FACING_FRONT) {
			boolean mirror = mFlip;

			mVideoSender.setFlip(mirror);
			if (MediaCamera.getInstance().frontRotRevert)
				mVideoSender.setFrontMirror(!mFrontMirror);
			else
				mVideoSender.setFrontMirror(mFrontMirror);
		}

		mVideoSender.setEventListener(this);
		mVideoSender.setServerUrl(url, mDetectFastServer);
		// Set before startSend, so events raised once sending begins find Preparing.
		mCurrentState = State.StatePreparing;
		mVideoSender.startSend();
	}

	/**
	 * After stopping, quality info is submitted and the alive timestamp is refreshed.
	 */
	public void stopSend() {
		stopSendInner();

		// update rtmp quality assurance config
		VideoSender.submitQualityInfo(true);

		rtmpAliveTimestamp = System.currentTimeMillis();
	}

	/**
	 * When the state is Sending, the music path, position and accumulated time are saved before
	 * audio stops, so a later start can resume. In Preparing, audio never started and is only
	 * released.
	 */
	private void stopSendInner() {
		if (mVideoSender == null)
			return;
		if (mCurrentState == State.StateSending) {
			mMusicPath = mAudioSender.getMusicPath();
			mMusicPos = mAudioSender.getMusicPos();
			// Accumulates across restarts: 30 s played now plus 10 s saved earlier stores 40.
			mLastMusicTime = getMusicTime();
			stopMusic();
			mAudioSender.stopSend();
		}

		mVideoSender.stopSend();

		mAudioSender.release();
		mAudioSender = null;
		mVideoSender.release();
		mVideoSender = null;
		MediaCamera.getInstance().setVideoSender(null);
		// Back to Running, which lets startSendInner run again.
		mCurrentState = State.StateRunning;
	}

	private void stopPreview_i() {
		mCamera.setPreviewCallback(null);
		mCamera.stopPreview();
		releaseCamera();
	}

	/**
	 * Unregistering throws if startPreview did not register first. Sending is not stopped here,
	 * yet the state becomes None regardless.
	 */
	public void stopPreview() {
		if (USE_GL)
			stopPreview_gl();
		else
			stopPreview_i();
		FaceMagicEffect.getInstance().Uninit();
		mContext.unregisterReceiver(this);
		mCurrentState = State.StateNone;
	}

	public boolean is_support_beauty() {
		if (USE_GL) {
			return AdaptFeature.getInstance().mBeauty_enable;
		} else {
			return false;
		}
	}

	private void releaseCamera() {
		mCamera.release();
		mCamera = null;
	}

	/**
	 * True in both Preparing and Sending.
	 */
	public boolean isSending() {
		return (mVideoSender != null);
	}

	/**
	 * Updates the facing, effect orientation and mirror first, then lets MediaCamera rotate the
	 * camera and refreshes the preview fields. A live sender is reconfigured with the same size
	 * choice as startSendInner.
	 */
	public void switchCameraFacing() {
		if (mCameraFacing == CameraInfo.CAMERA_FACING_FRONT) { // 00000001: front
			setCameraFacing(CameraInfo.CAMERA_FACING_BACK);
			FaceMagicEffect.getInstance().setEffectCameraOrient(1);
			if (mVideoSender != null) {
				mVideoSender.setFrontMirror(false);
			}
		} else { // 00000000: back
			setCameraFacing(CameraInfo.CAMERA_FACING_FRONT);
			FaceMagicEffect.getInstance().setEffectCameraOrient(0);
			if (mVideoSender != null) {
				if (MediaCamera.getInstance().frontRotRevert)
					mVideoSender.setFrontMirror(!mFrontMirror);
				else
					mVideoSender.setFrontMirror(mFrontMirror);
			}
		}
		// Runs after mCameraFacing is updated; the preview size and format are read again only if
		// a camera is open afterwards.
		MediaCamera.getInstance().rotateCamera();
		if (MediaCamera.getInstance().getCamera() != null) {
			mPreviewWidth = MediaCamera.getInstance().getPreview_width();
			mPreviewHeight = MediaCamera.getInstance().getPreview_height();
			mPreviewFormat = MediaCamera.getInstance().getCameraPreviewFormat();
		}

		Log.e(TAG, "LYN---change_facing1");

		if (mVideoSender != null) {
			int d = mCameraFacing;
			if (MediaCamera.getInstance().getCamera_info_degree() == 90) {
				d = CameraInfo.CAMERA_FACING_BACK;
			} else if (MediaCamera.getInstance().getCamera_info_degree() == 270) {
				d = CameraInfo.CAMERA_FACING_FRONT;
			}
			if (isRecordMP4) {
				mVideoSender.setPreviewParams(mPreviewWidth, mPreviewHeight,
						RECORD_VIDEO_WIDTH, RECORD_VIDEO_HEIGHT, mPreviewFormat, d);
				FaceMagicEffect.getInstance()
						.setPreviewParams(mPreviewWidth, mPreviewHeight,
								RECORD_VIDEO_WIDTH, RECORD_VIDEO_HEIGHT,
								mPreviewFormat, d);
			} else {
				mVideoSender.setPreviewParams(mPreviewWidth, mPreviewHeight,
						VIDEO_WIDTH, VIDEO_HEIGHT, mPreviewFormat, d);
				FaceMagicEffect.getInstance()
						.setPreviewParams(mPreviewWidth, mPreviewHeight,
								VIDEO_WIDTH, VIDEO_HEIGHT, mPreviewFormat, d);
			}
		}
	}

	// capture current preview image
	public void captureImage(CaptureImageDoneListener listener, boolean full) {
		mImageListener = listener;
		mCaptureOneImage = true;
		mFullImage = full;
	}

	public interface CaptureImageDoneListener {
		void onImageDone(byte[] buf);
	}

	/**
	 * While Sending, each frame goes through FaceMagicEffect and the processed bytes replace buf,
	 * so a capture on the same frame includes the effect.
	 */
	class PreviewCallback implements Camera.PreviewCallback {
		@Override
		public void onPreviewFrame(byte[] buf, Camera camera) {
			if (mCurrentState == State.StateSending) {
				ByteBuffer bb = FaceMagicEffect.getInstance().Process(buf);
				buf = new byte[bb.remaining()];
				bb.get(buf);
				mVideoSender.previewFrame(buf);
			}

			if (mCaptureOneImage) {
				// YV12 ---> NV21
				if (mPreviewFormat == ImageFormat.YV12) {
					byte[] nv12 = new byte[buf.length];
					int yStride = mPreviewWidth * mPreviewHeight;
					int vStride = yStride + yStride / 4;
					System.arraycopy(buf, 0, nv12, 0, yStride);
					for (int i = 0; i < yStride / 4; ++i) {
						nv12[yStride + i * 2] = buf[yStride + i];
						nv12[yStride + i * 2 + 1] = buf[vStride + i];
					}
					buf = nv12;
				}

				// By default the crop is half the preview height wide. Example: for 640x480 it is
				// 240, giving (0,0,240,480) on the back camera and (400,0,640,480) on the front; a
				// full capture uses the whole frame.
				int halfWidth = mPreviewHeight / 2;
				if (mFullImage) {
					halfWidth = mPreviewWidth;
				}
				Rect rc = mCameraFacing == CameraInfo.CAMERA_FACING_BACK ? new Rect(0,
						0, halfWidth, mPreviewHeight) : new Rect(mPreviewWidth
						- halfWidth, 0, mPreviewWidth, mPreviewHeight);
				YuvImage yuv = new YuvImage(buf, ImageFormat.NV21, mPreviewWidth,
						mPreviewHeight, null);
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// JPEG quality is 90.
				yuv.compressToJpeg(rc, 90, bos);
				mImageListener.onImageDone(bos.toByteArray());

				mCaptureOneImage = false;
			}
		}
	}

	/**
	 * Events 104 and 3 restart sending with the saved URL, and event 2 starts audio when
	 * Preparing. These three are not forwarded to mEventListener; event 4096 refreshes the
	 * timestamp and is forwarded like any other.
	 */
	@Override
	public void onVideoEvent(int eventType) {
		Log.i(TAG, "[VideoSender] event code:" + eventType);
		switch (eventType) {
		case 104:
			if (mCurrentState == State.StatePreparing
					|| mCurrentState == State.StateSending) {
				// stopSendInner returns the state to Running, which startSendInner requires. Music
				// saved by the stop resumes on the next event 2, not immediately.
				stopSendInner();
				startSendInner(mServerUrl);
			}
			break;
		case 3:
			if (mCurrentState == State.StatePreparing
					|| mCurrentState == State.StateSending) {
				stopSendInner();
				startSendInner(mServerUrl);
			}
			break;
		case 2:
			// Same audio start and music resume as startRecordInner, reached once the sender
			// reports event 2.
			if (mCurrentState == State.StatePreparing) {
				mAudioSender.setAudioParams(16, audioRecordChannel, 44100);
				mAudioSender.startSend(2);
				if (mPendingMusic != null) {
					mLastMusicTime = 0;
					mAudioSender.playMusic(mPendingMusic, 0);
					mPendingMusic = null;
					mMusicPath = null;
					mMusicPos = 0;
				} else if (mMusicPath != null && 0 <= mMusicPos) {
					mAudioSender.playMusic(mMusicPath, mMusicPos);
					mMusicPath = null;
					mMusicPos = 0;
				}
				mCurrentState = State.StateSending;
			}
			break;
		case 4096:
			rtmpAliveTimestamp = System.currentTimeMillis();
			// fall through: still forwarded to the listener
		default:
			if (mEventListener != null) {
				mEventListener.onVideoEvent(eventType);
			}
			break;
		}
	}

	/**
	 * Logs a label for the four YUV formats listed and a generic message for any other value.
	 */
	public static void traceImageFormat(int format) {
		String tag = "unknown image format " + format;
		if (format == ImageFormat.YV12) {
			tag = "YCbCr_420_P, YV12";
		}
		if (format == ImageFormat.NV21) {
			tag = "YCbCr_420_SP, NV21";
		}
		if (format == ImageFormat.YUY2) {
			tag = "YCbCr_422_I, YUY2";
		}
		if (format == ImageFormat.NV16) {
			tag = "YCbCr_422_SP, NV16";
		}
		Log.i(TAG, tag);
	}

	public void setEventListener(VideoEvent.EventListener listener) {
		mEventListener = listener;
	}

	/**
	 * This and the next three helpers read mCamera's parameters. Without a camera they do nothing,
	 * and the getters return 1 if no camera is open or the read throws.
	 */
	private boolean supportZoom() {
		boolean rc = false;

		if (null != mCamera) {
			Camera.Parameters parameters = mCamera.getParameters();
			rc = parameters.isZoomSupported();
		}

		return rc;
	}

	private int getMaxZoom() {
		int rc = 1;

		if (null != mCamera) {
			try {
				Camera.Parameters parameters = mCamera.getParameters();
				rc = parameters.getMaxZoom();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return rc;
	}

	private int getCurZoom() {
		int rc = 1;

		if (null != mCamera) {
			try {
				Camera.Parameters parameters = mCamera.getParameters();
				rc = parameters.getZoom();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return rc;
	}

	private void setCurZoom(int value) {
		if (null != mCamera) {
			try {
				Camera.Parameters parameters = mCamera.getParameters();
				parameters.setZoom(value);
				mCamera.setParameters(parameters);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void initZoom(View parent, int centerX, int centerY) {
		MediaCamera.getInstance().initZoom(parent, centerX, centerY);
	}

	/**
	 * Clamps each edge to the camera area bounds of -1000 to 1000 after a focus square crosses the
	 * border.
	 */
	void limitRect(Rect rc) {
		if (rc.left < -1000) {
			rc.left = -1000;
		}
		if (rc.top < -1000) {
			rc.top = -1000;
		}
		if (1000 < rc.right) {
			rc.right = 1000;
		}
		if (1000 < rc.bottom) {
			rc.bottom = 1000;
		}
	}

	void dumpRect(Rect rc) {
		Log.i(TAG, "rect left: " + rc.left);
		Log.i(TAG, "rect top: " + rc.top);
		Log.i(TAG, "rect right: " + rc.right);
		Log.i(TAG, "rect bottom: " + rc.bottom);
	}

	/**
	 * Maps 0..width onto -1000..1000. Example: width 1080 and x 270 give 500 - 1000 = -500.
	 */
	public int viewXToCameraX(float x, int width) {
		// camera coordinates range from -1000 to 1000
		int cameraX = (int) (x * 2000 / width) - 1000;
		return cameraX;
	}

	public int viewYToCameraY(float y, int height) {
		int cameraY = (int) (y * 2000 / height) - 1000;
		return cameraY;
	}

	/**
	 * Only runs when the camera supports focus areas. Example: (950, 0) gives (850,-100,1050,100),
	 * clamped to a right edge of 1000, with weight 1000 and auto focus mode.
	 */
	@SuppressLint("NewApi")
	public void focusByCameraPoint(int cameraX, int cameraY) {
		if (mCamera != null) {
			Camera.Parameters parameters = mCamera.getParameters();
			if (0 < parameters.getMaxNumFocusAreas()) {
				mCamera.cancelAutoFocus();

				List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
				Rect rect = new Rect(cameraX - FOCUS_RADIUS, cameraY
						- FOCUS_RADIUS, cameraX + FOCUS_RADIUS, cameraY
						+ FOCUS_RADIUS);
				limitRect(rect);
				Camera.Area area = new Camera.Area(rect, 1000);
				focusAreas.add(area);
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				parameters.setFocusAreas(focusAreas);

				try {
					mCamera.setParameters(parameters);
					mCamera.autoFocus(mFocusCB);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Logged even if setParameters or autoFocus threw.
				dumpRect(rect);
			}
		}
	}

	/**
	 * A pinch scales from baseScale by the ratio of finger distances, which is measured first at
	 * the first two-pointer move. Changes under 10 pixels are ignored. Example: 200 to 300 px
	 * gives a scale of 1.5, clamped to mMaxScale; with mMinScale 1 and mZoomRatio 20 it gives zoom
	 * 10.
	 */
	private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
		float baseValue = 0;
		float baseScale;
		boolean zooming;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction() & MotionEvent.ACTION_MASK;
			Log.i(TAG, "onTouch, action: " + action);
			if (action == MotionEvent.ACTION_DOWN) {
				baseValue = 0;
				baseScale = mScale;
				zooming = false;
			} else if (action == MotionEvent.ACTION_MOVE) {
				int pointCount = event.getPointerCount();
				if (pointCount == 2) {
					zooming = true;

					float x = event.getX(0) - event.getX(1);
					float y = event.getY(0) - event.getY(1);
					float value = (float) Math.sqrt(x * x + y * y);
					if (baseValue == 0) {
						baseValue = value;
					} else if ((value - baseValue) >= 10
							|| (value - baseValue) <= -10) {
						float scale = value / baseValue;
						Log.i(TAG, "scale: " + scale);

						float newScale = baseScale * scale;

						if (mMaxScale < newScale) {
							newScale = mMaxScale;
						} else if (newScale < mMinScale) {
							newScale = mMinScale;
						}
						Log.i(TAG, "newScale: " + newScale);

						if (mScale != newScale) {
							mScale = newScale;
							int zoomValue = (int) ((mScale - mMinScale) * mZoomRatio);

							if (zoomValue < mMinZoom) {
								zoomValue = mMinZoom;
							} else if (mMaxZoom < zoomValue) {
								zoomValue = mMaxZoom;
							}
							Log.i(TAG, "cur zoom: " + zoomValue);

							if (getCurZoom() != zoomValue) {
								setCurZoom(zoomValue);
							}
						}
					}
				}
			} else if (action == MotionEvent.ACTION_UP) {
				// A release with no pinch focuses at the tapped point; the focus-area API is
				// available from API level 14.
				if (Build.VERSION_CODES.ICE_CREAM_SANDWICH <= Build.VERSION.SDK_INT) {
					if (!zooming) {
						// on android 4 or later
						float x = event.getX(0);
						float y = event.getY(0);

						int cameraX = viewXToCameraX(x, mViewWidth);
						int cameraY = viewYToCameraY(y, mViewHeight);
						focusByCameraPoint(cameraX, cameraY);
					}
				}
			}
			return true;
		}
	};

	/**
	 * The autofocus result is ignored.
	 */
	Camera.AutoFocusCallback mFocusCB = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
		}
	};

	/**
	 * Orders sizes by width only. Collections.sort is stable, so sizes of equal width keep the
	 * camera's listed order.
	 */
	private class SizeWidthComparator implements Comparator<Camera.Size> {
		@Override
		public int compare(Camera.Size size1, Camera.Size size2) {
			int width1 = size1.width;
			int width2 = size2.width;
			int rc = 0;
			if (width1 > width2) {
				rc = 1;
			} else if (width1 == width2) {
				rc = 0;
			} else {
				rc = -1;
			}

			return rc;
		}
	}

	/**
	 * Plays at once only in Sending; in Preparing or earlier the track waits as pending until
	 * audio starts.
	 */
	public void playMusic(String musicPath) {
		mPendingMusic = null;
		if (mCurrentState == State.StateSending) {
			mLastMusicTime = 0;
			mAudioSender.playMusic(musicPath, 0);
		} else {
			mPendingMusic = musicPath;
		}
	}

	public String getCurrentMusic() {
		if (mAudioSender != null) {
			return mAudioSender.getMusicPath();
		}
		return null;
	}

	public void stopMusic() {
		// may be called before mAudioSender is created
		if (mAudioSender != null) {
			mAudioSender.stopMusic();
		}
	}

	/**
	 * Returns 0 when no audio sender exists, even if mLastMusicTime holds a saved value.
	 */
	public int getMusicTime() {
		return mAudioSender == null ? 0: mAudioSender.getMusicTime()
				+ mLastMusicTime;
	}

	/**
	 * This and the voice and music setters below reach only the current audio sender; with no
	 * sender the value is dropped, not kept for the next session.
	 */
	public void setHeadphone(boolean headphone) {
		if (mAudioSender != null) {
			mAudioSender.setHeadphone(headphone);
		}
	}

	public void setVoiceEnvironment(int environment) {
		if (mAudioSender != null) {
			mAudioSender.setEnvironment(environment);
		}
	}

	public void setVoiceGain(int gain) {

		if (mAudioSender != null) {
			mAudioSender.setVoiceGain(gain);
		}
	}

	public void setMusicTone(int tone) {

		if (mAudioSender != null) {
			mAudioSender.setMusicTone(tone);
		}
	}

	public void setMusicGain(int gain) {

		if (mAudioSender != null) {
			mAudioSender.setMusicGain(gain);
		}
	}

}
