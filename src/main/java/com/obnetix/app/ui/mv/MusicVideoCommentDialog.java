/*
 * Shows a music video's comments as a paged list, with an input bar for posting new ones. show
 * packs the video ID, the comment count and the play count into the arguments. onActivityCreated
 * then reads them in init, which builds the list, adapter and scroll listener before page 1 is
 * loaded. Later pages arrive as the list scrolls; they are filtered against comment IDs already
 * loaded and appended. A comment this dialog posts is placed first. The header count is refreshed
 * from EventBus events, which the dialog receives from onCreate until onDestroy.
 */
package com.obnetix.app.ui.mv;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.common.OnLoadMoreListener;
import com.pelmebex.bidding.NoMoreState;
import com.obnetix.app.PagedDataList;
import com.obnetix.app.CommentDeletedEvent;
import com.obnetix.app.CommentsCountEvent;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.FragmentManagerCompat;
import com.obnetix.app.FragmentTransactionCompat;
import com.obnetix.app.model.data.mv.MusicVideoComment;
import com.obnetix.app.model.data.mv.MusicVideoCommentRequest;
import com.obnetix.app.model.data.mv.MusicVideoCommentResult;
import com.obnetix.app.model.data.mv.MusicVideoCommentUpdateResult;
import com.obnetix.app.request.http.SquareService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class MusicVideoCommentDialog extends FullScreenDialogFragment {
    /**
     * show and init write and read these keys as literal strings, so changing a constant alone has
     * no effect on them.
     */
    public static final String ARG_MUSIC_VIDEO_ID = "args_music_video_id";
    public static final String ARG_COMMENTS_COUNT = "args_comments_count";
    public static final String ARG_PLAYS_COUNT = "args_plays_count";
    @Inject
    public SquareService mSquareService;
    @BindView(R.id.tv_comments_count)
    TextView mTvCommentsCount;
    @BindView(R.id.tv_comments_play_times)
    TextView mTvCommentsPlayTimes;
    @BindView(R.id.fl_comments_parent)
    FrameLayout mCommentsParent;
    @BindView(R.id.rv_comments)
    EmptyRecyclerView mRvComments;
    @BindView(R.id.et_input_bar)
    EditText mEtInputBar;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.fl_comment_bar)
    FrameLayout mCommentBarHolder;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    private String musicVideoId;
    /**
     * The adapter is built directly on this list's items, so every change here needs a matching
     * notify call on the adapter.
     */
    private PagedDataList<MusicVideoComment> commentList;
    private MultiTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Tracks scroll-driven paging. loadFirstPage resets it so that page counting starts over.
     */
    private OnLoadMoreListener scrollListener;

    public static void show(FragmentManagerCompat fragmentManager, String musicVideoId, int commentsCount, int playsCount) {
        Bundle bundle = new Bundle();
        bundle.putString("args_music_video_id", musicVideoId);
        bundle.putInt("args_comments_count", commentsCount);
        bundle.putInt("args_plays_count", playsCount);
        MusicVideoCommentDialog dialogFragment = new MusicVideoCommentDialog();
        dialogFragment.setArguments(bundle);
        FragmentTransactionCompat transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, "MusicVideoCommentDialog");
        transaction.commitAllowingStateLoss();
    }

    public static void dismiss(FragmentManagerCompat fragmentManager) {
        MusicVideoCommentDialog dialogFragment = (MusicVideoCommentDialog) fragmentManager.findFragmentByTag("MusicVideoCommentDialog");
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }

    }

    @OnClick({R.id.mask, R.id.iv_comment_close, R.id.tv_send})
    public void onViewClicked(View view) {
        // The mask and the close icon share one branch. The send text and the keyboard's send
        // action both go through sendComment.
        switch (view.getId()) {
            case R.id.mask:
            case R.id.iv_comment_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_send:
                sendComment();
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's whole life and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_mv_comments, container, false);
        ButterKnife.bind(this, view);
        // When the view is recreated, the fragment is still registered from onCreate. The check
        // prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            // adjust pan and keep the soft keyboard visible
            this.getDialog().getWindow().setSoftInputMode(37);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs the bound views and arguments. It must run before loadFirstPage, which uses
        // the scroll listener that init creates.
        this.init();
        this.loadFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void handleMusicVideoDeleteItemEvent(CommentDeletedEvent event) {
        // The event's count is shown whether or not the deleted comment is among those loaded.
        this.setCommentsCount(event.commentsCount);
        List<String> commentIds = new ArrayList<>();

        // Collects the IDs of comment rows only, and the index found in that list is used as the
        // removal position. For example, with items [c1, c2, c3] and an event for c2, index 1 is
        // removed and then notifyItemRemoved(1) runs.
        for (Object item : this.commentList.getItems()) {
            if (item instanceof MusicVideoComment) {
                commentIds.add(((MusicVideoComment) item).id);
            }
        }

        int positionForRemoval = commentIds.indexOf(event.commentId);
        // -1 means the comment was never loaded, so the list and adapter stay untouched.
        if (positionForRemoval != -1) {
            this.commentList.remove(positionForRemoval);
            if (this.commentList.size() == 0) {
                this.adapter.notifyDataSetChanged();
            } else {
                this.adapter.notifyItemRemoved(positionForRemoval);
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void handleUpdateMusicVideoCommentsCountEvent(CommentsCountEvent event) {
        this.setCommentsCount(event.commentsCount);
    }

    private void init() {
        this.musicVideoId = this.getArguments().getString("args_music_video_id");
        int commentsCount = this.getArguments().getInt("args_comments_count");
        int playsCount = this.getArguments().getInt("args_plays_count");
        this.setCommentsCount(commentsCount);
        // The play count goes through the mv_play_time_with_space string resource.
        this.mTvCommentsPlayTimes.setText(ViewUtils.getString(R.string.mv_play_time_with_space, playsCount));
        this.mEtInputBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // grey send button while the input is empty, highlighted otherwise
                if (TextUtils.isEmpty(s.toString())) {
                    MusicVideoCommentDialog.this.mTvSend.setTextColor(-6710887);
                } else {
                    MusicVideoCommentDialog.this.mTvSend.setTextColor(-50345);
                }

            }
        });
        this.mEtInputBar.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId,event));
        this.commentList = new PagedDataList<>();
        // Comment rows are drawn by a provider that knows the video ID. NoMoreState entries are
        // drawn by the load-more footer provider.
        this.adapter = new MultiTypeAdapter(this.commentList.getItems());
        this.adapter.register(MusicVideoComment.class, new MusicVideoCommentProvider(this.musicVideoId));
        this.adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        this.layoutManager = new LinearLayoutManager(this.getActivity());
        this.scrollListener = new OnLoadMoreListener(this.layoutManager) {
            private void loadCommentsPage(int page) {
                MusicVideoCommentDialog.this.loadComments(page);
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The request is posted to the view instead of running inside the scroll callback,
                // so it starts outside the scroll pass.
                view.post(() -> this.loadCommentsPage(page));
            }
        };
        this.mRvComments.setLayoutManager(this.layoutManager);
        this.mRvComments.setAdapter(this.adapter);
        this.mRvComments.addOnScrollListener(this.scrollListener);
        this.mRvComments.setEmptyView(this.mViewStub);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 4 is the IME "send" action
        if (actionId == 4) {
            this.sendComment();
            return true;
        } else {
            return false;
        }
    }

    private void sendComment() {
        // Trimming makes whitespace-only input count as empty. For example, "  hi " is posted as
        // "hi".
        String trim = this.mEtInputBar.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showToast(R.string.notice_content_not_empty);
        } else {
            this.postComment(trim);
            // The input is cleared and the keyboard hidden as soon as postComment returns, without
            // waiting for any response.
            this.mEtInputBar.setText("");
            ViewUtils.hideKeyboard(this.mEtInputBar, this.getContext());
        }
    }

    private void setCommentsCount(int commentsCount) {
        // The count is formatted by ViewUtils.formatNumber first, then placed into the
        // str_with_parentheses resource.
        this.mTvCommentsCount.setText(ViewUtils.getString(R.string.str_with_parentheses, ViewUtils.formatNumber(commentsCount)));
    }

    private void loadFirstPage() {
        this.scrollListener.resetState();
        this.loadComments(1);
    }

    private void loadComments(final int page) {
        // The request is asynchronous. An unsuccessful response is ignored, so the list keeps what
        // it already shows.
        this.mSquareService.getMusicVideoComments(this.musicVideoId, page).enqueue(new ResponseCallback<MusicVideoCommentResult>() {
            @Override
            public void onResponse(ApiResponse<MusicVideoCommentResult> response) {
                if (response.isSuccess()) {
                    MusicVideoCommentDialog.this.onCommentsLoaded(response.getResult().comments, page);
                }

            }
        });
    }

    private void postComment(String comment) {
        // Posting needs the playback progress from MusicVideoPlayActivity, so under any other host
        // nothing is sent.
        if (!(this.getActivity() instanceof MusicVideoPlayActivity)) {
            return;
        }
        float progress = ((MusicVideoPlayActivity) this.getActivity()).getProgress();
        this.mSquareService.sendMusicVideoComment(this.musicVideoId, new MusicVideoCommentRequest(comment, progress)).enqueue(new ResponseCallback<MusicVideoCommentUpdateResult>() {
            @Override
            public void onResponse(ApiResponse<MusicVideoCommentUpdateResult> response) {
                if (response.isSuccess()) {
                    // The new count is broadcast as a CommentsCountEvent rather than written to
                    // the header here. The returned comment is then placed first.
                    EventBusCenter.getInstance().post(new CommentsCountEvent(response.getResult().commentsCount));
                    MusicVideoCommentDialog.this.prependComment(response.getResult().comment);
                }

            }
        });
    }

    private void onCommentsLoaded(List<MusicVideoComment> comments, int page) {
        // Page 1 replaces the whole list, while later pages append. For example, reloading page 1
        // drops every comment loaded before.
        if (page == 1) {
            this.commentList.clear();
        }

        // An empty page stops further paging through setHasMore(false), and the adapter is still
        // refreshed below.
        if (comments.isEmpty()) {
            this.commentList.setHasMore(false);
        } else {
            this.addUniqueComments(comments);
            this.commentList.setLastVisiblePosition(this.layoutManager.findLastVisibleItemPosition());
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * Drops incoming comments whose ID is already loaded. For example, loaded [a, b] plus a page
     * [b, c] appends only c. The check runs only against IDs that were already loaded, so a
     * duplicate inside one page is kept twice.
     */
    private void addUniqueComments(List<MusicVideoComment> comments) {
        List<String> oldCommentIds = new ArrayList<>();

        for (Object item : this.commentList.getItems()) {
            if (item instanceof MusicVideoComment) {
                oldCommentIds.add(((MusicVideoComment) item).id);
            }
        }

        List<MusicVideoComment> uniqueComments = new ArrayList<>();
        Iterator iterator = comments.iterator();

        while (iterator.hasNext()) {
            MusicVideoComment musicVideoComment = (MusicVideoComment) iterator.next();
            if (!oldCommentIds.contains(musicVideoComment.id)) {
                uniqueComments.add(musicVideoComment);
            }
        }

        this.commentList.addAll(uniqueComments);
    }

    private void prependComment(MusicVideoComment comment) {
        // No ID check is made here. The list scrolls to the top so the new comment is in view.
        this.commentList.addFirst(comment);
        this.adapter.notifyItemInserted(0);
        this.mRvComments.scrollToPosition(0);
    }

}
