/*
 * Shows one live page's cover image above the player, with an overlay that appears when the stream
 * seems stalled. setLiveShowSwitch supplies the cover data and setStreamPlaying sets the playing
 * flag. Both then call refreshView, which loads the cover only while not playing and resets the
 * overlays when the page is off screen. While playing, two timers show a progress bar at 5 s and
 * then a hint at 20 s if the cover is still up. A HideLiveShowCoverEvent on the default EventBus
 * hides the cover for a playing page, and the close button posts CloseButtonEvent when the finger
 * lifts.
 */
package com.obnetix.app.ui.live;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.CloseButtonEvent;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.LifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obnetix.app.cfw;
import com.obnetix.app.ImageTransform;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.events.live.HideLiveShowCoverEvent;
import com.obnetix.app.model.data.show.LiveShowSwitch;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class LiveShowCoverFragment extends BaseFragment {

  /**
   * These fields are null until onCreateView binds them; refreshView, setStreamPlaying and
   * setUserVisibleHint test mIvCover or mFlParent to tell whether the view exists yet.
   */
  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  @BindView(R.id.iv_cover) ImageView mIvCover;
  @BindView(R.id.tv_debug) TextView mTvDebug;
  @BindView(R.id.fl_bad_network) FrameLayout mFlBadNetwork;
  @BindView(R.id.progress_bar) ProgressBar mProgressBar;
  @BindView(R.id.ll_hint) LinearLayout mLlHint;
  @BindView(R.id.btn_close) Button mBtnClose;

  private LiveShowSwitch liveShowSwitch;
  private ImageTransform coverTransform;
  /**
   * The flag can be set before the view exists; onViewCreated then starts the check that
   * setStreamPlaying had to skip.
   */
  private boolean streamPlaying = false;
  /**
   * Stays -1 until onViewCreated reads the "index" argument, and is used only in the debug text
   * and log prefix.
   */
  private int mIndex = -1;

  /**
   * Half the screen in each dimension is the decode size for the cover; for example, a 1080x1920
   * screen gives 540x960.
   */
  private int coverWidth = ViewUtils.getScreenWidth() / 2;
  private int coverHeight = ViewUtils.getScreenHeight() / 2;

  public static LiveShowCoverFragment newInstance(int index) {
    LiveShowCoverFragment fragment = new LiveShowCoverFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("index", index);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered for the whole fragment life, from onCreate to the unregister in onDestroy, not
    // only while a view exists.
    EventBus.getDefault().register(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.fragment_live_show_cover, container, false);
    ButterKnife.bind(this, fragmentView);

    // Acts only on ACTION_UP and consumes that event; other actions return false, so the button's
    // own touch handling still receives them.
    mBtnClose.setOnTouchListener((view, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        EventBus.getDefault().post(new CloseButtonEvent());
        return true;
      }
      return false;
    });

    return fragmentView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Missing arguments fall back to -1.
    mIndex = getArguments().getInt("index", -1);
    // Setter calls made before the view existed returned early, so the view is brought up to date
    // here.
    refreshView();
    // A page that was marked playing before its view existed gets its check now.
    if (streamPlaying) {
      scheduleBadNetworkCheck();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Nullable
  public LiveShowSwitch getLiveShowSwitch() {
    return liveShowSwitch;
  }

  public void setLiveShowSwitch(@NonNull LiveShowSwitch liveShowSwitch) {
    this.liveShowSwitch = liveShowSwitch;
    refreshView();
  }

  public void setStreamPlaying(boolean streamPlaying) {
    this.streamPlaying = streamPlaying;
    refreshView();
    // Without a view there is nothing to show, so scheduling is left to onViewCreated.
    if (streamPlaying && mFlParent != null) {
      scheduleBadNetworkCheck();
    }
  }

  private void refreshView() {
    // Does nothing until both the bound views and the cover data are present.
    if (mIvCover == null || liveShowSwitch == null) {
      return;
    }
    // The cover is reloaded only while the stream is not playing; once playing, the last loaded
    // image stays.
    if (!streamPlaying) {
      loadCover(liveShowSwitch.photoUrl);
    }
    // An off-screen page gets the same reset as setUserVisibleHint(false): cover shown and overlay
    // hidden.
    if (!getUserVisibleHint()) {
      mFlParent.setVisibility(View.VISIBLE);
      mFlBadNetwork.setVisibility(View.GONE);
    }
    if (mTvDebug != null) {
      mTvDebug.setText(mIndex + "\n" + liveShowSwitch.creatorName + "\n" + streamPlaying);
    }
  }

  private void scheduleBadNetworkCheck() {
    // The overlay is hidden first, so each new check starts from a clear state.
    mFlBadNetwork.setVisibility(View.GONE);
    // After 5 s, if the page is still playing and the cover was not hidden by
    // HideLiveShowCoverEvent, the overlay shows the spinner. bindUntilEvent ends the timer when
    // the view is destroyed, and observeOn moves the result from RxJava's timer thread to the main
    // thread.
    Observable.timer(5, TimeUnit.SECONDS)
            .compose(bindUntilEvent(LifecycleEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((cfw<Long>) aLong -> {
              if (streamPlaying && mFlParent.getVisibility() == View.VISIBLE) {
                mFlBadNetwork.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                mLlHint.setVisibility(View.GONE);
                log("BadNetwork mProgressBar visible");
              }
            }, Logger::e);
    // The 20 s timer runs on the same condition but swaps the spinner for the hint. So a cover
    // still up at 5 s shows the spinner, and if it is still up at 20 s it shows the hint.
    Observable.timer(20, TimeUnit.SECONDS)
            .compose(bindUntilEvent(LifecycleEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new cfw<Long>() {
              @Override
              public void accept(Long aLong) throws Exception {
                if (streamPlaying && mFlParent.getVisibility() == View.VISIBLE) {
                  mFlBadNetwork.setVisibility(View.VISIBLE);
                  mProgressBar.setVisibility(View.GONE);
                  mLlHint.setVisibility(View.VISIBLE);
                  log("BadNetwork hint visible");
                }
              }
            }, Logger::e);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (!isVisibleToUser && mFlParent != null) {
      mFlParent.setVisibility(View.VISIBLE);
      mFlBadNetwork.setVisibility(View.GONE);
    }
  }

  private void loadCover(String url) {
    // Loading is skipped while the fragment is not attached.
    if (!isAdded()) {
      return;
    }
    // The transform is created lazily once and reused for every later load.
    if (coverTransform == null) {
      coverTransform = new ImageTransform();
    }
    // The cover is decoded as a bitmap at the override size, with a placeholder while loading, and
    // its fetched source data is cached on disk (DiskCacheStrategy.DATA).
    ImageLoader4.with(this)
            .load(url)
            .asBitmap()
            .placeholder(R.drawable.live_pull_holder)
            .override(coverWidth, coverHeight)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transform(coverTransform)
            .into(mIvCover);
  }

  /**
   * Only a page whose stream is playing hides its cover layer; pages that are not playing keep
   * theirs.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleVideoPlayerStreamContinueEvent(HideLiveShowCoverEvent event) {
    if (streamPlaying) {
      mFlParent.setVisibility(View.GONE);
    }
  }

  /**
   * The index prefix tells apart log lines from several pages alive at once.
   */
  private void log(String message) {
    Logger2.debug(TAG, mIndex + ": " + message);
  }
}
