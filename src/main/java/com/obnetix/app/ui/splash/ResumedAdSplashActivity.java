/*
 * Full-screen activity that shows the splash ad already held by the main activity. It is started
 * from the application context as a new task and places that ad's view in its container. It
 * finishes without a transition when the ad finishes, when the overlay view is tapped, or when a
 * CloseAdSplashEvent arrives on the EventBus. It also finishes at once if there is no main
 * activity or no ad. On destroy it posts ActivityDestroyedEvent for other subscribers.
 */
package com.obnetix.app.ui.splash;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.pelmebex.bidding.SplashAdListenerBase;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumedAdSplashActivity extends RxAppCompatActivity {

  public static void launch() {
    Intent intent = new Intent(SquareApp.appContext(), ResumedAdSplashActivity.class);
    // Starting an activity from the application context rather than an activity requires
    // FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    SquareApp.appContext().startActivity(intent);
  }

  public final void showAd() {
    findViewById(R.id.container_fake).setOnClickListener(this::onContainerClicked);
    FrameLayout container = findViewById(R.id.fl_container);
    BaseMainActivity mainActivity = SquareLifeManager.INSTANCE.getMainActivity();
    if (mainActivity == null) {
      finish();
      return;
    }
    CSJSplashAd csjSplashAd = mainActivity.getSplashAd();
    if (csjSplashAd == null) {
      finish();
      return;
    }
    AdSplashManager.showSplashAd(container, csjSplashAd, new SplashAdListenerBase() {
      @Override
      public void onAdFinished() {
        ResumedAdSplashActivity.this.finish();
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleCloseAdSplashEvent(CloseAdSplashEvent event) {
    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration lasts until onDestroy, which posts ActivityDestroyedEvent before unregistering.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_resumed_ad_splash);
    showAd();
    // Zero resource ids turn off the open animation, and finish does the same for the close
    // animation.
    overridePendingTransition(0, 0);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().post(new ActivityDestroyedEvent());
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }


  public final void onContainerClicked(View v) {
    finish();
  }

  public static final class CloseAdSplashEvent {

  }

  public static final class ActivityDestroyedEvent {

  }

}
