/*
 * Exposes one process-wide instance that forwards camera-preview setup and per-frame beauty
 * processing to a BeautyFaceDetect object. init must come first: until it creates that object, the
 * path, beauty and preview setters do nothing and Process returns frames untouched. Uninit
 * releases the object and returns to that state.
 */
package com.quavatro.meelivevideo;

import android.content.Context;

import java.nio.ByteBuffer;

public class FaceMagicEffect {
    private final String TAG = "FaceMagicEffect";
    private BeautyFaceDetect mBeautyFace = null;
    
    private static FaceMagicEffect instance = null;
    private boolean mEnableBeauty = true;
    private boolean mEnableEffect = true;
    public static final int EFFECT_FRONT_CAMERA = 0;
    public static final int EFFECT_BACK_CAMERA = 1;
    
    public class FaceMagicEffectExeption extends Exception {}
    
    // 单例模式
    public static synchronized FaceMagicEffect getInstance() {
        if (null == instance) {
            instance = new FaceMagicEffect();
        }       
        return instance;
    }
    
    // 初始化
    public void init(Context context, int width, int height) {
        // Creates a new detector on each call; context, width and height are not used here.
        mBeautyFace = new BeautyFaceDetect();
    }
    
    // 设置脸部检测模型路径
    public void setFaceDetectTrackDataPath(String path) {
        if (mBeautyFace != null) {
            mBeautyFace.initBeautyFaceDetect(path);
        }
    }
    
    // 设置特效资源路径
    public void setEffectResPath(String path) {
    }
    
    // 设置摄像头方向
    public void setEffectCameraOrient(int type) {
    }
    
    // 是否开启美容
    public void enableBeauty(boolean enable) {
        // The flag changes only when a detector exists, so calling this before init leaves beauty
        // at its default of on.
        if (mBeautyFace != null) {
            mBeautyFace.enableBeautyFace(enable);
            mEnableBeauty = enable;
        }
    }
    
    // 是否开启特效
    public void enableEffect(boolean enable) {
        mEnableEffect = enable;
    }
    
    // 设置摄像机像素与模版像素
    public void setPreviewParams(int cameraWidth, int cameraHeight, int cameraId, 
        int cameraOrient, int templateWidth, int templateHeight) {
        if (mBeautyFace != null) {
            mBeautyFace.setPreviewParams(cameraWidth, cameraHeight, cameraId, 
                cameraOrient, templateWidth, templateHeight);
        }
    }
    
    // 图像处理
    public ByteBuffer Process(byte[] framedata) {
        // The detector's return value is ignored; the returned buffer wraps the same framedata
        // array without copying, so it shows whatever the detector wrote into that array.
        if (mBeautyFace != null && mEnableBeauty){
            mBeautyFace.beautyFaceDetectProcess(framedata);
        }
        ByteBuffer data_buffer = ByteBuffer.wrap(framedata);
        return data_buffer;
    }
    
    // 反初始化
    public void Uninit() {
        if (mBeautyFace != null) {
            mBeautyFace.unInitBeautyFaceDetect();
            mBeautyFace.release();
            mBeautyFace = null;
        }
    }
}
