/*
 * Opens a short video known only by its id. The activity fetches the video's details from
 * SquareService, hands the loaded video to ShortVideoActivity and finishes, so it stays on screen
 * only while the request runs. It should be launched through start, which sets both extras that
 * the later steps read. On a failed load it finishes without opening anything.
 */
package com.obnetix.app.ui.shortvideo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.request.http.SquareService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class ShortVideoRouteActivity extends RxAppCompatActivity {

  public static final String EXTRA_SHORT_VIDEO_ID =
      "com.obnetix.app.EXTRA_KEY_SHORT_VIDEO_ID";
  public static final String EXTRA_HOT_API_CHANNEL =
      "com.obnetix.app.EXTRA_KEY_HOT_API_CHANNEL";

  @Inject public SquareService mSquareService;

  public static void start(Context context, String shortVideoId, int hotApiChannel) {
    Intent intent = new Intent(context, ShortVideoRouteActivity.class);
    intent.putExtra(ShortVideoRouteActivity.EXTRA_SHORT_VIDEO_ID, shortVideoId);
    intent.putExtra(ShortVideoRouteActivity.EXTRA_HOT_API_CHANNEL, hotApiChannel);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponentHolder.getAppComponent().inject(this);
    setContentView(R.layout.activity_id_route);
    // Loading starts only after injection, since the request uses mSquareService.
    loadShortVideoInfo();
  }

  private void loadShortVideoInfo() {
    String shortVideoId = getIntent().getStringExtra(EXTRA_SHORT_VIDEO_ID);
    mSquareService.getShortVideoInfo(shortVideoId)
        .compose(RxTransformers.ioToMain())
        .subscribe(this::openShortVideo, this::onLoadError);
  }

  private void openShortVideo(ShortVideo video) throws Exception {
    int channel = getIntent().getIntExtra(
        EXTRA_HOT_API_CHANNEL, Integer.MIN_VALUE);
    new ShortVideoActivity.Builder(this, video)
        .withChannel(channel).withDataSource(1).start();
    // Finishing right after the launch keeps this activity out of the back stack, so Back from the
    // video does not return here.
    finish();
  }

  private void onLoadError(Throwable throwable) throws Exception {
    finish();
  }
}
