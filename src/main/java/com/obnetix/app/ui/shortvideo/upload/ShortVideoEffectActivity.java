package com.obnetix.app.ui.shortvideo.upload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.shortvideo.BubbleStyle;
import com.obnetix.app.model.data.shortvideo.BubbleStyleResult;
import com.obnetix.app.model.data.shortvideo.ShortVideoCreateRequest;
import com.obnetix.app.model.data.shortvideo.VideoFeedCreateResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoInputBarView;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoLayerViewGroup;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.BubbleController;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ShortVideoUploadFinishEvent;
import com.pelmebex.bidding.ToastUtils;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugcupload.TXUGCPublish;
import com.tencent.ugcupload.TXUGCPublishTypeDef;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Last step of a short video: the cut video (the editer the cutter left in
 * ShortVideoEditerWrapper) gets a word bubble as its title/subtitle, is generated, uploaded and
 * created on the server, then the summary screen opens.
 */
public class ShortVideoEffectActivity extends BaseActivity {
    public static final String TAG = "ShortVideoEffectActivity";

    public static final String EXTRA_KEY_VIDEO_PATH = "key_video_editer_path";
    public static final String EXTRA_KEY_ROTATION = "key_video_rotation";

    /**
     * The bubble colour styles, as {"bubble_styles": [...]} (BubbleStyleResult). The tree holds
     * no such data: without the asset no style list shows and no bubble is offered.
     */
    public static final String BUBBLE_STYLES_ASSET = "bubble_styles.json";

    public FrameLayout mFlParent;
    public ImageView mIvCover;
    public FrameLayout mFlTopBar;
    public ShortVideoLayerViewGroup mBubbleContainer;
    public View mInputMask;
    public ShortVideoInputBarView mInputBarView;
    public RecyclerView mRvStyles;
    public TextView mTvRelease;

    @Inject
    Gson mGson;
    @Inject
    SquareService mSquareService;
    @Inject
    ApiUtils mApiUtils;

    public String videoPath;
    public int rotation;
    public TXVideoEditer videoEditer;
    public List<BubbleStyle> bubbleStyles = new ArrayList<>();
    public BubbleController bubbleController;
    public ShortVideoUploadAlertDialog uploadDialog;
    public TXUGCPublish videoPublish;
    public String outputPath;
    public String coverPath;

    public static void start(Context context, String videoPath, int rotation) {
        Intent intent = new Intent(context, ShortVideoEffectActivity.class);
        intent.putExtra(EXTRA_KEY_VIDEO_PATH, videoPath);
        intent.putExtra(EXTRA_KEY_ROTATION, rotation);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_effect);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        videoPath = getIntent().getStringExtra(EXTRA_KEY_VIDEO_PATH);
        rotation = getIntent().getIntExtra(EXTRA_KEY_ROTATION, 0);
        videoEditer = ShortVideoEditerWrapper.getInstance().getEditer();

        mFlTopBar.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0);
        ViewGroup.LayoutParams params = mFlTopBar.getLayoutParams();
        params.height = CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(44.0F);

        TXVideoEditConstants.TXVideoInfo info = ShortVideoEditerWrapper.getInstance().getVideoInfo();
        if (info != null && info.coverImage != null) {
            mIvCover.setImageBitmap(info.coverImage);
            mIvCover.setRotation(rotation);
        }

        hideInput();
        mInputBarView.setOnLiveTextSendListener(new ShortVideoInputBarView.OnLiveTextSendListener() {
            @Override
            public void onTextChanged2(String s) {
                if (bubbleController != null) {
                    bubbleController.setBubbleText(s);
                }
            }

            @Override
            public void onTextSend(String s) {
                if (bubbleController != null) {
                    bubbleController.setBubbleText(s);
                }
                hideInput();
            }
        });

        loadBubbleStyles();
        VideoEffectStyleAdapter adapter = new VideoEffectStyleAdapter(bubbleStyles);
        adapter.setClickListener((view, position, viewId) -> onStyleClick(position));
        mRvStyles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvStyles.setAdapter(adapter);
        // BubbleController styles its default bubble with the seventh style.
        if (bubbleStyles.size() > 6) {
            bubbleController = new BubbleController(this, bubbleStyles);
        }

        mTvRelease.setOnClickListener(view -> release());
    }

    public final void loadBubbleStyles() {
        String json = CommonUtils.readAssetText(BUBBLE_STYLES_ASSET);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        BubbleStyleResult result = mGson.fromJson(json, BubbleStyleResult.class);
        if (result != null && result.styles != null) {
            bubbleStyles.addAll(result.styles);
        }
    }

    public final void onStyleClick(int position) {
        if (bubbleController != null && position >= 0 && position < bubbleStyles.size()) {
            bubbleController.applyBubbleStyle(bubbleStyles.get(position));
        }
    }

    /**
     * Opens the input bar on the selected bubble's text; the hint text shows as an empty field.
     */
    public void restoreInputText() {
        if (bubbleController == null) {
            return;
        }
        mInputBarView.setText(bubbleController.isDefaultText() ? "" : bubbleController.getBubbleText());
        mInputMask.setVisibility(View.VISIBLE);
        mInputBarView.setVisibility(View.VISIBLE);
        mInputBarView.focusInput();
    }

    public final void hideInput() {
        CommonUtils.hideSoftKeyboard(mInputBarView);
        mInputMask.setVisibility(View.GONE);
        mInputBarView.setVisibility(View.GONE);
    }

    /**
     * Height in dp of the video as it shows across the screen width (a quarter turn swaps its
     * sides), at most the screen height.
     */
    public float computeTextAreaHeight() {
        int screenWidth = CommonUtils.getScreenWidth();
        int screenHeight = CommonUtils.getScreenHeight();
        TXVideoEditConstants.TXVideoInfo info = ShortVideoEditerWrapper.getInstance().getVideoInfo();
        int heightPx = screenHeight;
        if (info != null && info.width > 0 && info.height > 0) {
            boolean quarterTurn = rotation % 180 != 0;
            int videoWidth = quarterTurn ? info.height : info.width;
            int videoHeight = quarterTurn ? info.width : info.height;
            heightPx = Math.min(screenHeight, (int) ((long) screenWidth * videoHeight / videoWidth));
        }
        return CommonUtils.pxToDp(heightPx);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.input_mask:
                hideInput();
                break;
            default:
                break;
        }
    }

    public final String getVideoTitle() {
        if (bubbleController == null || bubbleController.isDefaultText()) {
            return "";
        }
        String text = bubbleController.getBubbleText();
        return text == null ? "" : text.trim();
    }

    /**
     * Generates the cut video with its subtitles (first half of the progress ring), then creates
     * the short video and uploads the file with the signature the server returns (second half).
     */
    public final void release() {
        if (videoEditer == null) {
            ToastUtils.showToast(R.string.short_video_edit_fail);
            return;
        }
        hideInput();
        if (bubbleController != null) {
            bubbleController.updateSubtitleList();
        }
        ShortVideoUploadAlertDialog.show(getSupportFragmentManager());
        uploadDialog = (ShortVideoUploadAlertDialog) getSupportFragmentManager()
                .findFragmentByTag("ShortVideoUploadAlertDialog");

        outputPath = new File(getCacheDir(), "short_video_" + System.currentTimeMillis() + ".mp4").getPath();
        videoEditer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateProgress(float progress) {
                updateUploadProgress(progress, 0);
            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                onVideoGenerated(result);
            }
        });
        videoEditer.setRenderRotation(rotation);
        videoEditer.setCutFromTime(ShortVideoEditerWrapper.getInstance().getStartTime(),
                ShortVideoEditerWrapper.getInstance().getEndTime());
        videoEditer.generateVideo(TXVideoEditConstants.VIDEO_COMPRESSED_720P, outputPath);
    }

    public final void updateUploadProgress(float progress, int type) {
        if (uploadDialog != null && uploadDialog.isAdded()) {
            uploadDialog.updateProgress(progress, type);
        }
    }

    public final void showUploadFailed() {
        if (uploadDialog != null && uploadDialog.isAdded()) {
            uploadDialog.showUploadFailed();
        }
    }

    public final void onVideoGenerated(TXVideoEditConstants.TXGenerateResult result) {
        if (result.retCode != TXVideoEditConstants.GENERATE_RESULT_OK) {
            Logger2.info(TAG, "generate failed: " + result.retCode + " " + result.descMsg);
            ToastUtils.showToast(R.string.short_video_edit_fail);
            showUploadFailed();
            return;
        }
        coverPath = saveCover();
        mSquareService.createShortVideo(new ShortVideoCreateRequest(getVideoTitle()))
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(createResult -> publishVideo(createResult), e -> onCreateError(e));
    }

    public final void onCreateError(Throwable e) {
        if (e instanceof HttpException) {
            mApiUtils.reportResponseError(((HttpException) e).response());
        }
        showUploadFailed();
    }

    /**
     * The video's cover as a JPEG in the cache directory; null when there is none.
     */
    public final String saveCover() {
        TXVideoEditConstants.TXVideoInfo info = ShortVideoEditerWrapper.getInstance().getVideoInfo();
        if (info == null || info.coverImage == null) {
            return null;
        }
        File file = new File(getCacheDir(), "short_video_cover_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            info.coverImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            return null;
        }
    }

    public final void publishVideo(VideoFeedCreateResult createResult) {
        if (createResult == null || createResult.shortVideo == null) {
            showUploadFailed();
            return;
        }
        final String shortVideoId = createResult.shortVideo.id;
        videoPublish = new TXUGCPublish(getApplicationContext(), shortVideoId);
        videoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                if (totalBytes > 0) {
                    updateUploadProgress((float) uploadBytes / totalBytes, 1);
                }
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                onVideoPublished(shortVideoId, result);
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = createResult.signature;
        param.videoPath = outputPath;
        param.coverPath = coverPath;
        videoPublish.publishVideo(param);
    }

    public final void onVideoPublished(String shortVideoId, TXUGCPublishTypeDef.TXPublishResult result) {
        if (result.retCode != TXUGCPublishTypeDef.PUBLISH_RESULT_OK) {
            Logger2.info(TAG, "publish failed: " + result.retCode + " " + result.descMsg);
            ToastUtils.showToast(result.descMsg);
            showUploadFailed();
            return;
        }
        ShortVideoSummaryActivity.start(this, shortVideoId, coverPath);
        // The selector, the cutter and this screen all close on it.
        EventBus.getDefault().post(new ShortVideoUploadFinishEvent());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleShortVideoUploadFinishEvent(ShortVideoUploadFinishEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (videoPublish != null) {
            videoPublish.setListener(null);
            videoPublish.canclePublish();
        }
        if (videoEditer != null) {
            videoEditer.setVideoGenerateListener(null);
            videoEditer.cancel();
        }
    }
}
