/*
 * Shows the device's local videos in a four-column grid so the user can pick one to cut. Each
 * resume asks for storage permission and, once it is granted, scans the videos on an io thread,
 * sorts them newest first and swaps them into videoList, the list the adapter reads. Tapping a
 * tile first asks the server whether a short video may be created, then checks the chosen file
 * locally and opens the cutter. The activity closes when the cutter returns, when an
 * upload-finished event arrives on EventBus, or when permission is refused.
 */
package com.obnetix.app.ui.shortvideo.upload;

import org.greenrobot.eventbus.EventBus;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.GridSpacingItemDecoration;
import com.obnetix.app.model.data.shortvideo.ShortVideoEditFileInfo;
import com.obnetix.app.model.data.topics.Topic;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.shortvideo.upload.views.VideoSelectorAdapter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.MediaFileQuery;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.Permission;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ShortVideoUploadFinishEvent;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.ToastUtils;
import com.tencent.ugc.TXVideoEditConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoSelectorActivity extends BaseActivity {
    public static final String EXTRA_ACCOMPANY_ID = "extra_accompany_id";
    public static final String EXTRA_COTERIE_ID = "extra_coterie_Id";
    public static final String EXTRA_SELECTED_TOPIC = "extra_selected_topic";
    public static final String EXTRA_TOPIC_ID = "extra_topic_id";
    public static final int REQUEST_CODE_CUT = 1;
    /**
     * Static, so they outlive any single instance; this activity resets both to null on each
     * resume and on destroy.
     */
    @Nullable
    public static String pendingTopicId;
    @Nullable
    public static TXVideoEditConstants.TXVideoInfo pendingVideoInfo;
    public VideoSelectorAdapter adapter;
    @Inject
    SquareService squareService;
    public ProgressDialog loadingDialog;
    @BindView(R.id.rv_videos)
    EmptyRecyclerView mRvVideos;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @Nullable
    public Topic selectedTopic;
    /**
     * Shared with the adapter, which is built on this same list, so it must be changed in place
     * and followed by a notify call rather than replaced.
     */
    public List<ShortVideoEditFileInfo> videoList = new ArrayList<>();

    public static void start(Context context) {
        startWithTopic(context, null);
    }

    private void init() {
        SwipeRefreshHelper.setup(this.mSwipeRefreshLayout);
        // The refreshing indicator is driven in code during the permission request; disabling the
        // layout stops the user from pulling to refresh.
        this.mSwipeRefreshLayout.setEnabled(false);
        this.loadingDialog = CommonUtils.createProgressDialogById(this, R.string.loading);
        this.adapter = new VideoSelectorAdapter(this, this.videoList);
        this.adapter.setClickListener((view, position, viewId) -> onItemClicked(view, position, viewId));
        this.mRvVideos.setAdapter(this.adapter);
        // The span of 4 must match the 4 given to GridSpacingItemDecoration below, or the spacing
        // would not line up with the columns.
        this.mRvVideos.setLayoutManager(new GridLayoutManager(this, 4));
        this.mRvVideos.setEmptyView(this.mTvEmpty);
        this.mRvVideos.addItemDecoration(new GridSpacingItemDecoration(4, CommonUtils.dpToPxInt(1.0F), false));
        // A topic passed directly as a Parcelable is used first; when a topic id extra is present,
        // the fetched topic replaces it once it arrives.
        this.selectedTopic = (Topic) getIntent().getParcelableExtra(EXTRA_SELECTED_TOPIC);
        String stringExtra = getIntent().getStringExtra(EXTRA_TOPIC_ID);
        if (!TextUtils.isEmpty(stringExtra)) {
            // Fetch errors are ignored, leaving selectedTopic as it was.
            this.squareService.getTopicById(stringExtra).compose(RxTransformers.applyLifecycle(this)).subscribe(topic -> onTopicLoaded(topic), th -> {
            });
        }
    }

    public final void onCheckError(Throwable th) throws Exception {
        // A status of -1 from the helper is treated as a network failure that shows a hint and
        // closes the screen; any other error goes to ErrorReporter with 403.
        if (ApiUtils.getHttpStatusCode(th) == -1) {
            ToastUtils.show(R.string.hint_bad_network);
            finish();
        } else {
            ErrorReporter.handleError(th, 403);
        }
        // Runs on both branches, so the dialog opened by checkCanCreateShortVideo does not stay up
        // after an error.
        this.loadingDialog.cancel();
    }

    public final void onCheckPassed(int position, Object response) throws Exception {
        // validateAndOpenCutter returns false on each of its paths, so the dialog is cancelled
        // here after every passed check, whether the cutter opened or a toast was shown.
        if (!validateAndOpenCutter(position)) {
            this.loadingDialog.cancel();
        }
    }

    private void onItemClicked(View view, int position, int viewId) {
        // Only taps on the tile's fl_parent view count; clicks on other child views are ignored.
        if (viewId != R.id.fl_parent) {
            return;
        }
        checkCanCreateShortVideo(position);
    }

    public final void onTopicLoaded(Topic topic) throws Exception {
        this.selectedTopic = topic;
    }

    public final void onVideosLoaded(ArrayList arrayList) throws Exception {
        // clear and addAll keep the same list object the adapter holds.
        this.videoList.clear();
        this.videoList.addAll(arrayList);
        this.adapter.notifyDataSetChanged();
    }

    public final void requestStoragePermission() {
        // Stays on until the permission request stream finishes, when onRequestFinished turns it
        // off.
        this.mSwipeRefreshLayout.setRefreshing(true);
        PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_storage, new PermissionUtils2.AllowCallback() {
            private void onRetryClicked(DialogInterface dialogInterface, int i) {
                ShortVideoSelectorActivity.this.requestStoragePermission();
            }

            public final void onPermissionResult(Permission permission) throws Exception {
                // If granted, the videos load. If denied but still askable, a dialog offers retry
                // or finish. If denied with the rationale suppressed, the never-ask dialog
                // appears, and dismissing it closes the activity.
                if (permission.granted) {
                    ShortVideoSelectorActivity.this.loadVideos();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    PermissionUtils2.showPermissionDeniedDialog(ShortVideoSelectorActivity.this,
                            (dialogInterface, i) -> onRetryClicked(dialogInterface, i),
                            (dialogInterface, i) -> onFinishClick(dialogInterface, i));
                } else {
                    PermissionUtils2.showNeverAskDialog(ShortVideoSelectorActivity.this, null,
                            dialogInterface -> onDismissed(dialogInterface));
                }
            }

            public final void onDismissed(DialogInterface dialogInterface) {
                ShortVideoSelectorActivity.this.finish();
            }

            public final void onFinishClick(DialogInterface dialogInterface, int i) {
                ShortVideoSelectorActivity.this.finish();
            }

            public final void onRequestFinished() throws Exception {
                ShortVideoSelectorActivity.this.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onAllowed() {
                // doFinally clears the refresh indicator whether the request completes, fails or
                // is disposed.
                new PermissionRequester(ShortVideoSelectorActivity.this).requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                        .doFinally(() -> onRequestFinished())
                        .subscribe(permission -> onPermissionResult(permission));
            }
        }, null);
    }

    public final void checkCanCreateShortVideo(final int position) {
        // Shown before the server check; onCheckPassed or onCheckError cancels it.
        this.loadingDialog.show();
        this.squareService.checkCouldCreateShortVideo().compose(RxTransformers.applyLifecycle(this))
                .subscribe(response -> onCheckPassed(position, response), th -> onCheckError(th));
    }

    public final boolean validateAndOpenCutter(int position) {
        // The adapter position indexes videoList, the list that backs the adapter.
        ShortVideoEditFileInfo shortVideoEditFileInfo = this.videoList.get(position);
        // Checks run in order and stop at the first failure, each with its own toast. Example: a
        // duration of 4000 passes the damaged, exists and over-4200000 checks, then fails the
        // under-5000 one. A duration of 1500000 passes all of those and fails the final
        // over-1200000 check, which shows the same too-long toast as the earlier limit.
        if (shortVideoEditFileInfo.isDamaged()) {
            ToastUtils.show(R.string.video_damaged);
            return false;
        } else if (!new File(shortVideoEditFileInfo.getFilePath()).exists()) {
            ToastUtils.show(R.string.file_not_existed);
            return false;
        } else if (shortVideoEditFileInfo.getDuration() > 4200000) {
            ToastUtils.show(R.string.short_video_duration_too_long);
            return false;
        } else if (shortVideoEditFileInfo.getDuration() < 5000) {
            ToastUtils.show(R.string.short_video_duration_too_short);
            return false;
        } else if (shortVideoEditFileInfo.getDuration() > 1200000) {
            ToastUtils.show(R.string.short_video_duration_too_long);
            return false;
        } else {
            // Reached only for an undamaged, existing file whose duration lies between 5000 and
            // 1200000 inclusive.
            ShortVideoCutterActivity.launch(this, shortVideoEditFileInfo.getFilePath());
            return false;
        }
    }

    public final void loadVideos() {
        // The query and sort run on an io thread, and onVideosLoaded runs on the main thread
        // because it touches the adapter.
        Observable.create(observableEmitter -> scanLocalVideos(observableEmitter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onVideosLoaded((ArrayList) list));
    }

    public final void scanLocalVideos(ObservableEmitter observableEmitter) throws Exception {
        ArrayList<ShortVideoEditFileInfo> videoFiles = MediaFileQuery.getInstance(this).getVideoFiles();
        // Sorting happens on the background thread before emitting, so the UI receives an already
        // ordered list.
        Collections.sort(videoFiles, (info, info2) -> compareByModifyDate(info, info2));
        observableEmitter.onNext(videoFiles);
    }

    // Orders the most recently modified videos first.
    public static int compareByModifyDate(ShortVideoEditFileInfo shortVideoEditFileInfo, ShortVideoEditFileInfo shortVideoEditFileInfo2) {
        // Example: a modifyDate of 200 against 100 returns -1, putting the 200 entry first; equal
        // dates return 0, and Collections.sort is stable, so those entries keep their query order.
        if (shortVideoEditFileInfo.modifyDate > shortVideoEditFileInfo2.modifyDate) {
            return -1;
        }
        return shortVideoEditFileInfo.modifyDate < shortVideoEditFileInfo2.modifyDate ? 1 : 0;
    }

    public static void startWithTopic(Context context, @Nullable Topic topic) {
        Intent intent = new Intent(context, ShortVideoSelectorActivity.class);
        intent.putExtra(EXTRA_SELECTED_TOPIC, topic);
        context.startActivity(intent);
    }

    /**
     * Each id may be null; init reads only the topic id extra and fetches that topic from the
     * server.
     */
    public static void startWithIds(Context context, @Nullable String topicId, @Nullable String accompanyId, @Nullable String coterieId) {
        Intent intent = new Intent(context, ShortVideoSelectorActivity.class);
        intent.putExtra(EXTRA_TOPIC_ID, topicId);
        intent.putExtra(EXTRA_ACCOMPANY_ID, accompanyId);
        intent.putExtra(EXTRA_COTERIE_ID, coterieId);
        context.startActivity(intent);
    }

    /**
     * POSTING delivers on the thread that posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleShortVideoUploadFinishEvent(ShortVideoUploadFinishEvent event) {
        finish();
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Coming back from the cutter closes the selector whatever the result code.
        if (i == REQUEST_CODE_CUT) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_short_video_upload_selector);
        // Registered here and unregistered in onDestroy, so the upload-finished event can close
        // the screen at any point in its lifetime.
        EventBus.getDefault().register(this);
        // Injection and binding must come before init, which uses squareService and the bound
        // views.
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingTopicId = null;
        pendingVideoInfo = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume, and the permission request runs again, so returning to this
        // screen rescans the video list.
        pendingTopicId = null;
        pendingVideoInfo = null;
        requestStoragePermission();
    }

    /**
     * Bound by ButterKnife to a view in the layout by its resource id; a click simply closes the
     * screen.
     */
    @OnClick(2131365888)
    public void onViewClicked() {
        finish();
    }
}
