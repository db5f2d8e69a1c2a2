/*
 * Shows the cover of an uploaded short video with sharing targets and, on request, fetches the
 * video's info to decide where to go next. start passes the id and cover path as intent extras.
 * onCreate binds views, injects squareService and then runs init, which reads those extras. The
 * check-mine button calls loadShortVideoInfo, which shows a progress dialog and subscribes to
 * getShortVideoInfo. onVideoLoaded then opens the video feed or shows a still-processing dialog,
 * and both paths end by finishing this activity. An error only hides the progress dialog.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.MultiTransformation;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.RoundingType;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.VideoSharePresenter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ShareItem;
import com.pelmebex.bidding.ResizeTransformation;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShortVideoSummaryActivity extends BaseActivity {
  public static final String EXTRA_KEY_SHORT_VIDEO_ID = "com.obnetix.app.EXTRA_KEY_SHORT_VIDEO_ID";
  public static final String EXTRA_KEY_COVER_FILE_PATH = "com.obnetix.app.EXTRA_KEY_COVER_FILE_PATH";

  @BindView(R.id.iv_cover) ImageView mIvCover;
  @BindView(R.id.rv_share) RecyclerView mRvShare;

  @Inject SquareService squareService;

  public String shortVideoId;
  public String coverFilePath;
  public ProgressDialog progressDialog;
  public VideoSharePresenter shareHelper;

  /**
   * Either extra may be null; getStringExtra then returns null, and the cover and share presenter
   * receive null.
   */
  public static void start(Context context, String shortVideoId, String coverFilePath) {
    Intent intent = new Intent(context, ShortVideoSummaryActivity.class);
    intent.putExtra(EXTRA_KEY_SHORT_VIDEO_ID, shortVideoId);
    intent.putExtra(EXTRA_KEY_COVER_FILE_PATH, coverFilePath);
    context.startActivity(intent);
  }

  private void init() {
    shortVideoId = getIntent().getStringExtra(EXTRA_KEY_SHORT_VIDEO_ID);
    coverFilePath = getIntent().getStringExtra(EXTRA_KEY_COVER_FILE_PATH);
    // The progress dialog is created here, and loadShortVideoInfo depends on it, because it calls
    // show on this field.
    progressDialog = CommonUtils.createProgressDialogById(this, R.string.loading);

    // Glide's MultiTransformation applies its parts in order, so the cover is resized to 250dp by
    // 250dp first and then given 4dp rounded corners on all four sides.
    MultiTransformation transformation = new MultiTransformation(
        new ResizeTransformation(CommonUtils.dpToPx(250.0F), CommonUtils.dpToPx(250.0F)),
        new RoundingType(CommonUtils.dpToPx(4.0F), 0, RoundingType.CornerType.ALL)
    );

    ImageLoader4.with(this)
        .load(coverFilePath)
        .placeholder(R.drawable.live_holder)
        .fitCenter()
        .transform(transformation)
        .into(mIvCover);
  }

  /**
   * Only an OK button is offered, and it finishes the activity through onProcessingDialogOk.
   */
  public final void showStillProcessingDialog() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.my_short_video_still_processing)
        .setPositiveButton(R.string.ok, (dialog, which) -> onProcessingDialogOk(dialog, which))
        .show();
  }

  public final void onProcessingDialogOk(DialogInterface dialog, int which) {
    finish();
  }

  /**
   * Only the loading dialog is cancelled, so the user stays on this screen and can tap check-mine
   * again to retry.
   */
  public final void onSummaryError(Throwable e) throws Exception {
    progressDialog.cancel();
  }

  public final void onVideoLoaded(ShortVideo shortVideo) throws Exception {
    progressDialog.cancel();
    // An empty video url means the video is still being processed.
    if (TextUtils.isEmpty(shortVideo.videoUrl)) {
      showStillProcessingDialog();
    } else {
      Analytics.logEventWithAttribute("EnterVideoFeed", "entry", "uploadFinish");
      // Builds feed arguments with data source 3 and opens the feed with the loaded video. The
      // finish call that follows removes this summary from the back stack.
      new VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
          .setDataSource(3)
          .openFromShortVideo(this,shortVideo);
      finish();
    }
  }

  public final void loadShortVideoInfo() {
    progressDialog.show();
    // The request passes through RxTransformers.bindLifecycle(this) before subscribing. Success
    // goes to onVideoLoaded and failure to onSummaryError, and both cancel the progress dialog
    // shown just above.
    squareService.getShortVideoInfo(shortVideoId)
        .compose(RxTransformers.bindLifecycle(this))
        .subscribe(
            shortVideo -> onVideoLoaded(shortVideo),
            e -> onSummaryError(e));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_short_video_summary);
    // Binding must come before init, because init loads the cover into mIvCover.
    ButterKnife.bind(this);
    // Injection supplies squareService, which must be set before any check-mine click reaches
    // loadShortVideoInfo.
    AppComponentHolder.getAppComponent().inject(this);

    init();

    // The presenter is built after binding because it needs mRvShare. It gets two share items,
    // timeline and chat. setShortVideoId runs after init, so it receives the id read from the
    // intent.
    shareHelper = new VideoSharePresenter(this, mRvShare);
    List<ShareItem> items = new ArrayList<>();
    items.add(new ShareItem(R.drawable.share_timeline_color, R.string.wx_timeline, SHARE_MEDIA.WEIXIN_CIRCLE));
    items.add(new ShareItem(R.drawable.share_wx_color, R.string.weixin, SHARE_MEDIA.WEIXIN));
    shareHelper.updateItems(items);
    shareHelper.setShortVideoId(shortVideoId);
  }

  @OnClick({R.id.iv_close, R.id.btn_check_mine})
  public void onViewClicked(View view) {
    // Both bound views arrive here with the clicked view, and the id picks the action; any other
    // id does nothing.
    switch (view.getId()) {
      case R.id.btn_check_mine:
        loadShortVideoInfo();
        Analytics.logEvent("ShortVideoUploadSummaryCheckMineClick");
        break;
      case R.id.iv_close:
        finish();
        break;
    }
  }
}
