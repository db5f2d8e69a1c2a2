package com.quavatro.meelivevideo;

/**
 * Every method is native, so calls throw UnsatisfiedLinkError unless the native library was loaded
 * first.
 */
public class VideoEffect
{
	/**
	 * Make a quick start mp4
	 * @param mp4In       origin mp4 file
	 * @param mp4Out      output quick start mp4 file name
	 */
	public native static int optimizeMP4File(String mp4In, String mp4Out);

	/**
	 * Drop the audio track of a video
	 * @param mp4In      origin mp4 file
	 * @param mp4Out     output file
	 */
	public native static int dropMP4FileAudioTrack(String mp4In, String mp4Out);

	/**
	 * 	Create mp4 with mask image
	 * @param mp4In    :			video
	 * @param imgMask   : 			png mask
	 * @param mp4Out    : 			mp4 out file
	 */
	public native static int createVideoWithMaskImage( String mp4In, String imgMask, String mp4Out);
	
	/**
	 * create gif with video directly.
	 * @param inVideo			:  video path or url
	 * @param outGIF			: gif out file
	 */
	public native static int createGifWithVideoFile( String inVideo, String outGIF);
}
