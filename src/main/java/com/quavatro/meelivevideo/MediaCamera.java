/*
 * Drives an Android camera for a live video pipeline. It opens the front or back camera,
 * negotiates the preview format, size and modes, and sends each preview frame through a
 * face-effect processor into a GL preview renderer and, when one is set, a video sender. init()
 * stores the requested size, then private_init() opens and configures the camera and installs the
 * preview callback, then initGL() builds the PreviewRenderer, whose ready callback attaches the
 * camera to the renderer's texture and sets the rotation; start() begins the preview. The
 * negotiated size, the static preview format, the one-shot JPEG request and the rotation-change
 * flag are shared between setup and the preview callback. setActivity() must come before init(),
 * because the renderer and display orientation are skipped without an activity.
 */
package com.quavatro.meelivevideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;

import com.quavatro.a.FrameTarget;
import com.quavatro.a.PreviewRenderer;
import com.quavatro.meelivevideo.VideoEvent.EventListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
import static android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;

/**
 * Acts as a Handler.Callback so an INIT_MSG can re-run private_init(). As a VideoEvent listener it
 * only logs events.
 */
public class MediaCamera
implements Handler.Callback, VideoEvent.EventListener
{
  /**
   * These start as the size passed to init(). choose_preview_size() then overwrites them with the
   * supported size it picks, so later inits and the JPEG capture use the negotiated values.
   */
  private int preview_width;
  private int preview_height;
  public Camera camera = null;
  private VideoSender mVideoSender = null;
  private final String TAG = "MediaCamera";

  public final int BACK_CAMERA = 0;
  public final int FRONT_CAMERA = 1;
  private boolean mIsShowBeautyFace;
  /**
   * Lazily created by getInstance(). The constructor is public, so separate instances can still
   * exist.
   */
  private static MediaCamera instance = null;
  static int x = 0;
  /**
   * Used only as minimum bounds in choose_preview_size(): a fallback size needs height >= 368 and
   * width >= 640.
   */
  private int pic_width = 368;
  private int pic_height = 640;
  /**
   * Set after the first successful negotiation. Frame dimensions sent to the renderer come from
   * here, and re-inits with isSetParameters true reuse it.
   */
  private Size vsize = null;

  public long baseTime = 0L;
  private int camera_position;
  /**
   * Compared with CameraInfo.facing when picking which camera to open, and flipped by
   * rotateCamera(). 0 is the back camera and 1 the front.
   */
  private int cameraFacing = 0;

  /**
   * While false, private_init() negotiates every parameter. Once true, it reapplies the stored
   * vsize and format. release() and rotateCamera() reset it.
   */
  private boolean isSetParameters = false;
  private GLSurfaceView mGLSurfaceView;
  private PreviewRenderer mRenderer;

  private WeakReference<Activity> mActivity = null;
  /**
   * Static and shared. choose_preview_format() writes it. private_init() applies it, the renderer
   * is told to convert when it is not NV21, and the preview callback picks the NV21 or I420
   * hand-off from it.
   */
  public static int mPreviewFormat = 17;

  private long mPreviewStartTime;
  private int imgFormat = 0;
  /**
   * Counts frames passed to the video sender. It drives the 200-frame rate check and is reset by
   * setVideoSender().
   */
  private int mPreviewCount = 0;

  private int cameraOrientation;
  public String picPath = null;

    /**
     * If Build.MODEL equals an entry here, the renderer rotation is forced to 90 (back) or 270
     * (front) instead of using the sensor orientation.
     */
    private String[] fixRotaionDeviceList = {
            "GT-P5210",
    };
    /**
     * If Build.MODEL equals an entry here, a front camera uses the negated sensor orientation as
     * the renderer rotation.
     */
    private String[] frontRotaionRevertList = {
            "Nexus 6",
    };
    boolean useFixRot;
    public boolean frontRotRevert;
  /**
   * Set when an existing renderer is reused for a reopened camera. The next preview frame
   * reapplies the rotation and then clears it.
   */
  private static boolean rotate_change = false;
  /**
   * Filled in private_init() for the opened camera. Its orientation drives renderer rotation,
   * display orientation and the direction JPEG captures are rotated.
   */
  private Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
  private EventListener mEventListener=null;
  private static final int CAMERA_WIDTH = 2000;
  private static final int CAMERA_HEIGHT = 2000;
  private static final int FOCUS_RADIUS = 100;
  private static final int MEDIA_ENCODER_MIN_VER=18;
  private final int INIT_MSG=1;
  /**
   * Allocated once, at width*height*3/2 bytes, from the first negotiated size. The preview
   * callback works with a local buffer of the same name returned by the face-effect processor.
   */
  private ByteBuffer beautyBuffer;

  // accumulated processing time over the last frames
  int times_count = 0;
  /**
   * Together with times_count this is reset every 100 frames, so it holds the sum over at most 99
   * processed frames.
   */
  int times = 0;

  /**
   * Asks the GL view to draw whenever the SurfaceTexture receives a new camera frame.
   */
  @SuppressLint("NewApi")
  private SurfaceTexture.OnFrameAvailableListener mAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
      @Override
      public void onFrameAvailable(SurfaceTexture surfaceTexture) {
          mGLSurfaceView.requestRender();
      }
  };
  

  /**
   * Sorts sizes by ascending width only. Sizes with equal widths keep their relative order,
   * because Collections.sort is stable.
   */
  private class SizeWidthComparator
    implements Comparator<Size>
  {
    private SizeWidthComparator()
    {
    }

    public int compare(Size lhs, Size rhs)
    {
      int left = lhs.width;
      int right = rhs.width;
      int ret = 0;

      if (left > right)
        ret = 1;
      else if (left == right)
        ret = 0;
      else
        ret = -1;

      return ret;
    }
  }

  /**
   * Scans both model lists once against Build.MODEL to set useFixRot and frontRotRevert before any
   * rotation is chosen.
   */
  public MediaCamera()
  {
    String model = Build.MODEL;
    String[] fixRotaionDeviceList = this.fixRotaionDeviceList;
    int i = fixRotaionDeviceList.length;
    for (int i1=0; i1<i; i1++){
      String temp = fixRotaionDeviceList[i1];
      if (temp.equals(model)) {
        useFixRot = true;
      }
    }
     String[] frontRotaionRevertList = this.frontRotaionRevertList;
      i = frontRotaionRevertList.length;
      for (int i1=0; i1<i; i1++){
          String temp = frontRotaionRevertList[i1];
          if (temp.equals(model)) {
              frontRotRevert = true;
          }
      }
  }

  public void setEventListener(EventListener eventListener){
    this.mEventListener=eventListener;
  }
  /**
   * Resetting the counter and start time makes the frame-rate check start fresh for the new
   * sender.
   */
  public void setVideoSender(VideoSender videoSender) {
    mPreviewCount = 0;
    mPreviewStartTime = 0L;
    this.mVideoSender = videoSender;
  }

  public int getCamera_info_degree() {
    return mCameraInfo.orientation;
  }

  public int getPic_width() {
    return this.pic_width;
  }
  public int getPic_height() {
    return this.pic_height;
  }

  /**
   * Synchronized so concurrent first calls share one instance.
   */
  public static synchronized MediaCamera getInstance()
  {
    if (instance == null)
      instance = new MediaCamera();
    return instance;
  }

  public int getPreview_width()
  {
    return this.preview_width;
  }

  public int getPreview_height()
  {
    return this.preview_height;
  }

  /**
   * Reads live from the open camera, so it needs a successful init().
   */
  public int getCameraPreviewFormat()
  {
    return this.camera.getParameters().getPreviewFormat();
  }

  /**
   * INIT_MSG reopens the camera with the stored size and position. Returning false lets the
   * Handler's own handleMessage run as well.
   */
  @Override
  public boolean handleMessage(Message msg)
  {
    switch(msg.what)
    {
    case INIT_MSG:
    {
      this.private_init(this.preview_width, this.preview_height,this.camera_position);
      return false;
    }
    }
    return false;
  }

  /**
   * Returns 0 on success or -1 when the camera could not be opened or configured. The GL renderer
   * is built or refreshed only on success.
   */
  public int init(int width, int height,int position, SurfaceView view){
    int initOK=-1;
    Log.e("MediaCamera", "init, , position:" + position);
    this.preview_width = width;
    this.preview_height = height;
    this.camera_position = position;
    Log.e("MediaCamera", "LYN-----preview_width= " + this.preview_width + "---preview_height:" + this.preview_height);
      // A different view makes the old renderer unusable, so it is dropped and initGL() builds a
      // new one for this view.
      if (mGLSurfaceView != view) {
          mGLSurfaceView = null;
          mRenderer = null;
      }
      mGLSurfaceView = (GLSurfaceView) view;
      initOK=private_init(this.preview_width, this.preview_height,this.camera_position);
      if (initOK==0){
          initGL();
      }

    return initOK;
  }
  /**
   * Same GL setup as initGL(), but the ready callback does nothing and the reuse path does not
   * reattach a texture. private_init() calls it on its failure paths so the view still gets a
   * renderer.
   */
  private void initGL_notuse(){
      if (mActivity == null) {
          Log.e("MediaCamera", "LYN---- activity is null");
          return;
      }
      if (mRenderer == null) {
          //the renderer has to convert when the preview is not NV21
          boolean convert = (mPreviewFormat != ImageFormat.NV21);
          final Activity activity = mActivity.get();
          if (activity == null) {
              Log.e("MediaCamera", "activiy is null.");
              return;
          }
          mRenderer = new PreviewRenderer(activity, convert);
          mRenderer.setReadyListener(new PreviewRenderer.ReadyListener() {
              @Override
              public void onReady(SurfaceTexture surface) {
              }
          });
          mGLSurfaceView.setEGLContextClientVersion(2);
          mGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
          (mGLSurfaceView.getHolder()).setFormat(PixelFormat.RGBA_8888);
          mRenderer.setActivity(activity);
          mRenderer.setPreviewSize(preview_width, preview_height);
          Log.e("MediaCamera", "initGL_notuse set render");
          mGLSurfaceView.setRenderer(mRenderer);
          mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

      }else {
          // Reuses the renderer with the new size and flags rotate_change so the next frame
          // reapplies rotation.
          Log.e("MediaCamera", "initGL_notuse  render == null");
          mRenderer.setPreviewSize(preview_width, preview_height);
          rotate_change = true;
      }
  }

  /**
   * Needs setActivity() first. Because release() clears mActivity, calling init() while a camera
   * is open drops the activity, and this method then returns without touching the renderer.
   */
  private void initGL()
  {
      if (mActivity == null) {
          Log.e("MediaCamera", "LYN---- activity is null");
          return;
      }
      if (mRenderer == null) {
          //the renderer has to convert when the preview is not NV21
          boolean convert = (mPreviewFormat != ImageFormat.NV21);
          final Activity activity = mActivity.get();
          if (activity == null) {
              Log.e("MediaCamera", "activiy is null.");
              return;
          }
          mRenderer = new PreviewRenderer(activity, convert);
          mRenderer.setReadyListener(new PreviewRenderer.ReadyListener() {
              @Override
              public void onReady(SurfaceTexture surface) {
                  // The camera can draw into the texture only once the renderer has created it, so
                  // the texture is attached here rather than in init().
                  setCameraPreviewTexture();
                  try{

                      // Order of precedence: the forced model list wins, then the front-camera
                      // negation, then the plain sensor orientation. For example, a front camera
                      // with orientation 270 on a revert-listed model gets -270.
                      if (useFixRot){
                          if (cameraFacing == BACK_CAMERA) {
                              mRenderer.setRotation(90);
                          } else if (cameraFacing == FRONT_CAMERA) {
                              mRenderer.setRotation(270);
                          }
                      } else if (frontRotRevert && cameraFacing == FRONT_CAMERA){
                          mRenderer.setRotation(-mCameraInfo.orientation);
                      }else {
                          mRenderer.setRotation(mCameraInfo.orientation);
                      }
                  } catch (Exception e) {
                      Log.e("MediaCamera","mRenderer.adjustImageRotation error");
                  }
              }
          });
          // Requests OpenGL ES 2 with an 8-bit RGBA colour buffer and a 16-bit depth buffer, and
          // renders continuously rather than on demand.
          mGLSurfaceView.setEGLContextClientVersion(2);
          mGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
          (mGLSurfaceView.getHolder()).setFormat(PixelFormat.RGBA_8888);
          mRenderer.setActivity(activity);
          mRenderer.setPreviewSize(preview_width, preview_height);
          Log.e("MediaCamera", "initGL  setRenderer");
          mGLSurfaceView.setRenderer(mRenderer);
          mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

      }else {
          // The reopened camera has no preview texture yet, so it is attached again here. Rotation
          // is deferred to the next preview frame through rotate_change.
          Log.e("MediaCamera", "initGL  render == null");
          mRenderer.setPreviewSize(preview_width, preview_height);
          rotate_change = true;
          setCameraPreviewTexture();
      }
  }


    /**
     * Does nothing until both the camera and the renderer exist. setPreviewTexture failures are
     * only printed.
     */
    @SuppressLint("NewApi")
    public void setCameraPreviewTexture() {
        try {
            if (null != this.camera &&  null != mRenderer)
                camera.setPreviewTexture(mRenderer.getSurfaceTexture());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
  /**
   * Scans the supported fps ranges, which are in frames per second times 1000, but writes a range
   * only when exactly one is offered. In that case it keeps the requested [min, max] when it lies
   * strictly inside; otherwise it uses the supported minimum up to 24000.
   */
  public void setCameraPreviewFpsRange(Camera.Parameters parameters,int min,int max){
      List<int[]> fpsRanges=parameters.getSupportedPreviewFpsRange();
      int fps_range_min=0;
      int fps_range_max=0;
      for(int[] fpsRange:fpsRanges){
          Log.e("MediaCamera","camera preview fps is min "+fpsRange[0]+"  max  "+fpsRange[1]);
          if (fps_range_min==0){
              fps_range_min=fpsRange[0];
          }
          if (fps_range_max==0){
              fps_range_max=fpsRange[1];
          }
          // Moves the minimum up to the first range whose lower bound reaches 15000 once the
          // current minimum is below it.
          if (fps_range_min < 15000 && fpsRange[0] >= 15000){
              fps_range_min=fpsRange[0];
          }
          // Once the maximum is at least 15000, it is lowered to any smaller upper bound seen. For
          // ranges [15000,15000] and [15000,30000] this ends at 15000.
          if (fps_range_max >= 15000 && fpsRange[1] <  fps_range_max){
              fps_range_max=fpsRange[1];
          }
      }
      Log.e("MediaCamera","choose camera preview fps is min "+fps_range_min+"  max  "+fps_range_max+" input min:"+min+"input max:"+max);
      // Example with the single range [7000,30000] and a request of 15000..20000: 7000 < 15000 and
      // 30000 > 20000, so 15000..20000 is set.
      if (fpsRanges.size()==1){
          if(fps_range_min < min && fps_range_max > max){
              parameters.setPreviewFpsRange(min, max);
          }else {
              parameters.setPreviewFpsRange(fps_range_min,24000);
          }
      }

  }
  /**
   * Applies the supported preview size that exactly equals preview_width x preview_height; if
   * several match, the last one wins. Returns null after releasing the camera when none match,
   * which private_init() treats as failure.
   */
  public Size setCameraPreviewSize(Camera.Parameters param)
  {
      List<Size> sizeList;
      Size vsize = null;
      if (param != null)
      {
          sizeList = param.getSupportedPreviewSizes();
          for (int i = 0; i < sizeList.size(); i++)
          {
              Size size = sizeList.get(i);
              Log.e("MediaCamera", String.format("camera supported preview size %dx%d", new Object[] { Integer.valueOf(size.width), Integer.valueOf(size.height)}));
              if ((size.height == this.preview_height) && (size.width == this.preview_width)) {
                  vsize = size;
              }
          }
          if (vsize == null) {
              Log.e("MediaCamera", String.format("find supported preview size %dx%d failed", new Object[] { Integer.valueOf(this.preview_width), Integer.valueOf(this.preview_height)}));
              // On failure the camera is released here, so the caller must not use it afterwards.
              release();
          } else {
              param.setPreviewSize(vsize.width, vsize.height);
              Log.e("MediaCamera", String.format("set the preview size in %dx%d", new Object[] { Integer.valueOf(vsize.width), Integer.valueOf(vsize.height)}));
          }
      }

      return vsize;
  }

  /**
   * Picks a supported size and writes it into preview_width/preview_height: the exact request if
   * offered; otherwise the narrowest size at least 640 wide and 368 tall; otherwise the widest. It
   * always returns 0.
   */
  public int choose_preview_size(Camera.Parameters param){
      Size vsize=null;
      List<Size> sizeList = param.getSupportedPreviewSizes();

      // Sorting by width makes the first fitting size the narrowest fit and the last entry the
      // widest.
      Collections.sort(sizeList, new SizeWidthComparator());


      int standardSizePos = -1;
      for (int i = 0; i < sizeList.size(); i++)
      {
          Size size = sizeList.get(i);
          if ((size.height == this.preview_height) && (size.width == this.preview_width)) {
              standardSizePos = i;
              break;
          }
      }

      int minSizeFitPos = -1;
      Log.i("MediaCamera"
              , "standardSizePos: " + standardSizePos);
      // Example: a request of 720x400 that is not offered, with 640x480 and 1280x720 supported,
      // picks 640x480, because 480 >= 368 and 640 >= 640.
      if (-1 == standardSizePos)
      {
          for (int i = 0; i < sizeList.size(); i ++)
          {
              Size size = sizeList.get(i);
              if ((size.height >= this.pic_width) && (size.width >= this.pic_height))
              {
                  minSizeFitPos = i;
                  break;
              }
          }
          if (-1 != minSizeFitPos)
          {
              vsize = sizeList.get(minSizeFitPos);
          }
          else
          {
              // No size meets the minimums, so the widest available size is used.
              vsize = sizeList.get(sizeList.size() - 1);
          }

      }
      else
      {
          vsize = sizeList.get(standardSizePos);
      }

      if (vsize != null)
      {
          Log.i("MediaCamera", "chosenSize.width: " + vsize.width + " chosenSize.height: " + vsize.height);
      }

      this.preview_width = vsize.width;
      this.preview_height = vsize.height;
      return 0;
  }


  /**
   * Same exact-match rule as setCameraPreviewSize(), applied to picture sizes. It also releases
   * the camera and returns null when there is no match.
   */
  public Size setCameraPictureSize(Camera.Parameters param)
  {
    List<Size> sizeList;
    int i;
    Size size;
    Size vsize = null;
    sizeList = param.getSupportedPictureSizes();
    for (i = 0; i < sizeList.size(); i++)
    {
      size = sizeList.get(i);
      Log.e("MediaCamera", String.format("camera supported picture size %dx%d", new Object[] { Integer.valueOf(size.width), Integer.valueOf(size.height)}));
      if ((size.height == this.preview_height) && (size.width == this.preview_width)) {
        vsize = size;
      }
    }
    if (vsize == null)
    {
      Log.i("MediaCamera", String.format("find supported picture size %dx%d failed", new Object[] { Integer.valueOf(this.preview_width), Integer.valueOf(this.preview_height)}));
      release();
    }
    else
    {
      param.setPictureSize(vsize.width, vsize.height);
    }
    return vsize;
  }

  /**
   * Logs every supported preview format, then records the chosen format in imgFormat before
   * setting it on param.
   */
  public void setCameraPreviewFormat(Parameters param)
  {

    List<Integer> imgFormatlist = param.getSupportedPreviewFormats();
    for (int i = 0; i < imgFormatlist.size(); i++) {
      Log.e("MediaCamera", "Supported Preview Format :" + imgFormatlist.get(i).intValue());
    }
    String device = "";
    if ("M355".equals(device)) {
      this.imgFormat = ImageFormat.NV21;
      Log.e("MediaCamera", new StringBuilder().append("device:").append(device).append(" set NV21 Preview Format").toString());
      param.setPreviewFormat(this.imgFormat);
    } else {
      this.imgFormat = ImageFormat.YV12;
      param.setPreviewFormat(this.imgFormat);
    }
  }

  /**
   * Prefers continuous-video focus and falls back to continuous-picture. If neither is listed, the
   * focus mode is left unchanged.
   */
  public void setCameraFocusMode(Camera.Parameters parameters) {
    if (null != parameters.getSupportedFocusModes() && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    } else if (null != parameters.getSupportedFocusModes() && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }
  }

  /**
   * Each of these mode setters applies its mode only when the camera reports it as supported, so
   * unsupported devices keep their defaults.
   */
  public void setCameraSceneMode(Camera.Parameters parameters) {
    if (null != parameters.getSupportedSceneModes() && parameters.getSupportedSceneModes().contains(Camera.Parameters.SCENE_MODE_AUTO)) {
      parameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
    }
  }

  public void setCameraFlashMode(Camera.Parameters parameters) {
    if (null != parameters.getSupportedFlashModes() && parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_OFF)) {
      parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }
  }

  public void setCameraWhiteBalance(Camera.Parameters parameters) {
    if (null != parameters.getSupportedWhiteBalance() && parameters.getSupportedWhiteBalance().contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
      parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
    }
  }
  /**
   * Linear search. Each Integer is unboxed before comparison, so values are compared rather than
   * references.
   */
  private static boolean supportColorFormat(List<Integer> color_formats, int format)
  {
      boolean found = false;
      for(Integer color_format:color_formats){
            if(color_format==format){
              found=true;
              break;
            }
      }
      return found;
  }
  /**
   * Picks the camera preview format and a matching encoder colour format. Preferred pair: NV21
   * with semi-planar. If the encoder lacks semi-planar, it uses YV12 with planar. YV12-only
   * cameras use planar, or semi-planar with hardware encoding switched off. The encoder is told
   * the result only on SDK 18 and above.
   */
  @SuppressLint("NewApi")
  void choose_preview_format(List<Integer> color_formats)
  {
    int encoder_format=-1;
      boolean supportEncoder;
      if (Build.VERSION.SDK_INT>=MEDIA_ENCODER_MIN_VER){
          supportEncoder=true;
      } else {
          supportEncoder=false;
      }

      boolean specialModel = false;
      if (supportEncoder){
          specialModel = H264Encoder.isSpecialModel();
      }
      // Special models skip the NV21 branch, so one that also offers YV12 takes the YV12 branch
      // below.
      if (supportColorFormat(color_formats, ImageFormat.NV21)&&!specialModel)
      {
          mPreviewFormat = ImageFormat.NV21;
          encoder_format=COLOR_FormatYUV420SemiPlanar;
          Log.e("MediaCamera","LYN--------NV21");
          if (supportEncoder){
              if (H264Encoder.supportColorFormat(COLOR_FormatYUV420SemiPlanar)){
                  encoder_format=COLOR_FormatYUV420SemiPlanar;
              }else if (supportColorFormat(color_formats, ImageFormat.YV12)){
                  mPreviewFormat = ImageFormat.YV12;
                  encoder_format=COLOR_FormatYUV420Planar;
                  Log.e("MediaCamera","LYN---1-----YV12");
              }else {
                  encoder_format=COLOR_FormatYUV420Planar;
              }
          }
      } else if (supportColorFormat(color_formats, ImageFormat.YV12)){
          // The encoder format starts as semi-planar here and is replaced by planar only when the
          // encoder reports planar support.
          mPreviewFormat = ImageFormat.YV12;
          encoder_format=COLOR_FormatYUV420SemiPlanar;
          Log.e("MediaCamera","LYN----2----YV12");
          if (supportEncoder){
              if (H264Encoder.supportColorFormat(COLOR_FormatYUV420Planar)){
                  encoder_format=COLOR_FormatYUV420Planar;
              }else {
                  encoder_format=COLOR_FormatYUV420SemiPlanar;
                  AdaptFeature.getInstance().mHardware_encoder_enable=false;
              }
          }
      }else {
          // Neither NV21 nor YV12 is listed. A special model forces NV21 and disables hardware
          // encoding; otherwise mPreviewFormat keeps its previous value.
          if (specialModel) {
              AdaptFeature.getInstance().mHardware_encoder_enable=false;
              mPreviewFormat = ImageFormat.NV21;
              Log.e("MediaCamera","LYN--------NV21");
          }
          encoder_format=COLOR_FormatYUV420SemiPlanar;
      }
      Log.e("MediaCamera","LYN------preview_format ="+mPreviewFormat+"encoder_format:"+encoder_format);
      if (supportEncoder){
          H264Encoder.setColorFormat(encoder_format);
      }
  }

  /**
   * Rotates an NV21-layout frame 90 degrees clockwise into a new width*height*3/2 array. The
   * output is imageHeight wide and imageWidth high. Example: for a 4x2 frame the first output byte
   * is data[4], the bottom-left luma sample.
   */
  private byte[] rotateYUV420Degree90(byte[] data, int imageWidth, int imageHeight)
  {
    byte[] yuv = new byte[imageWidth * imageHeight * 3 / 2];
    int wh = imageWidth * imageHeight;

    //rotate Y: each column read bottom-up becomes a row
    int k = 0;
    for(int i = 0; i < imageWidth; i++) {
      for(int j = imageHeight - 1; j >= 0; j--) {
        yuv[k] = data[j * imageWidth + i];
        k++;
      }
    }

    //rotate the interleaved chroma plane, filling from the end
    k = wh * 3 / 2 - 1;
    // Walks chroma columns from the right in V/U byte pairs and writes backwards from the end of
    // the buffer, so each pair keeps its byte order in the output.
    for(int i = imageWidth - 1; i > 0; i -= 2) {
      for(int j = 0; j < imageHeight / 2; j++) {
        yuv[k] = data[wh + j * imageWidth + i];
        k--;
        yuv[k] = data[wh + j * imageWidth + (i - 1)];
        k--;
      }
    }
    return yuv;
  }

  /**
   * Rotates an NV21-layout frame 90 degrees counter-clockwise into a new array, again swapping
   * width and height. Example: for a 4x2 frame the first output byte is data[3], the top-right
   * luma sample.
   */
  private byte[] rotateYUV420Degree270(byte[] data, int imageWidth, int imageHeight) {
    byte[] yuv = new byte[imageWidth * imageHeight * 3 / 2];
    int nWidth = 0, nHeight = 0;
    int wh = 0;
    int uvHeight = 0;
    // nWidth and nHeight start at 0, so for positive dimensions this always computes wh and the
    // chroma row count.
    if(imageWidth != nWidth || imageHeight != nHeight)
    {
      nWidth = imageWidth;
      nHeight = imageHeight;
      wh = imageWidth * imageHeight;
      uvHeight = imageHeight >> 1; // uvHeight = height / 2
    }

    //旋转Y
    int k = 0;
    for(int i = imageWidth - 1; i >= 0; i--) {
      int nPos = 0;
      for(int j = 0; j < imageHeight; j++) {
        yuv[k] = data[nPos + i];
        k++;
        nPos += imageWidth;
      }
    }

    // Takes chroma pairs column by column from the right, top row first. Each pair is copied in
    // order.
    for(int i = imageWidth/2-1; i >= 0; i--){
      int nPos = wh;
      for(int j = 0; j < uvHeight; j++) {
        yuv[k] = data[nPos + i*2];
        k++;
        yuv[k] = data[nPos + i*2+1];
        k++;
        nPos += imageWidth;
      }
    }
    return yuv;
  }
    /**
     * Opens the first camera whose facing equals position, configures it and installs the preview
     * callback. Returns 0 or -1, and reports failure to the listener as event 14 after setting up
     * the fallback GL renderer.
     */
    private int private_init(int width, int height, int position){
        Log.e("MediaCamera", "private_init");
        // Releasing first frees the previous camera, but release() also clears mActivity.
        if (this.camera != null) {
            release();
        }
        this.cameraFacing = position;

        int initOK=0;
        int which_camera=0;
        int camerasNum=1;

        // Camera enumeration by facing exists from Gingerbread on. On older releases no camera is
        // opened here, so the method reports failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
        {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            camerasNum = Camera.getNumberOfCameras();
            for(int i = 0;i < camerasNum; i++){
                Camera.getCameraInfo(i, cameraInfo);
                // An exception from Camera.open ends the whole init with -1; other cameras with
                // the same facing are not tried.
                if (cameraInfo.facing == cameraFacing){
                    try {
                        this.camera = Camera.open(i);
                        which_camera=i;
                        break;
                    } catch (Exception exception) {
                        Log.e("MediaCamera", "camera open error");
                        if (this.mEventListener!=null){
                            this.mEventListener.onVideoEvent(14);
                        }
                        this.initGL_notuse();
                        this.camera = null;
                        return -1;
                    }

                }
            }
        }
        if(this.camera == null){
            if (this.mEventListener!=null){
                this.mEventListener.onVideoEvent(14);
            }
            this.initGL_notuse();
            initOK=-1;
        } else
        {
            Camera.getCameraInfo(which_camera, mCameraInfo);
            // First-time path. choose_preview_size() must run before setCameraPreviewSize(),
            // because it rewrites preview_width/height to a supported size that the exact-match
            // lookup then finds.
            if (!isSetParameters){
                Parameters param=null;
                try {
                param = this.camera.getParameters();
                this.setCameraFlashMode(param);
                this.setCameraWhiteBalance(param);
                this.setCameraSceneMode(param);
                this.setCameraFocusMode(param);
                // The format chosen here is written into param right away, so setParameters below
                // applies format, size and modes together.
                choose_preview_format(param.getSupportedPreviewFormats());
                param.setPreviewFormat(mPreviewFormat);
                choose_preview_size(param);
                } catch (Exception e1) {
                    Log.e("MediaCamera", "camera set parameters error");
                    this.initGL_notuse();
                    if (this.mEventListener!=null){
                        this.mEventListener.onVideoEvent(14);
                    }
                    return -1;
                }
                Size previewSize=this.setCameraPreviewSize(param);
                if (previewSize == null) {
                    this.initGL_notuse();
                    if (this.mEventListener!=null){
                        this.mEventListener.onVideoEvent(14);
                    }
                    return -1;
                }
                this.vsize=previewSize;

                try
                {
                    this.camera.setParameters(param);
                }
                catch (Exception e)
                {
                    Log.e("MediaCamera", "camera.setParameters failed.");
                    e.printStackTrace();
                    this.initGL_notuse();
                    if (this.mEventListener!=null){
                        this.mEventListener.onVideoEvent(14);
                    }
                    return -1;
                }
                this.isSetParameters = true;
            } else {
                // Later inits skip negotiation and reapply the stored vsize and format, plus the
                // same default modes.
                Parameters parameters = this.camera.getParameters();
                this.setCameraFlashMode(parameters);
                this.setCameraWhiteBalance(parameters);
                this.setCameraSceneMode(parameters);
                this.setCameraFocusMode(parameters);
                parameters.setPreviewSize(vsize.width, vsize.height);
                parameters.setPreviewFormat(mPreviewFormat);
                try
                {
                    this.camera.setParameters(parameters);
                }
                catch (Exception e)
                {
                    Log.e("MediaCamera", "camera.setParameters failed.");
                    e.printStackTrace();
                    this.initGL_notuse();
                    if (this.mEventListener!=null){
                        this.mEventListener.onVideoEvent(14);
                    }
                    return -1;
                }
            }
            // Display orientation is applied only when an activity has been set.
            if (this.mActivity != null) {
                this.setCameraDisplayOrientation2(mCameraInfo);
            }
            // Clears any pending autofocus left from an earlier session.
            this.camera.cancelAutoFocus();

            // Allocated only on the first successful init, so a later size change does not resize
            // it.
            if (beautyBuffer==null){
                beautyBuffer=ByteBuffer.allocate(vsize.width*vsize.height*3/2);
            }
            // Runs for every preview frame on the thread that opened the camera. It hands the
            // processed frame to the renderer, and the raw frame to the video sender along with
            // rate events and one-shot JPEG capture.
            this.camera.setPreviewCallback(new Camera.PreviewCallback()
            {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera){

                    // Frames are dropped until the renderer exists and has its FrameTarget ready.
                    if (mRenderer==null||mRenderer.getFrameTarget()==null){
                        return;
                    }
                    long preTime = System.currentTimeMillis();

                    ByteBuffer beautyBuffer;

                    try {
                        // Any failure in the face-effect step drops the frame without reaching the
                        // renderer or the sender.
                        beautyBuffer = FaceMagicEffect.getInstance().Process(data);
                    } catch (Exception e) {
                        return;
                    }
                    long afterTime = System.currentTimeMillis();
                    times_count += 1;
                    times += afterTime-preTime;
                    if (times_count == 100) {
                        times_count = 0;
                        times = 0;
                    }

                    //Before using GL_texture, you need to adjust the rotation.
                    if (rotate_change) {
                        // Same precedence as the ready callback in initGL(). If setting the
                        // rotation throws, the frame is dropped and rotate_change stays set for a
                        // retry.
                        try {
                            if (useFixRot){
                            if (cameraFacing == BACK_CAMERA) {
                                mRenderer.setRotation(90);
                            } else if (cameraFacing == FRONT_CAMERA) {
                                    mRenderer.setRotation(270);}
                            } else if (frontRotRevert && cameraFacing == FRONT_CAMERA){
                                mRenderer.setRotation(-mCameraInfo.orientation);
                            }else {
                                mRenderer.setRotation(mCameraInfo.orientation);
                            }
                        } catch (Exception e) {
                            return;
                        }
                        rotate_change = false;
                    }

                    //hand the frame to the renderer
                    if (mPreviewFormat == ImageFormat.NV21){
                        // Width and height come from vsize, the negotiated size.
                        mRenderer.getFrameTarget().putNv21Frame(beautyBuffer,vsize.width,vsize.height);
                    } else {
                        mRenderer.getFrameTarget().putI420Frame(beautyBuffer,vsize.width,vsize.height);
                    }

                    // The sender receives the raw camera bytes, not the face-effect output.
                    if (MediaCamera.this.mVideoSender != null)
                    {
                        if (mPreviewCount==0){
                          mPreviewStartTime=System.currentTimeMillis();
                        }else {
                          // Every 200 frames the elapsed time picks event 12 (under 10000 ms) or
                          // 13. For example, 200 frames at 25 fps take 8000 ms and give 12; at 15
                          // fps they take about 13333 ms and give 13.
                          if (mPreviewCount%200==0){
                            long delaytime=System.currentTimeMillis()-mPreviewStartTime;
                            mPreviewStartTime=System.currentTimeMillis();
                            if (mEventListener!=null){
                              if (delaytime<10000){
                                  mEventListener.onVideoEvent(12);
                              }else {
                                  mEventListener.onVideoEvent(13);
                              }
                            }
                          }
                        }
                        mPreviewCount++;
                        mVideoSender.previewFrame(data);
                        if ((mCaptureOneImage)&&picPath!=null){
                            YuvImage yuvimage = null;
                            // YV12 stores the full Y plane, then a V plane, then a U plane.
                            // Interleaving V then U per sample gives the NV21 order that YuvImage
                            // needs. For 640x368: Y is 235520 bytes and each chroma plane 58880.
                            if (mPreviewFormat==ImageFormat.YV12){//yv12-->nv21 for pic
                                byte[] yuv_data=new byte[data.length];
                                int mframeSize = preview_width * preview_height;
                                int mChromasize =  mframeSize/4;
                                System.arraycopy(data, 0, yuv_data,0,mframeSize);
                                int k =mframeSize;
                                for (int i = 0; i < mChromasize; i++) {
                                    yuv_data[k++] = data[mframeSize +i];//V
                                    yuv_data[k++] = data[mframeSize +mChromasize+i];//U
                                }
                                data=yuv_data;
                            }
                            // Sensor orientation 90 rotates clockwise; any other value rotates
                            // counter-clockwise. Either way the JPEG is preview_height wide and
                            // preview_width high.
                            if (mCameraInfo.orientation==90)
                            {
                                yuvimage = new YuvImage(rotateYUV420Degree90(data,preview_width,preview_height), ImageFormat.NV21, preview_height, preview_width, null);
                            }else {
                                yuvimage = new YuvImage(rotateYUV420Degree270(data,preview_width,preview_height), ImageFormat.NV21, preview_height, preview_width, null);
                            }

                            File file = new File(picPath);
                            FileOutputStream fos = null;
                            try
                            {
                                fos = new FileOutputStream(file);
                                // Writes the whole frame as a quality-100 JPEG to picPath,
                                // overwriting any existing file.
                                yuvimage.compressToJpeg(new Rect(0, 0, yuvimage.getWidth(), yuvimage.getHeight()), 100, fos);
                            }
                            catch (FileNotFoundException e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The request is cleared even when the file could not be opened, so
                            // each setPicPath() gives at most one capture attempt.
                            mCaptureOneImage = false;
                        }
                    }
                }
            });
        }

        return initOK;
    }

  /**
   * Held weakly so this controller does not keep the activity alive. release() clears it.
   */
  public void setActivity(Activity activity) {
    this.mActivity = new WeakReference<>(activity);
  }

  /**
   * Computes the display orientation from the screen rotation and sensor orientation. Front
   * cameras mirror the result. Examples: back sensor 90 with rotation 0 gives 90; front sensor 270
   * with rotation 90 gives (360-0)%360 = 0.
   */
  public void setCameraDisplayOrientation(Activity activity, int cameraID, Camera camera)
  {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraID, info);
    int degrees = 0;
    int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    switch (rotation) {
    case Surface.ROTATION_0:
      degrees = 0;
      break;
    case Surface.ROTATION_90:
      degrees = 90;
      break;
    case Surface.ROTATION_180:
      degrees = 180;
      break;
    case Surface.ROTATION_270:
      degrees = 270;
      break;
    }

    // The second step reverses the angle because the front preview is mirrored.
    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
    {
      this.cameraOrientation = ((degrees + info.orientation) % 360);
      this.cameraOrientation = ((360 - this.cameraOrientation) % 360);
    }
    else
    {
      this.cameraOrientation = ((info.orientation - degrees + 360) % 360);
    }

      camera.setDisplayOrientation(cameraOrientation);

  }

  /**
   * Ignores screen rotation: front cameras get 360 minus the sensor orientation (270 becomes 90),
   * back cameras the orientation itself. Exceptions from the camera are ignored.
   */
  public void setCameraDisplayOrientation2(Camera.CameraInfo info){
        int result = (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)?(360 - info.orientation):info.orientation;
        try {
            camera.setDisplayOrientation(result);
        } catch (Exception e) {
        }
  }

  /**
   * Clearing isSetParameters forces full negotiation on the next init. mActivity is cleared too,
   * so setActivity() must be called again before the renderer can be rebuilt.
   */
  public int release()
  {
    int ret = 0;
    if (this.camera != null)
    {
      this.camera.release();
      this.camera = null;
      this.isSetParameters = false;
    }
    this.mActivity = null;
    return ret;
  }

  /**
   * Returns -1 when no camera is open. Otherwise it starts the preview, which begins the preview
   * callbacks.
   */
  public int start()
  {
    int ret = 0;
    if (this.camera == null)
    {
      Log.w("MediaCamera", "start-- camera is null");
      ret = -1;
    }
    else {
      this.camera.startPreview();
    }
    return ret;
  }

  /**
   * The callback is removed before the preview stops so no frame is processed during shutdown.
   * Returns -1 when no camera is open.
   */
  public int stop() {
    int ret = 0;
    Log.e("MediaCamera", "stop start");
    if (this.camera == null) {
      Log.e("MediaCamera", "stop-- camera is null");
      ret = -1;
    } else {
      this.camera.setPreviewCallback(null);
      this.camera.stopPreview();
      Log.e("MediaCamera", "stop end");
    }
    return ret;
  }

  /**
   * Cycles the flash: anything other than torch goes to torch when torch is supported, otherwise
   * torch goes to off. Does nothing without a camera or flash modes.
   */
  public void toggleCameraFlashLight()
  {
    if (camera == null) {
      return;
    }

    Camera.Parameters parameters = camera.getParameters();
    if (parameters == null)
      return;
    List<String> flashModes = parameters.getSupportedFlashModes();
    if (flashModes == null)
    {
      return;
    }

    String flashMode = parameters.getFlashMode();
    if ((!"torch".equals(flashMode)) && (flashModes.contains("torch")))
    {
      parameters.setFlashMode("torch");
      camera.setParameters(parameters);
    }
    else if ((!"off".equals(flashMode)) && (flashModes.contains("off")))
    {
      parameters.setFlashMode("off");
      camera.setParameters(parameters);
    }
  }

  /**
   * Beauty can be turned on only when AdaptFeature allows it. Otherwise it is forced off in both
   * this class and FrameTarget.
   */
  public void setShowBeautyFace(boolean isShow) {
    if (AdaptFeature.getInstance().mBeauty_enable)
    {
      mIsShowBeautyFace=isShow;
      FrameTarget.setBeautyEnabled(isShow);
    }
    else
    {
      mIsShowBeautyFace=false;
      FrameTarget.setBeautyEnabled(false);
    }
  }

  /**
   * Needs a renderer, so it must follow a successful init() with an activity set.
   */
  public void toggleFilterMode()
  {
    mIsShowBeautyFace = !this.mIsShowBeautyFace;
    mRenderer.getFrameTarget().toggleFilterMode();
  }

  public Camera getCamera()
  {
    return this.camera;
  }

  /**
   * Arms a one-shot JPEG capture. The preview callback performs it, but only while a video sender
   * is set.
   */
  public void setPicPath(String path) {
    this.picPath = path;
    mCaptureOneImage = true;
  }

  /**
   * Flips between back and front and rebuilds through init() with the same size and view. The
   * camera is released directly rather than through release(), so mActivity survives and initGL()
   * can reuse the renderer.
   */
  public void rotateCamera() {
    this.stop();
    if (camera != null) camera.release();
    camera = null;
    isSetParameters = false;
    if (cameraFacing == BACK_CAMERA){
      cameraFacing = FRONT_CAMERA;
    }
    else if (cameraFacing == FRONT_CAMERA) {
      cameraFacing = BACK_CAMERA;
    }
    // With isSetParameters cleared, the new camera goes through full negotiation. Preview
    // failures, including a failed init that leaves no camera, are only logged.
    this.init(this.preview_width, this.preview_height,cameraFacing, mGLSurfaceView);
    try {
      camera.startPreview();
    } catch (Exception exception)
    {
      Log.e("MediaCamera", "camera startPreview error");
    }
  }
   /**
    * Copies the Y plane as is, then splits each interleaved chroma pair: the first byte into the U
    * slot and the second into the V slot. i420 must hold width*height*3/2 bytes. For 4x4 that is
    * 16 luma bytes and 4 pairs.
    */
   public void nv21ToI420( byte[] nv21, byte[] i420, int width, int height){
       int i;
       int frameSize = width * height;
       int qFrameSize = frameSize / 4;
       ByteBuffer Y = ByteBuffer.wrap(i420, 0, frameSize); // Y
       ByteBuffer U = ByteBuffer.wrap(i420, frameSize, qFrameSize); // U
       ByteBuffer V = ByteBuffer.wrap(i420, frameSize+qFrameSize, qFrameSize); // V

       Y.put(nv21,0,frameSize);
       // The loop is bounded by the i420 length, so nv21 must be at least as long.
       for(i=frameSize; i<i420.length; i+=2){
           U.put(nv21[i]);
           V.put(nv21[i+1]);
       }
   }

    /**
     * The focus result is ignored; focusing is started and never checked.
     */
    Camera.AutoFocusCallback mFocusCB = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
        }
    };

    /**
     * mZooming is shared with touchAction(), so a pinch there suppresses the tap-to-focus on
     * release.
     */
    private boolean mZooming = false;
    private boolean mCaptureOneImage=false;
    /**
     * Touch handler installed by initZoom(). A two-finger drag changes zoom; a single tap with no
     * pinch (API 14+) focuses at the tap point. It keeps its own baseline fields but shares mScale
     * with touchAction().
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener()
    {
      private float baseValue;
      private float baseScale;
      private boolean zooming;

      public boolean onTouch(View v, MotionEvent event) {
        // Masking with 255 keeps just the action code: 0 down, 1 up, 2 move.
        int action = event.getAction() & 255;
        Log.i("MediaCamera", "onTouch, action: " + action);
        if (action == 0) {
          baseValue = 0.0F;

          baseScale = MediaCamera.this.mScale;
          zooming = false;
        } else if (action == 2) {
          if (event.getPointerCount() == 2) {
            zooming = true;
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);

            float value = (float)Math.sqrt(x * x + y * y);
            // The first two-finger move only records the starting finger distance.
            if (baseValue == 0.0F) {
              baseValue = value;
            } else {
              // Changes under 10 pixels from the baseline are ignored so small jitter does not
              // change zoom.
              if ((value - baseValue >= 10.0F) || (value - baseValue <= -10.0F)) {
                float scale = value / baseValue;


                Log.i("MediaCamera", "scale: " + scale);
                // The scale is relative to the scale at touch-down and is clamped to [mMinScale,
                // mMaxScale]. Example: doubling the finger distance from scale 1 gives 2.
                float newScale = scale * baseScale;
                if (MediaCamera.this.mMaxScale < newScale) {
                  newScale = MediaCamera.this.mMaxScale;
                } else if (newScale < MediaCamera.this.mMinScale) {
                  newScale = MediaCamera.this.mMinScale;
                }

                Log.i("MediaCamera", "newScale: " + newScale);

                if (mScale != newScale) {
                  mScale = newScale;
                  // Maps scale to a zoom index. With maxZoom 30 the ratio is 29/7, about 4.14, so
                  // scale 2 gives (2-1)*4.14, truncated to 4, then clamped to [mMinZoom,
                  // mMaxZoom].
                  int newZoom = (int)((mScale - MediaCamera.this.mMinScale) * MediaCamera.this.mZoomRatio);

                  if (newZoom < MediaCamera.this.mMinZoom) {
                    newZoom = MediaCamera.this.mMinZoom;
                  } else if (MediaCamera.this.mMaxZoom < newZoom) {
                    newZoom = MediaCamera.this.mMaxZoom;
                  }

                  Log.i("MediaCamera", "cur zoom: " + newZoom);

                  if (MediaCamera.this.getCurZoom() != newZoom)
                    MediaCamera.this.setCurZoom(newZoom);
                }
              }
            }
          }
        } else if ((action == 1) && (Build.VERSION_CODES.ICE_CREAM_SANDWICH <= Build.VERSION.SDK_INT) && (!zooming)) {
          // Converts the tap to camera area coordinates using the view size recorded by
          // initZoom().
          float valueX = event.getX(0);
          float valueY = event.getY(0);
          int cameraX = MediaCamera.this.viewXToCameraX(valueX, mViewWidth);
          int cameraY = MediaCamera.this.viewYToCameraY(valueY, mViewHeight);

          MediaCamera.this.focusByCameraPoint(cameraX, cameraY);
        }

        return true;
      }
    };
  
    /**
     * False when no camera is open or the parameter query throws.
     */
    private boolean supportZoom(){
    	boolean ret = false;
    	try 
    	{
    		if(null!=camera&&camera.getParameters().isZoomSupported()){
    			ret = true;
    			}
    	} 
    	catch (Exception exception) 
    	{
    	}
    	return ret;
    }
    
    /**
     * Falls back to 1 when there is no camera or the query fails, which leaves zoom disabled in
     * the init methods.
     */
    private int getMaxZoom(){
    	int ret = 1;
    	if(null!=camera){
        	try 
        	{
        		ret = camera.getParameters().getMaxZoom();
        	} 
        	catch (Exception exception) 
        	{
        		exception.printStackTrace();
        	}        		
    	}
    	return ret;
    }
    
    /**
     * Returns 1 on no camera or failure, so a failed read can trigger a redundant setCurZoom().
     */
    private int getCurZoom(){
    	int ret = 1;
    	if(null!=camera){
        	try 
        	{
        		ret = camera.getParameters().getZoom();
        	} 
        	catch (Exception exception) 
        	{
        		exception.printStackTrace();
        	}        		
    	}
    	return ret;
    }
    
    /**
     * Reads, changes and writes back the full parameter set, so other parameters keep their
     * current values.
     */
    private void setCurZoom(int zoom){
    	if(null!=camera){
        	try 
        	{
        		Camera.Parameters param = camera.getParameters();
        		param.setZoom(zoom);
        		camera.setParameters(param);
        	} 
        	catch (Exception exception) 
        	{
        		exception.printStackTrace();
        	}        		
    	}
    }

    /**
     * View size used to map touch positions into camera coordinates; set by initZoom() or
     * initActionZoom().
     */
    private int mViewWidth, mViewHeight;
    private float mScale = 1.0F;
    private float mMaxScale = 1.0F;
    private float mMinScale = 1.0F;
    private int mMaxZoom = 1;
    private int mMinZoom = 1;
    private float mZoomRatio = 1;
    private float mBaseValue = 1.0F;
    private float mBaseScale = 1.0F;
    
    /**
     * Same zoom setup as initZoom() but installs no listener. The caller forwards touch data to
     * touchAction(). Returns false when zoom is unsupported or no camera is open.
     */
    public boolean initActionZoom(int width, int height){
    	boolean ret = false;
    	if(supportZoom()){
    		mViewWidth = width;
        	mViewHeight = height;
    		int maxZoom = getMaxZoom();
    		Log.i("MediaCamera", "max zoom: " + maxZoom);
    		// Scale limits are set only when the camera has more than one zoom step; otherwise
    		// scale stays locked at 1.
    		if(MediaCamera.this.mMinZoom < maxZoom){
    			mMaxZoom = maxZoom;
    			// Scale is capped at 8 and the zoom steps are spread over it. Example: maxZoom 30
    			// gives ratio (30-1)/(8-1), about 4.14. With maxZoom 5, scale maps one-to-one to
    			// zoom steps.
    			if(8 < maxZoom){
    				mMaxScale = 8.0F;
    				mZoomRatio = (maxZoom - MediaCamera.this.mMinZoom)/(mMaxScale - MediaCamera.this.mMinScale);
    			}
    			else{
    				mMaxScale = maxZoom;
    				mZoomRatio = 1.0F;
    			}
    			// The extra 0.5 lets a pinch reach the top zoom index despite truncation. With
    			// maxZoom 5 the limit becomes 5.5, and (5.5-1)*1 truncates to 4.
    			mMaxScale += 0.5F;
    		}
    		 		           	
            Log.i("MediaCamera", "mZoomRatio: " + mZoomRatio); 
    		Log.i("MediaCamera", "init zoom: " + MediaCamera.this.getCurZoom());
    		ret = true;
    	}
    	return ret;
    }
    
    /**
     * Takes raw action and pointer data from a caller instead of a MotionEvent. It uses
     * class-level baseline fields, so it must not be mixed with the installed listener in one
     * gesture. Always returns true.
     */
    public boolean touchAction(int action, int pointerCount, int x0, int y0, int x1, int y1) {
      int action2 = action & 255;
      Log.i("MediaCamera", "onTouch, action: " + action2);
      if (action2 == 0) {
          mBaseValue = 0.0F;

          MediaCamera.this.mBaseScale = mScale;
          mZooming = false;
      } else if (action2 == 2) {
          if (pointerCount == 2) {
        	  mZooming = true;
            float x = x0 - x1;
            float y = y0 - y1;

            float value = (float)Math.sqrt(x * x + y * y);
            if (mBaseValue == 0.0F) {
            	mBaseValue = value;
            } else {
              if ((value - mBaseValue >= 10.0F) || (value - mBaseValue <= -10.0F)) {
                float scale = value / mBaseValue;


                Log.i("MediaCamera", "scale: " + scale);
                float newScale = scale * mBaseScale;
                if (MediaCamera.this.mMaxScale < newScale) {
                  newScale = MediaCamera.this.mMaxScale;
                } else if (newScale < MediaCamera.this.mMinScale) {
                  newScale = MediaCamera.this.mMinScale;
                }

                Log.i("MediaCamera", "newScale: " + newScale);

                if (mScale != newScale) {
                	mScale = newScale;
                  int newZoom = (int)((mScale - MediaCamera.this.mMinScale) * MediaCamera.this.mZoomRatio);

                  if (newZoom < MediaCamera.this.mMinZoom) {
                    newZoom = MediaCamera.this.mMinZoom;
                  } else if (MediaCamera.this.mMaxZoom < newZoom) {
                    newZoom = MediaCamera.this.mMaxZoom;
                  }

                  Log.i("MediaCamera", "cur zoom: " + newZoom);

                  if (MediaCamera.this.getCurZoom() != newZoom)
                    MediaCamera.this.setCurZoom(newZoom);
                }
              }
            }
          }
      } else if ((action2 == 1) && (Build.VERSION_CODES.ICE_CREAM_SANDWICH <= Build.VERSION.SDK_INT) && (!mZooming)) {
        int cameraX = MediaCamera.this.viewXToCameraX(x0, mViewWidth);
        int cameraY = MediaCamera.this.viewYToCameraY(y0, mViewHeight);

        MediaCamera.this.focusByCameraPoint(cameraX, cameraY);
      }

      return true;
    }
    
    /**
     * Installs mTouchListener on the view and sets the same zoom limits as initActionZoom(). Does
     * nothing when zoom is unsupported.
     */
    public void initZoom(View view, int width, int height){
    	if(supportZoom()){
    		view.setOnTouchListener(mTouchListener);
        	Log.i("MediaCamera", "view width: " + width);
        	Log.i("MediaCamera", "view height: " + height);
        	mViewWidth = width;
        	mViewHeight = height;
    		int maxZoom = getMaxZoom();
    		Log.i("MediaCamera", "max zoom: " + maxZoom);
    		if(MediaCamera.this.mMinZoom < maxZoom){
    			mMaxZoom = maxZoom;
    			if(8 < maxZoom){
    				mMaxScale = 8.0F;
    				mZoomRatio = (maxZoom - MediaCamera.this.mMinZoom)/(mMaxScale - MediaCamera.this.mMinScale);
    			}
    			else{
    				mMaxScale = maxZoom;
    				mZoomRatio = 1.0F;
    			}
    			mMaxScale += 0.5F;
    		}
    		 		           	
            Log.i("MediaCamera", "mZoomRatio: " + mZoomRatio); 
    		Log.i("MediaCamera", "init zoom: " + MediaCamera.this.getCurZoom());
    	}    	
    }
    
    /**
     * Clamps the rectangle into the camera area range of -1000..1000. Example: a tap at x=950
     * gives 850..1050, and the right edge becomes 1000.
     */
    void limitRect(Rect rect) {
        if (rect.left < -1000) {
          rect.left = -1000;
        }

        if (rect.top < -1000) {
          rect.top = -1000;
        }

        if (1000 < rect.right) {
          rect.right = 1000;
        }

        if (1000 < rect.bottom)
          rect.bottom = 1000;
      }

      void dumpRect(Rect rect)
      {
        Log.i("MediaCamera", "rect left: " + rect.left);
        Log.i("MediaCamera", "rect top: " + rect.top);
        Log.i("MediaCamera", "rect right: " + rect.right);
        Log.i("MediaCamera", "rect bottom: " + rect.bottom);
      }

      /**
       * Maps 0..viewWidth linearly onto -1000..1000. For a 1080-wide view, x=540 gives 0 and x=0
       * gives -1000.
       */
      public int viewXToCameraX(float viewX, int viewWidth) {
        int cameraX = (int)(2000.0F * viewX / viewWidth);

        return cameraX - 1000;
      }

      /**
       * Same linear mapping for the vertical axis: the top edge gives -1000 and the middle 0.
       */
      public int viewYToCameraY(float viewY, int viewHeight) {
        int cameraY = (int)(2000.0F * viewY / viewHeight);

        return cameraY - 1000;
      }

      /**
       * Focuses on a 200x200 area centred on the camera-space point, clamped to the valid range,
       * with weight 1000. Does nothing when the camera supports no focus areas, and swallows any
       * camera exception.
       */
      @SuppressLint({"NewApi"})
      public void focusByCameraPoint(int x, int y)
      {
        if (this.camera == null) {
          return;
        }

        try {
          Camera.Parameters parameters = this.camera.getParameters();
          // Any running autofocus is cancelled before the mode switches to auto and a new focus
          // starts at the area.
          if (parameters.getMaxNumFocusAreas() > 0) {
            this.camera.cancelAutoFocus();

            List<Camera.Area> areas = new ArrayList<>();
            Rect areaRect = new Rect(x - 100, y - 100, x + 100, y + 100);
            limitRect(areaRect);
            Camera.Area area = new Camera.Area(areaRect, 1000);

            areas.add(area);
            parameters.setFocusMode("auto");
            parameters.setFocusAreas(areas);

            this.camera.setParameters(parameters);
            this.camera.autoFocus(this.mFocusCB);

            dumpRect(areaRect);
          }
        } catch (Exception e) {
        }
      }

    /**
     * Incoming video events are only logged; none of them changes camera state.
     */
    @Override
    public void onVideoEvent(int evt) {
        Log.e("MediaCamera","LYN------onVideoEvent");
    }

}
