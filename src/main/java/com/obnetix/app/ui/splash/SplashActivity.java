package com.obnetix.app.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.pelmebex.bidding.SplashLauncher;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * The launcher screen. SplashLauncher does the work: privacy consent, the splash ad or stored
 * splash image, then login or main. An intent handed to start() is opened after main.
 */
public class SplashActivity extends RxAppCompatActivity {

  public static final String EXTRA_REDIRECTED_INTENT = "extra_redirected_intent";

  public SplashLauncher launcher;

  public static void start(Context context, Intent redirectedIntent) {
    Intent intent = new Intent(context, SplashActivity.class);
    intent.putExtra(EXTRA_REDIRECTED_INTENT, redirectedIntent);
    // Callers pass the application context, which needs a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    launcher = new SplashLauncher(this);
    launcher.requestPermissions(this);
  }

  @Override
  public void onDestroy() {
    if (launcher != null) {
      launcher.releaseResources();
    }
    super.onDestroy();
  }
}
