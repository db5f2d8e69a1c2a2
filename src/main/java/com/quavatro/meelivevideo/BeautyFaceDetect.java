/*
 * Java face of a native beauty filter and face detector. Class loading loads the ArcSoftSpotlight
 * library and runs native_init, and each instance gets a native object through native_setup.
 * Callers set preview parameters, initialise detection from a file, pass frame bytes to
 * beautyFaceDetectProcess to get FaceDetectResult lists, and toggle beautification. release or
 * finalize frees the native side.
 */
package com.quavatro.meelivevideo;

import java.util.ArrayList;

/**
 * 处理美颜人脸检测的类
 *
 */
public class BeautyFaceDetect {
    private int mNativeContext; // accessed by native methods
 	private static String TAG="BeautyFaceDetect-java";

    static {
        try{
        	// A load failure is logged at debug level and not rethrown, and native_init runs
        	// either way.
        	System.loadLibrary("ArcSoftSpotlight");
        }
        catch (UnsatisfiedLinkError e) {
            Log.d(TAG, "load library ArcSoftSpotlight failed");
        }
        
        native_init();
    }

    public BeautyFaceDetect() {	    
	    native_setup();
    }

    private final String getPackageName() {
        return new String("com.quavatro.ingkee");
    }

    /**
     * The arguments are copied into locals and forwarded in the same order to _setPreviewParams,
     * which callers can also call directly.
     */
    public void setPreviewParams(int previewWidth, int previewHeight, int colorFormat, int frameRateMin, int frameRateMax, int orientation) {
        final int width = previewWidth;
        final int height = previewHeight;
        final int format = colorFormat;
    	final int frameMin = frameRateMin;
        final int frameMax = frameRateMax;
        final int mNorientation = orientation;
        
        _setPreviewParams(width, height, format, frameMin, frameMax, mNorientation);

    }

    public void release() {
    	_release();
    }

    protected void finalize() throws Throwable {
        super.finalize();
        native_finalize();
    } 

    private native void native_setup();   
    private native void native_finalize();  
    private static native void native_init();
    private native void _release();
    public native void initBeautyFaceDetect(String filename);
    public native void unInitBeautyFaceDetect();
    
    /**
     * Takes one frame's raw bytes and returns the detected faces as a list built by native code.
     */
    public native ArrayList<FaceDetectResult> beautyFaceDetectProcess(byte[] src);

 	public native void _setPreviewParams(int width, int height, int format, int frameMin, int frameMax, int norientation);
    public native void enableBeautyFace(boolean enable);     
}
