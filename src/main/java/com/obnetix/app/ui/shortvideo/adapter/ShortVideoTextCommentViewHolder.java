/*
 * Displays one text comment on a short video and handles every tap on it. The constructor injects
 * SquareService, binds the views and attaches the listeners. bind fills in the avatar, name,
 * relative time and like state from a comment, but the click handlers read the public comment
 * field, which the caller must set. Tapping the content opens a menu that depends on whether the
 * current user wrote the comment. It leads either through a confirm dialog to a delete or report
 * request, or hands the comment to CommentsHost as the reply target. A like tap changes the local
 * state first, sends the request, then redraws.
 */
package com.obnetix.app.ui.shortvideo.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import androidx.appcompat.app.AlertDialog;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.CommentsHost;
import com.pelmebex.bidding.TimeUtils;
import com.obnetix.app.DeleteResult;
import com.obnetix.app.ImageLoader2;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.comment.TextComment;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import javax.inject.Inject;

public class ShortVideoTextCommentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fl_parent)
    public FrameLayout flParent;
    @BindView(R.id.ll_content_parent)
    public LinearLayout llContentParent;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_likes)
    public TextView tvLikes;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.ll_like_parent)
    public LinearLayout llLikeParent;
    @BindView(R.id.iv_like)
    public ImageView ivLike;
    /**
     * These two dividers are looked up with findViewById rather than ButterKnife, so a layout
     * without them leaves the fields null.
     */
    @Nullable
    public View topDivider;
    @Nullable
    public View bottomDivider;

    /**
     * Every click handler reads this field. bind does not assign it, so it must point at the
     * displayed comment before any tap.
     */
    public TextComment comment;

    @Inject
    public SquareService mSquareService;

    /**
     * Receives the reply target and, after a successful delete, the comment to remove.
     */
    private CommentsHost listener;
    private String videoId;

    public ShortVideoTextCommentViewHolder(View root, String videoId, CommentsHost listener) {
        super(root);

        // Injection runs first so that mSquareService is set before any click can reach it.
        AppComponentHolder.getAppComponent().inject(this);

        // Views must be bound before the listeners below are attached, because those setters
        // dereference the bound fields.
        ButterKnife.bind(this, root);
        topDivider = root.findViewById(R.id.top_divider);
        bottomDivider = root.findViewById(R.id.bottom_divider);
        flParent.setOnClickListener(this::onContentClick);
        tvName.setOnClickListener(this::onAvatarClick);
        ivAvatar.setOnClickListener(this::onAvatarClick);
        llLikeParent.setOnClickListener(this::onLikeClick);

        this.videoId = videoId;
        this.listener = listener;
    }

    private void onContentClick(View v) {
        showOwnerMenu();
    }

    private void onAvatarClick(View v) {
        UserProfileActivity.launchWithProfile(flParent.getContext(),
                new UserDataAdapter(comment.user));
    }

    /**
     * The toggle is optimistic: like or dislike changes the local state before the request is
     * sent, and bindLikeState redraws from it right away. The response of the request is never
     * inspected.
     */
    private void onLikeClick(View v) {
        if (comment.liked) {
            comment.dislike();
            dislikeComment();
        } else {
            comment.like();
            likeComment();
        }
        bindLikeState(comment);
    }

    public void bind(TextComment comment) {
        ImageLoader2.load(comment.user.photoUrl, ivAvatar);
        tvName.setText(comment.user.name);
        tvTime.setText(TimeUtils.formatRelativeTimeFromString(comment.createdAt));
        bindLikeState(comment);
        tvComment.requestLayout();
    }

    /**
     * Chooses the icon and text color from liked, then shows likesCount through
     * ViewUtils.formatCount, so calling it after a toggle is enough to refresh the like area.
     */
    private void bindLikeState(TextComment comment) {
        if (comment.liked) {
            ivLike.setImageResource(R.drawable.comment_liked);
            tvLikes.setTextColor(0xFFF92D4A);
        } else {
            ivLike.setImageResource(R.drawable.comment_disliked);
            tvLikes.setTextColor(0xFF999999);
        }
        tvLikes.setText(ViewUtils.formatCount(comment.likesCount));
    }

    // Own comments can be deleted, other users' comments can be replied to or reported.
    private void showOwnerMenu() {
        if (UserSession.isCurrentUser(comment.user.id)) {
            showDeleteMenu();
        } else {
            showReportMenu();
        }
    }

    private void showDeleteMenu() {
        new AlertDialog.Builder(flParent.getContext())
                .setItems(new String[] {
                        ViewUtils.getString(R.string.delete),
                }, this::onDeleteMenuClick)
                .show();
    }

    private void onDeleteMenuClick(DialogInterface dialog, int which) {
        showDeleteConfirm();
    }

    private void showReportMenu() {
        new AlertDialog.Builder(flParent.getContext())
                .setItems(R.array.reply_report, this::onReportMenuClick)
                .show();
    }

    private void onReportMenuClick(DialogInterface dialog, int which) {
        // which is the tapped index in the reply_report items. 0 sets the reply target, 1 opens
        // the report confirmation, and any other index does nothing.
        if (which == 0) {
            listener.setReplyTarget(comment);
        } else if (which == 1) {
            showReportConfirm();
        }
    }

    private void showReportConfirm() {
        new AlertDialog.Builder(flParent.getContext())
                .setMessage(R.string.report_confirm)
                .setPositiveButton(R.string.confirm, this::onReportConfirm)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onReportConfirm(DialogInterface dialog, int which) {
        reportComment();
    }

    private void showDeleteConfirm() {
        new AlertDialog.Builder(flParent.getContext())
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.confirm, this::onDeleteConfirm)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onDeleteConfirm(DialogInterface dialog, int which) {
        deleteComment();
    }

    private void reportComment() {
        // Only a successful response shows a toast; a failed one gives no feedback here.
        mSquareService.complaintShortVideoTextComment(videoId, comment.id)
                .subscribe(new ResponseCallback<DeleteResult>() {
                    @Override
                    public void onResponse(ApiResponse<DeleteResult> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showToast(R.string.has_reported);
                        }
                    }
                });
    }

    private void deleteComment() {
        // The comment is captured now. If the holder is rebound to another comment before the
        // response arrives, the comment that was deleted is still the one removed.
        TextComment target = comment;
        mSquareService.deleteShortVideoTextComment(videoId, comment.id)
                .subscribe(new ResponseCallback<DeleteResult>() {
                    @Override
                    public void onResponse(ApiResponse<DeleteResult> response) {
                        if (response.isSuccess()) {
                            listener.removeComment(target);
                        }
                    }
                });
    }

    /**
     * The request is tied to a lifecycle by RxTransformers.bindLifecycle and subscribed with no
     * handlers, so its result is discarded.
     */
    private void likeComment() {
        mSquareService.likeShortVideoTextComment(videoId, comment.id)
                .compose(RxTransformers.bindLifecycle())
                .subscribe();
    }

    private void dislikeComment() {
        mSquareService.dislikeShortVideoTextComment(videoId, comment.id)
                .compose(RxTransformers.bindLifecycle())
                .subscribe();
    }
}
