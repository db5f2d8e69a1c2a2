/*
 * Shows the user's own camera as one tile of a joint session and publishes it through a
 * TXLivePusher to the publish URL. init inflates the tile, injects the service, starts the camera
 * preview and registers a push listener, and start() then begins pushing. The first push-begin
 * event switches the tile to the name view and posts an accept to the server. The shared
 * streamStarted flag later decides whether leaving is sent as a hang-up or a reject. Leaving
 * either closes the tile at once or runs a four-second countdown before telling the close
 * listener, and recycle or releasePusher tears down the pusher and video view.
 */
package com.obnetix.app.ui.live.joint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.JointItem;
import com.obnetix.app.JointItemCloseListener;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.R;
import com.obnetix.app.model.data.joint.EstablishedJointResult;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.live.LivePullActivity;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

import javax.inject.Inject;

/**
 * Must be created with a LivePullActivity context, because init throws ClassCastException for any
 * other context.
 */
public class JointPushItem extends JointItemUI implements JointItem {

  @Inject public SquareService mSquareService;
  @Inject public ErrorHandler2 errorHandler;

  private String TAG;

  private TXLivePusher pusher;
  private TXLivePushConfig pushConfig;

  private ObjectAnimator hangUpAnimator;

  private JointItemCloseListener closeListener;
  private String jointId;

  /**
   * Set only by hangUp and never reset; read by outside callers through getHangingUp.
   */
  private boolean hangingUp = false;
  /**
   * Set only by beginHangUp and never reset, so it stays true once any countdown has begun.
   */
  private boolean countdownStarted = false;
  /**
   * Set on the first push-begin event and cleared again when the accept request fails;
   * hangUpOrReject reads it to choose between hang-up and reject.
   */
  private boolean streamStarted = false;
  // 当前连上麦，返回的是 established
  private boolean jointEstablished = false;
  /**
   * True only after the accept request succeeded; nothing in this class clears it.
   */
  public boolean getJointEstablished() {
    return jointEstablished;
  }

  private ShowAudience audience;
  private String publishUrl;

  public JointPushItem(@NonNull Context context) {
    super(context);
    init();
  }

  public JointPushItem(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public JointPushItem(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * This constructor sets jointId, audience and publishUrl before init runs, so bindData and the
   * later server requests see them.
   */
  public JointPushItem(
      @NonNull Context context,
      @NonNull String jointId,
      @NonNull ShowAudience audience,
      @NonNull String publishUrl
  ) {
    super(context);
    this.jointId = jointId;
    this.audience = audience;
    this.publishUrl = publishUrl;
    init();
  }

  @Override
  public void start() {
    Logger2.debug(TAG, "mPublishUrl: " + publishUrl);
    // Pushing starts only here; init has already created the pusher and started the camera
    // preview.
    pusher.startPusher(publishUrl);
  }

  @Override
  public String getJointId() {
    return jointId;
  }

  @Override
  public String getUserId() {
    // Returns an empty string rather than null when no audience was given.
    if (null != audience) {
      return audience.id;
    }
    return "";
  }

  @Override
  public boolean removeFromParent() {
    // The pusher and animator are released even when there is no parent, in which case the method
    // returns false.
    recycle();
    if (null != this.getParent()) {
      ((ViewGroup)this.getParent()).removeView(this);
      return true;
    }
    return false;
  }

  @Override
  protected void showName() {
    super.showName();
    mIvClose.setVisibility(VISIBLE);
  }

  @Override
  public void showConnecting() {
    super.showConnecting();
    // The hang-up button is offered while connecting, so the user can reject before the stream
    // starts.
    mIvHangUp.setVisibility(VISIBLE);
  }

  public void setOnJointItemCloseListener(@Nullable JointItemCloseListener listener) {
    this.closeListener = listener;
  }


  private void init() {
    if (!(getContext() instanceof LivePullActivity)) {
      throw new ClassCastException("JointPushItem must be initialized in LivePullActivity");
    }

    TAG = this.getClass().getSimpleName();
    // Inflation and binding must come before initPusher, which hands mVideoView to the pusher for
    // the preview.
    ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_joint_item, this, true));
    AppComponentHolder.getAppComponent().inject(this);

    bindData(audience);
    showConnecting();
    initPusher();
  }

  private void initPusher() {
    pusher = new TXLivePusher(getContext());
    pushConfig = new TXLivePushConfig();
    pushConfig.setConnectRetryCount(1000);
    pushConfig.setTouchFocus(false);
    pushConfig.setBeautyFilter(7, 7, 0);
    pusher.setConfig(pushConfig);
    pusher.setMicVolume(2.0f);

    pusher.setBeautyFilter(2, 7, 7, 0);

    pusher.setVideoQuality(5, false, false);

    pusher.setPushListener(new ITXLivePushListener() {
      @Override
      public void onPushEvent(int event, Bundle param) {
        logPushEvent(event, param);

        String welcome = param.getString(TXLiveConstants.EVT_MSG);
        // On hardware-encoding failure the shared config is switched to software encoding and
        // applied again; pusher is checked because releasePusher may already have set it to null.
        if (event == TXLiveConstants.PUSH_WARNING_HW_ACCELERATION_FAIL && pusher != null) {
          ToastUtils.showWarning(welcome);
          // 采用软件编码进行推流
          pushConfig.setHardwareAcceleration(0);
          pusher.setConfig(pushConfig);
        }

        if (event == TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL
            || event == TXLiveConstants.PUSH_ERR_OPEN_MIC_FAIL
            || event == TXLiveConstants.PUSH_ERR_VIDEO_ENCODE_FAIL
            || event == TXLiveConstants.PUSH_ERR_AUDIO_ENCODE_FAIL
            || event == TXLiveConstants.PUSH_ERR_UNSUPPORTED_RESOLUTION
            || event == TXLiveConstants.PUSH_ERR_UNSUPPORTED_SAMPLERATE) {
          ToastUtils.showError(welcome);
        }

        // A network disconnect runs the full hang-up: the server is notified and the countdown
        // that closes the tile begins.
        if (event == TXLiveConstants.PUSH_ERR_NET_DISCONNECT) {
          // 推流失败就是网络较差，只提示用户网络较差，然后自动挂断
          ToastUtils.showErrorRes(R.string.joint_hang_up_for_bad_network);
          hangUp();
        }


        Analytics.getInstance().logInteraction(jointId, "LiveSDKInteractionPush", event, param);
        // 当推流开始时，提交给应用服务端
        if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN && !streamStarted) {
          showName();
          postAccept();
          streamStarted = true;
        }
      }

      @Override
      public void onNetStatus(Bundle status) {
        logNetStatus(status);
      }
    });

    pusher.startCameraPreview(mVideoView);
  }

  /**
   * 取消连麦可以两用：在推流开始前调用时，为拒绝连麦；
   * 在推流开始后调用，为挂断连麦
   */
  @Override
  public void hangUpOrReject() {
    // Example: tapping hang-up while still connecting sends a reject, and tapping it after
    // push-begin sends a hang-up.
    if (streamStarted) {
      postHangUp();
    } else {
      postReject();
    }
  }

  private void postHangUp() {
    mSquareService.postJointHangUp(jointId)
        .enqueue(new ResponseCallback<EmptyResult>() {
          @Override
          public void onResponse(ApiResponse<EmptyResult> response) {
          }
        });
  }

  private void postReject() {
    mSquareService.postJointAudienceReject(jointId)
        .enqueue(new ResponseCallback<EmptyResult>() {
          @Override
          public void onResponse(ApiResponse<EmptyResult> response) {
          }
        });
  }

  private void postAccept() {
    mSquareService.postJointAudienceAccept(jointId)
        .enqueue(new ResponseCallback<EstablishedJointResult>() {
          @Override
          public void onResponse(ApiResponse<EstablishedJointResult> response) {
            // On failure the stream counts as not started and the tile shows the fail state,
            // closing after two seconds.
            if (response.isSuccessful()) {
              jointEstablished = true;
            } else {
              streamStarted = false;
              finishAfterDelay();
            }

            // A 403 is also passed to the error handler, on top of the branch above.
            if (response.getCode() == 403) {
              errorHandler.handle(response.getErrorPayload());
            }
          }
        });
  }

  private void finishAfterDelay() {
    showJointFail();
    // After 2000 ms the close listener, if one is still set, is told to close this item.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (null != closeListener) {
          closeListener.onItemClose(JointPushItem.this);
        }
      }
    }, 2000);
  }

  @OnClick({R.id.tv_cancel, R.id.iv_close, R.id.btn_ok, R.id.iv_hang_up})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Cancel leaves the confirm step and returns to the name view.
      case R.id.tv_cancel:
        showName();
        break;

      case R.id.btn_ok:
        // Confirm runs the hang-up with its countdown.
        hangUp();
        break;

      case R.id.iv_close:
        showCloseConfirm();
        break;

      case R.id.iv_hang_up:
        // The hang-up button notifies the server and closes the item at once, with no countdown.
        hangUpOrReject();
        if (null != closeListener) {
          closeListener.onItemClose(this);
        }
        break;
    }
  }

  private void hangUp() {
    // hangingUp is set before the server is notified and the countdown starts.
    hangingUp = true;
    hangUpOrReject();
    beginHangUp();
  }

  private void startHangUpCountdown() {
    // The animator is built once and reused; recycle sets it to null, so a later call builds a new
    // one.
    if (null == hangUpAnimator) {
      hangUpAnimator = ObjectAnimator.ofInt(mProgressBarHangingUp, "progress", 100, 0);
      hangUpAnimator.setDuration(4000);

      hangUpAnimator.setInterpolator(new LinearInterpolator());
      hangUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          int value = (int) animation.getAnimatedValue();
          // Rotation grows as progress falls: at progress 75 the bar turns (100 - 75) / 100 * 360
          // = 90 degrees, reaching a full turn at 0 after 4000 ms.
          mProgressBarHangingUp.setRotation((100 - value) / 100f * 360f);
        }
      });

      hangUpAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          // When the countdown ends, the close listener is told to close this item.
          if (null != closeListener) {
            closeListener.onItemClose(JointPushItem.this);
          }
        }
      });
    }
    hangUpAnimator.start();
  }

  public void beginHangUp() {
    countdownStarted = true;

    showHangingUp();
    startHangUpCountdown();
    // The pusher is released as the countdown begins, so streaming stops while the bar counts
    // down.
    releasePusher();
  }

  public boolean getCountdownStarted() {
    return countdownStarted;
  }

  public boolean getHangingUp() {
    return hangingUp;
  }


  private void logPushEvent(int event, Bundle param) {
    String welcome = param.getString(TXLiveConstants.EVT_MSG);
    Logger2.debug(TAG, "receive event: " + event + ", " + welcome);
  }

  private void logNetStatus(Bundle status) {
    // The CPU usage is read as a string and the other values as ints, joined into one debug line.
    String msg = "Current status, CPU:"
        + status.getString(TXLiveConstants.NET_STATUS_CPU_USAGE) + ", RES:"
        + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) + "*"
        + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT) + ", SPD:"
        + status.getInt(TXLiveConstants.NET_STATUS_NET_SPEED) + "Kbps"
        + ", FPS:"
        + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_FPS) + ", ARA:"
        + status.getInt(TXLiveConstants.NET_STATUS_AUDIO_BITRATE) + "Kbps"
        + ", VRA:"
        + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_BITRATE) + "Kbps";
    Logger2.debug(TAG, msg);
  }

  @Override
  public void recycle() {
    super.recycle();

    // releasePusher and the animator cleanup both check for null, so recycle can follow
    // beginHangUp or run twice.
    releasePusher();
    if (null != hangUpAnimator) {
      // Listeners are removed before the reference is dropped, so a running countdown's end no
      // longer reaches the close listener.
      hangUpAnimator.removeAllListeners();
      hangUpAnimator.removeAllUpdateListeners();
      hangUpAnimator = null;
    }
  }

  private void releasePusher() {
    if (null != pusher) {
      // The preview is stopped, then pushing, then the listener is detached so no further push
      // events arrive; the null field makes later calls do nothing.
      pusher.stopCameraPreview(true);
      pusher.stopPusher();
      pusher.setPushListener(null);
      pusher = null;
    }

    if (null != mVideoView) {
      mVideoView.onDestroy();
      mVideoView = null;
    }
  }
}
