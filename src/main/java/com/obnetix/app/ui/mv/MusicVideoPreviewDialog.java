/*
 * Full-screen dialog that shows a music video's cover above a two-column grid of share targets.
 * showWithOptions packs the video id, an optional cover path and a top-bar flag into arguments.
 * onCreateView binds the views, injects the service, reads the arguments, falls back to a locally
 * recorded cover file, and starts two independent requests. onActivityCreated then builds the
 * share grid and shows any local cover. The video-info response loads the remote cover, and the
 * share-info response is stored. A grid click shares only once that result exists, and the share
 * callback dismisses the dialog.
 */
package com.obnetix.app.ui.mv;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.mv.MusicVideoDetailResult;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.share.ShareAdapter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.FileUtils2;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.RoundingType;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.ShareItem;
import com.pelmebex.bidding.ShareManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MusicVideoPreviewDialog extends FullScreenDialogFragment {

    /**
     * Bundle keys written by showWithOptions and read back in onCreateView and initViews.
     */
    public static final String ARG_COVER_IMG_PATH = "args_cover_img_path";
    public static final String ARG_MUSIC_VIDEO_ID = "args_music_video_id";
    public static final String ARG_SHOW_TOP_BAR = "args_show_top_bar";

    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.rv_share)
    RecyclerView mRvShare;
    @BindView(R.id.ll_cover_parent)
    LinearLayout mLlCoverParent;
    @BindView(R.id.fl_close)
    FrameLayout mFlClose;
    @BindView(R.id.ll_top_bar_parent)
    LinearLayout mLlTopBarParent;
    @BindView(R.id.btn)
    Button mBtnShare;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.fl_parent)
    RelativeLayout mRlParent;

    @Inject
    SquareService squareService;

    /**
     * Filled by addShareItems, and a click position from the grid indexes directly into this list
     * in share().
     */
    public List<ShareItem> shareItems = new ArrayList<>();
    public ShareAdapter shareAdapter;

    /**
     * Starts as the argument value and is replaced by a local file path if that argument is empty
     * and a file named after the video id exists, so it may stay empty or null.
     */
    public String coverImgPath;
    public String musicVideoId;
    /**
     * Stays null until onShareInfoLoaded runs, and onShareItemClick checks it before allowing a
     * share.
     */
    public ShareResult shareResult;

    /**
     * Passes an empty cover path, so onCreateView always looks for a locally recorded cover, and
     * hides the top bar.
     */
    public static void showDialog(FragmentManager fm, String musicVideoId) {
        showWithOptions(fm, musicVideoId, "", false);
    }

    public static void showWithOptions(FragmentManager fm,
                                       String musicVideoId,
                                       String coverImgPath,
                                       boolean showTopbar) {
        Fragment fragment = new MusicVideoPreviewDialog();
        Bundle args = new Bundle();
        args.putString(ARG_COVER_IMG_PATH, coverImgPath);
        args.putString(ARG_MUSIC_VIDEO_ID, musicVideoId);
        args.putBoolean(ARG_SHOW_TOP_BAR, showTopbar);
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The fragment is added with a tag and no container id. commitAllowingStateLoss lets this
        // run even after the host has saved its state, but then the dialog can be lost if that
        // state is restored.
        fragmentTransaction.add(fragment, "MusicVideoPreviewDialog");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Needs the views bound and the arguments read, which is why it runs from onActivityCreated
     * after onCreateView.
     */
    private void initViews() {
        addShareItems();
        shareAdapter = new ShareAdapter(shareItems);
        shareAdapter.setOnItemClickListener((view, position, viewType) -> onShareItemClick(view, position, viewType));
        // Two columns, matching the two items added by addShareItems, so both targets sit on one
        // row.
        mRvShare.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvShare.setHasFixedSize(true);
        mRvShare.setAdapter(shareAdapter);
        // The top padding equals the status bar height, which keeps the content below the status
        // bar in this full-screen dialog.
        mRlParent.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0);
        // The local cover appears at once. The remote cover loaded by onMusicVideoInfoLoaded also
        // targets mIvCover and may arrive later.
        if (hasLocalCover()) {
            loadCover(coverImgPath);
        }
        // In top-bar mode the share button is hidden and the hint is centred and switched to the
        // storage-location text.
        if (getArguments().getBoolean(ARG_SHOW_TOP_BAR)) {
            mLlTopBarParent.setVisibility(View.VISIBLE);
            mTvHint.setGravity(Gravity.CENTER);
            mBtnShare.setVisibility(View.GONE);
            mTvHint.setText(R.string.mv_top_hint_store_location);
        } else {
            mLlTopBarParent.setVisibility(View.GONE);
        }
    }

    public final boolean hasLocalCover() {
        // Needs both a non-empty path and an existing file. For example, a path argument that
        // points to a deleted file returns false, so nothing is shown until the remote cover
        // loads.
        return !TextUtils.isEmpty(coverImgPath) && new File(coverImgPath).exists();
    }

    /**
     * The order fixes the click positions: position 0 is WEIXIN_CIRCLE and position 1 is WEIXIN.
     */
    public final void addShareItems() {
        shareItems.add(
                new ShareItem(
                        R.drawable.share_timeline_color,
                        R.string.wx_timeline,
                        SHARE_MEDIA.WEIXIN_CIRCLE));
        shareItems.add(
                new ShareItem(
                        R.drawable.share_wx_color,
                        R.string.weixin,
                        SHARE_MEDIA.WEIXIN));
    }

    /**
     * Only clicks whose type equals the parent_layout id do anything. Without share info, a click
     * starts a new request and shares nothing, so the user has to tap again after it arrives.
     */
    private void onShareItemClick(View view, int position, int type) {
        if (type == R.id.parent_layout) {
            // Share info not loaded yet: request it again instead of sharing
            if (shareResult == null) {
                loadShareInfo();
            } else {
                share(position);
            }
        }
    }

    private void loadCover(String coverUrl) {
        // Does nothing if the fragment is no longer added, because a network response can arrive
        // after the dialog has closed.
        if (!isAdded()) {
            return;
        }
        // Center-crops first, then rounds only the top corners by 3dp.
        ImageLoader4.with(this)
                .asDrawable()
                .load(coverUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.live_holder)
                .transform(new CenterCrop(),
                        new RoundingType(CommonUtils.dpToPxInt(3.0F), 0, RoundingType.CornerType.TOP))
                .into(mIvCover);
    }

    public final void onShareFinished(ShareAction shareAction, ShareWrapper shareWrapper) {
        // Closes the dialog as soon as ShareManager invokes the callback. Neither argument is
        // read.
        dismissAllowingStateLoss();
    }

    public final void onMusicVideoInfoLoaded(MusicVideoDetailResult musicVideoDetailResult) throws Exception {
        // The remote cover URL is loaded even when a local cover is already on screen.
        loadCover(musicVideoDetailResult.mv.coverUrl);
    }

    public final void onShareInfoLoaded(ShareResult shareResult) throws Exception {
        // A later response replaces an earlier one, and share() uses whatever is stored at the
        // moment of the click.
        this.shareResult = shareResult;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_mv_preview, container, false);
        ButterKnife.bind(this, root);
        // Must come before loadShareInfo and loadMusicVideoInfo below, because both call
        // squareService.
        AppComponentHolder.getAppComponent().inject(this);
        coverImgPath = getArguments().getString(ARG_COVER_IMG_PATH);
        musicVideoId = getArguments().getString(ARG_MUSIC_VIDEO_ID);
        // No cover passed in: look for a locally recorded one named after the video id
        if (TextUtils.isEmpty(coverImgPath)) {
            File recordDir = FileUtils2.getCacheFile(
                    SquareApp.appContext(),
                    "/laoyou/publish_record/");
            File localCover = new File(recordDir, musicVideoId);
            if (localCover.exists()) {
                coverImgPath = localCover.getPath();
            }
        }
        // The two requests run independently, so their results can arrive in either order.
        loadShareInfo();
        loadMusicVideoInfo();
        return root;
    }

    @OnClick(R.id.fl_close)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }

    public final void loadShareInfo() {
        // Errors are only printed, so a failed request leaves shareResult null until a later click
        // calls this again.
        squareService.getMusicVideoShareInfo(musicVideoId)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(this::onShareInfoLoaded, Throwable::printStackTrace);
    }

    public final void loadMusicVideoInfo() {
        squareService.getMusicVideoInfo(musicVideoId)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(this::onMusicVideoInfoLoaded, Throwable::printStackTrace);
    }

    /**
     * Returns without sharing when the fragment is detached or the host activity is finishing or
     * destroyed. The cast requires the host to be a BaseActivity.
     */
    public final void share(int position) {
        if (!isAdded()) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null &&
                baseActivity.isFinishingOrDestroyed()) {
            return;
        }
        // The clicked item's media picks the share target, and the fixed label
        // "MusicVideoLivePreviewShare" is passed along with the stored share info.
        ShareManager.share(
                baseActivity,
                new ShareWrapper(
                        shareResult,
                        shareItems.get(position).media,
                        "MusicVideoLivePreviewShare"),
                new ShareCallback() {
                    @Override
                    public void onShare(ShareAction shareAction, ShareWrapper shareWrapper) {
                        onShareFinished(shareAction, shareWrapper);
                    }
                });
    }
}
