/*
 * Wraps an Android MediaCodec H.264 encoder built from a width, height, frame rate and bitrate. A
 * raw frame held in mInputBuffer is queued by inputDataDone, which also drains every encoded
 * output that is ready. The first output after each codec start is kept as SPS/PPS; later outputs
 * pass through sendOutputData into mOutputBuffer and are handed to the native outputDataDone with
 * their size, a key-frame flag and a millisecond timestamp. A bitrate change is only recorded by
 * setNewBitrate and applied at the next inputDataDone by rebuilding the codec. The static helpers
 * read the system codec list for color formats, the SoC and device quirks, and mColorFormat and
 * isRecordMP4 are shared by every instance.
 */
package com.quavatro.meelivevideo;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;

import junit.framework.Assert;

public class H264Encoder
{
	private static final String TAG = "H264Encoder-java";
	
	/**
	 * Kept so that updateBitrate can configure a new codec with the same settings and only the
	 * bitrate changed.
	 */
	private MediaFormat mMediaFormat;
	private MediaCodec mediaCodec;
	/**
	 * Bytes in one YUV 4:2:0 frame, width*height*3/2, so 640x480 gives 460800. Each queued input
	 * uses this length.
	 */
	private int mInputSize;
	private ByteBuffer mInputBuffer;
	/**
	 * Gets the bytes of one packet from position 0, and its position after the puts is the size
	 * passed to outputDataDone.
	 */
	private ByteBuffer mOutputBuffer;
	/**
	 * mCurBitrate and mNewBitrate differ only between a setNewBitrate call and the next
	 * updateBitrate.
	 */
	private int mCurBitrate;
	private int mNewBitrate;
	/**
	 * False after a failed configure or reconfigure. inputDataDone then returns at once and close
	 * skips stop.
	 */
	private boolean mIsValid;

	@SuppressLint("NewApi")
	private static int mColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
	/**
	 * These codes are the values getColorFormat returns.
	 */
	private static final int YUV_I420 = 1;
	private static final int YUV_YV12 = 2;
	private static final int YUV_NV21 = 3;
	private static final int YUV_NV12 = 4;
	
	enum SocId
	{
		Unknown,
		HuaweiK3,
		Intel
	}
	
	/**
	 * Computed once, when the class is initialised, from the name of the first H.264 encoder.
	 */
	private static SocId mSocId = getSocId();
	
	private static boolean isRecordMP4 = false;

	/**
	 * Receives the count of bytes written to mOutputBuffer from position 0, whether the packet
	 * holds a key frame, and a timestamp in milliseconds.
	 */
	private native void outputDataDone(int size, boolean keyFrame, int ts);
	private int mNativeContext; // accessed by native code
	/**
	 * Null until the first output after each codec start. updateBitrate resets it so that the new
	 * codec's parameter sets are captured again.
	 */
	private byte[] mSpsPps = null;

	@SuppressLint("NewApi")
	public H264Encoder(int width, int height, int fps, int bitrate) throws IOException
	{
		mInputSize = width * height * 3 / 2;
		mInputBuffer = ByteBuffer.allocateDirect(mInputSize);
		// Sized like one raw frame. If SPS/PPS plus an encoded frame is larger, put throws
		// BufferOverflowException, which the catch in inputDataDone prints.
		mOutputBuffer = ByteBuffer.allocateDirect(mInputSize);

		// An IOException from creating the codec leaves the constructor, but a failed configure
		// only sets mIsValid to false.
		mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
		MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
		format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
		format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
		format.setInteger(MediaFormat.KEY_COLOR_FORMAT, mColorFormat);
		format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);//2
		format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
		format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel3);

		mMediaFormat = format;

		mCurBitrate = bitrate;
		mNewBitrate = mCurBitrate;

		try
		{
		    Log.i(TAG, "set color format to " + formatColorFormat(mColorFormat));
		    mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		    mIsValid = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			mIsValid = false;
		}
		// After a failed configure the codec is neither started nor released here. close releases
		// it later.
		if (mIsValid)
			mediaCodec.start();
	}

	/**
	 * Only records the value. The codec keeps its old bitrate until the next inputDataDone calls
	 * updateBitrate.
	 */
	private void setNewBitrate(int bitrate)
	{
		Log.i(TAG, "set new bitrate to " + bitrate);
		mNewBitrate = bitrate;
	}

	@SuppressLint("NewApi")
	private void updateBitrate()
	{
		if (mCurBitrate != mNewBitrate)
		{
			Log.i(TAG, "old bitrate: " + mCurBitrate);
			Log.i(TAG, "new bitrate: " + mNewBitrate);
			try
			{
				// The running codec is stopped, released and replaced. A new codec emits new
				// parameter sets, so mSpsPps is cleared.
				mediaCodec.stop();
				mediaCodec.release();
				mSpsPps = null; // refresh SPS PPS
				mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
				mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mNewBitrate);
				mediaCodec.configure(mMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
				mediaCodec.start();
				Log.i(TAG, "set new bitrate OK!");
			}
			catch (Throwable t)
			{
				t.printStackTrace();
				Log.i(TAG, "set new bitrate failed!");
				mIsValid = false;
			}
			// Set even after a failure, so the change is not retried. With mIsValid false,
			// encoding stops.
			mCurBitrate = mNewBitrate;
		}
	}

	@Override
	protected void finalize()
	{
		Log.i(TAG, "finalize");
		// A second close finds mediaCodec null, and the NullPointerException from release is
		// caught and printed.
		close();
	}

	@SuppressLint("NewApi")
	public void close()
	{
    	try
        {
			// stop is called only on a started codec, but release is tried in both cases.
			if (mIsValid)
				mediaCodec.stop();
			mediaCodec.release();
			mediaCodec = null;
        }
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * True for a HuaweiK3 SoC, or for any other device on API level 16 (JELLY_BEAN), unless the
	 * manufacturer is HTC or Xiaomi, the model is GT-I9100 or the SoC is Intel. So an HTC device
	 * on API 16 gives false, while another maker's device on API 16 gives true.
	 */
	public static boolean isSpecialModel()
	{
		boolean result = false;
		if (Build.MANUFACTURER.compareToIgnoreCase("HTC") != 0
				&& Build.MANUFACTURER.compareToIgnoreCase("Xiaomi") != 0
				&& Build.MODEL.compareToIgnoreCase("GT-I9100") != 0
				&& mSocId != SocId.Intel)
		{
			if (mSocId == SocId.HuaweiK3)
			{
				Log.e(TAG, "LYN-----SocId :" + mSocId);
				result = true;
			}
			else
			{
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN)
				{
					result = true;
				}
			}
		}
		return result;
	}
	
	/**
	 * Planar maps to YUV_I420 (1). Semi-planar maps to YUV_NV21 (3) on special models and to
	 * YUV_NV12 (4) on others. Any other value fails the assertion.
	 */
	private static int getColorFormat()
	{
		int colorFormat = 0;
		switch(mColorFormat)
		{
		case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
			colorFormat = YUV_I420;
			break;
		case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
			if(isSpecialModel())
			{
				Log.e(TAG, "LYN------is SpecialModel");
				colorFormat = YUV_NV21;
			}
			else
			{
				Log.e(TAG, "LYN------is not SpecialModel");
				colorFormat = YUV_NV12;
			}
			break;
		default:
			Assert.assertTrue("invalid color format!", false);
			break;
		}
		return colorFormat;
	}

	private static SocId getSocId()
	{
		String codecName = getName();
		// Null when no encoder lists video/avc.
		if (codecName == null)
			return SocId.Unknown;
		codecName = codecName.toLowerCase();
		// The match is on a substring of the lowercased name, so a name such as
		// "OMX.k3.video.encoder" becomes "omx.k3.video.encoder" and gives HuaweiK3.
		if (codecName.indexOf("omx.k3.") != -1)
			return SocId.HuaweiK3;
		else if (codecName.indexOf("omx.intel.") != -1)
			return SocId.Intel;
		else
			return SocId.Unknown;
	}

	@SuppressLint("NewApi")
	private static String getName()
	{
		MediaCodecInfo codec = selectCodec(MIME_TYPE);
		return codec == null ? null : codec.getName();
	}

	@SuppressLint("NewApi")
	public static void setColorFormat(int colorFormat)
	{
		// Only the two YUV420 formats pass. Anything else throws junit's AssertionFailedError
		// before mColorFormat changes.
		Assert.assertTrue("invalid color format",
				colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
						|| colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
		Log.i(TAG, "preferred color format: " + formatColorFormat(colorFormat));
		mColorFormat = colorFormat;
	}
	
	@SuppressLint("NewApi")
	public static void setRecordMP4(boolean isrecord)
	{
		isRecordMP4 = isrecord;
	}

	@SuppressLint("NewApi")
	public static boolean supportColorFormat(int colorFormat)
	{
		boolean supported = false;
		// Only the first matching encoder is checked. With no H.264 encoder the result is false.
		MediaCodecInfo mediaCodecInfo = selectCodec(MIME_TYPE);
		if (mediaCodecInfo != null)
		{
			MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo
					.getCapabilitiesForType(MIME_TYPE);
			int[] colors = capabilities.colorFormats;
			int length = colors.length;
			for (int k = 0; k < length; k++)
			{
				if (colors[k] == colorFormat)
				{
					supported = true;
					break;
				}
			}
		}
		return supported;
	}

	// analyse h264 byte stream: NAL unit type of the first NAL after the start code
	private boolean isKeyFrame(byte[] frame)
	{
		boolean isKeyFrame = false;
		// A first NAL byte of 0x65 gives 0x65 & 0x1f = 5, a key frame, and 0x41 gives 1, not a key
		// frame. The frame needs at least five bytes.
		if ((frame[4] & NAL_TYPE) == NAL_I)
		{
			isKeyFrame = true;
		}
		return isKeyFrame;
	}

	@SuppressLint("NewApi")
	private void inputDataDone(int frame_count)
	{
		try
		{
			if (!mIsValid)
			{
				Log.i(TAG, "invalid state, return");
				return;
			}

			// Runs before the buffer arrays are fetched, because a bitrate change replaces
			// mediaCodec and the arrays must belong to the current codec.
			updateBitrate();

			ByteBuffer[] inputBuffers = mediaCodec.getInputBuffers();
			ByteBuffer[] outputBuffers = mediaCodec.getOutputBuffers();

			int inputBufferIndex = mediaCodec.dequeueInputBuffer(0);
			if (inputBufferIndex >= 0)
			{
				ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
				inputBuffer.clear();
				// The rewind makes put copy the whole frame from offset 0, whatever an earlier
				// copy left in the position.
				mInputBuffer.rewind();
				inputBuffer.put(mInputBuffer);

				mediaCodec.queueInputBuffer(inputBufferIndex, 0, mInputSize, frame_count * 1000L, 0);
			}

			MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
			// Any negative return, such as no output ready yet, ends the draining for this call.
			int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
			while (outputBufferIndex >= 0)
			{
				ByteBuffer rawFrame = outputBuffers[outputBufferIndex];
				if (mSpsPps == null)
				{
					// the first output holds SPS and PPS
					mSpsPps = new byte[bufferInfo.size];
					rawFrame.get(mSpsPps);
					Log.i(TAG, "SPS and PPS is saved, size: " + bufferInfo.size);
					// When recording MP4, the parameter sets are sent once as their own packet
					// with keyFrame false and timestamp 0. Otherwise they are only kept, and
					// sendOutputData prepends them to each key frame.
					if (isRecordMP4)
					{
						mOutputBuffer.rewind();
						mOutputBuffer.put(mSpsPps);
						outputDataDone(mOutputBuffer.position(), false, 0);
					}
				}
				else
				{
					byte[] h264Frame = new byte[bufferInfo.size];
					rawFrame.get(h264Frame);

					sendOutputData(h264Frame, (int)(bufferInfo.presentationTimeUs / 1000));
				}

				// Each output buffer must go back to the codec, or the encoder runs out of
				// buffers.
				mediaCodec.releaseOutputBuffer(outputBufferIndex, false);

				outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
			}
		}
		catch (Throwable e)
		{
			// All errors are printed and swallowed, so the caller never sees an exception from
			// this method.
			e.printStackTrace();
		}
	}
	
	/**
	 * With SPS/PPS of 20 bytes and a key frame of 3000 bytes, outside MP4 recording, the packet
	 * holds 3020 bytes and keyFrame is true. A non-key frame is passed with nothing prepended.
	 */
	private void sendOutputData(byte[] h264Frame, int timestamp)
	{
				mOutputBuffer.rewind();
				boolean keyFrame = false;
				if (isKeyFrame(h264Frame))
				{
					// key frame, add sps/pps
					if (!isRecordMP4)
						mOutputBuffer.put(mSpsPps);
					keyFrame = true;
				}
				
				mOutputBuffer.put(h264Frame);
				outputDataDone(mOutputBuffer.position(), keyFrame, timestamp);
	}

	/**
	 * Used only in log text. Values not listed appear in hex, so 255 becomes "Unknown color
	 * format: ff".
	 */
	private static String formatColorFormat(int colorFormat)
	{
		String name = "";

		switch (colorFormat)
		{
		case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
			name = "COLOR_FormatYUV420Planar";
			break;
		case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
			name = "COLOR_FormatYUV420SemiPlanar(NV12)"; // our compatible color
														// format
			break;
		case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
			name = "COLOR_TI_FormatYUV420PackedSemiPlanar";
			break;
		case MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:
			name = "COLOR_QCOM_FormatYUV420SemiPlanar";
			break;
		case MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface:
			name = "COLOR_FormatSurface";
			break;
		default:
			name = "Unknown color format: " + Integer.toHexString(colorFormat);
			break;
		}

		return name;
	}

	@SuppressLint("NewApi")
	private static String formatProfileLevel(MediaCodecInfo.CodecProfileLevel profileLevel)
	{
		String temp = "Unknown profile";

		switch (profileLevel.profile)
		{
		case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
			temp = "AVCProfileBaseline";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCProfileExtended:
			temp = "AVCProfileExtended";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
			temp = "AVCProfileHigh";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10:
			temp = "AVCProfileHigh10";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422:
			temp = "AVCProfileHigh422";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444:
			temp = "AVCProfileHigh444";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
			temp = "AVCProfileMain";
			break;
		default:
			break;
		}

		String temp2 = "Unknown level: " + Integer.toHexString(profileLevel.level);

		switch (profileLevel.level)
		{
		case MediaCodecInfo.CodecProfileLevel.AVCLevel1:
			temp2 = "Level 1";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel1b:
			temp2 = "Level 1b";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel12:
			temp2 = "Level 1.2";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel13:
			temp2 = "Level 1.3";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel11:
			temp2 = "Level 1.1";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel2:
			temp2 = "Level 2";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel21:
			temp2 = "Level 2.1";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel22:
			temp2 = "Level 2.2";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel3:
			temp2 = "Level 3";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel31:
			temp2 = "Level 3.1";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel32:
			temp2 = "Level 3.2";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel4:
			temp2 = "Level 4";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel41:
			temp2 = "Level 4.1";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel42:
			temp2 = "Level 4.2";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel5:
			temp2 = "Level 5";
			break;
		case MediaCodecInfo.CodecProfileLevel.AVCLevel51:
			temp2 = "Level 5.1";
			break;
		default:
			break;
		}

		String result = temp + ", " + temp2;

		return result;
	}

	@SuppressLint("NewApi")
	private static MediaCodecInfo selectCodec(String mimeType)
	{
		MediaCodecInfo selectedCodecInfo = null;
		int numCodecs = MediaCodecList.getCodecCount();

		for (int i = 0; i < numCodecs && selectedCodecInfo == null; i++)
		{
			MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

			if (!codecInfo.isEncoder())
			{
				continue;
			}

			String[] types = codecInfo.getSupportedTypes();
			boolean found = false;

			for (int j = 0; j < types.length && !found; j++)
			{
				if (types[j].equalsIgnoreCase(mimeType))
				{
					found = true;
				}
			}

			if (!found)
			{
				continue;
			}

			selectedCodecInfo = codecInfo;
		}

		return selectedCodecInfo;
	}

	@SuppressLint("NewApi")
	public static void dumpH264EncoderInfo()
	{
		MediaCodecInfo mediaCodecInfo = selectCodec(MIME_TYPE);
		// If no H.264 encoder exists, selectCodec returns null and this call throws
		// NullPointerException.
		Log.i(TAG, "encoder name: " + mediaCodecInfo.getName());

		MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo
				.getCapabilitiesForType(MIME_TYPE);
		int[] colors = capabilities.colorFormats;
		int length = colors.length;
		Log.i(TAG, "supported color format by H.264 encoder:");

		for (int k = 0; k < length; k++)
		{
			Log.i(TAG, formatColorFormat(colors[k]));
		}

		MediaCodecInfo.CodecProfileLevel[] profileLevels = capabilities.profileLevels;
		length = profileLevels.length;
		Log.i(TAG, "supported profile level by H.264 encoder:");

		for (int k = 0; k < length; k++)
		{
			Log.i(TAG, formatProfileLevel(profileLevels[k]));
		}
	}

	@SuppressLint("NewApi")
	public static void dumpCodecInfo(boolean onlyEncoder)
	{
		int numCodecs = MediaCodecList.getCodecCount();

		for (int i = 0; i < numCodecs; i++)
		{
			MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

			Log.i(TAG, "codec name: " + codecInfo.getName());

			if (codecInfo.isEncoder())
			{
				Log.i(TAG, "encoder");
			}
			else
			{
				if (onlyEncoder)
					continue;
				Log.i(TAG, "decoder");
			}

			String[] types = codecInfo.getSupportedTypes();
			Log.i(TAG, "\tsupported types:");

			for (int j = 0; j < types.length; j++)
			{
				Log.i(TAG, "\t\t" + types[j]);
			}
		}
	}

	public static boolean get_hardware_encoder_enable()
	{
		return AdaptFeature.getInstance().mHardware_encoder_enable;
	}


	private static final String MIME_TYPE = "video/avc"; // H.264/AVC
	/**
	 * Mask for the low five bits of a NAL header byte, which hold the unit type. Type 5 marks an
	 * IDR slice.
	 */
	private static final byte NAL_TYPE = (byte) 0x1f;
	private static final byte NAL_I = (byte) 0x05;

	private static final int IFRAME_INTERVAL = 2; // 2 seconds between I-frames
}
