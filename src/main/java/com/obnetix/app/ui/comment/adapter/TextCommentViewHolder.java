/*
 * Shows one text comment and handles taps on it. The constructor injects the request service,
 * binds the views, resolves the host BaseActivity and wires the click listeners. setComment stores
 * the item the handlers act on, and bind fills avatar, name, time and like state from a comment. A
 * row tap opens a menu chosen by ownership, leading to reply, complaint or delete through
 * TextCommentController; a like tap flips the model first and then tells the controller.
 */
package com.obnetix.app.ui.comment.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.model.data.complaint.ComplainRequest;
import com.obnetix.app.model.data.feed.FeedComplaints;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ComplaintDialog;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.TextCommentController;
import com.pelmebex.bidding.TimeUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TextCommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by the inject call in the constructor; the complaint dialog uses it to load complaint
     * types and post reports.
     */
    @Inject
    SquareService squareService;
    @BindView(R.id.fl_parent)
    public FrameLayout flParent;
    @BindView(R.id.fl_avatar_parent)
    public FrameLayout flAvatarParent;
    @BindView(R.id.fl_avatar_border)
    public FrameLayout flAvatarBorder;
    @BindView(R.id.iv_avatar)
    public RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.ll_content_parent)
    public LinearLayout llContentParent;
    @BindView(R.id.iv_like)
    public ImageView ivLike;
    @BindView(R.id.tv_likes)
    public TextView tvLikes;
    @BindView(R.id.ll_like_parent)
    public LinearLayout llLikeParent;

    /**
     * Looked up with plain findViewById, so a layout without these ids leaves them null.
     */
    @Nullable
    public View topDivider;
    @Nullable
    public View bottomDivider;

    public TextComment comment;
    public TextCommentController listener;

    /**
     * Resolved from the avatar's context; the menus, dialogs, profile navigation and image loading
     * all use it.
     */
    public BaseActivity activity;

    public TextCommentViewHolder(View itemView, TextCommentController listener) {
        super(itemView);

        // Injection and binding come before the activity lookup and listener setup below, which
        // read the bound views.
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this, itemView);
        topDivider = itemView.findViewById(R.id.top_divider);
        bottomDivider = itemView.findViewById(R.id.bottom_divider);

        activity = (BaseActivity) CommonUtils.getActivity(ivAvatar.getContext());

        flParent.setOnClickListener(this::onParentClick);
        tvName.setOnClickListener(this::onUserClicked);
        flAvatarParent.setOnClickListener(this::onUserClicked);
        llLikeParent.setOnClickListener(this::onLikeClicked);
        this.listener = listener;
    }

    private void showComplaintDialog() {
        // Each callback reads comment.id when it runs, so the request targets the comment held at
        // that moment, and each request is tied to the lifecycle of the item view's context.
        ComplaintDialog.showComplaints(itemView.getContext(), new ComplaintDialog.ObservableGenerator() {
            @Override
            public @NotNull Observable<FeedComplaints> fetchComplaints () {
                return squareService.getCommentComplaint(comment.id)
                        .compose(RxTransformers.bindToLifecycle(itemView.getContext()));
            }

            @Override
            public @NotNull Observable<Object> reportComplaint(int value) {
                return squareService.postReportComment(comment.id, new ComplainRequest(value))
                        .compose(RxTransformers.bindToLifecycle(itemView.getContext()));
            }

            @Override
            public @NotNull Observable<Object> reportWithoutComplaints() {
                return squareService.postReportCommentNoComplaintType(comment.id)
                        .compose(RxTransformers.bindToLifecycle(itemView.getContext()));
            }
        });
    }

    private void onParentClick(View view) {
        showActionMenu();
    }

    public final void showMoreMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Menu indexes follow the array order: 0 reply, 1 report, 2 delete. Index 2 is only
        // offered when isCreatorMyself() is true.
        int resourceId = listener.isCreatorMyself() ? R.array.reply_report_delete : R.array.reply_report;
        builder.setItems(resourceId, this::onMoreMenuSelected)
                .show();
    }

    public final void showDeleteMenu() {
        // Shown for the user's own comments; index 0 replies and index 1 asks for confirmation
        // before deleting.
        new AlertDialog.Builder(activity)
                .setItems(R.array.reply_delete, this::onDeleteMenuSelected)
                .show();
    }

    /**
     * message only changes the prompt text; a confirm tap always calls onDeleteConfirmed, and
     * cancel just closes the dialog.
     */
    public final void showConfirmDialog(@StringRes int message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, this::onDeleteConfirmed)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public final void showActionMenu() {
        // Ownership is judged from the comment's author here, while showMoreMenu checks
        // listener.isCreatorMyself() to decide whether delete is offered.
        if (comment.user.isMyself()) {
            showDeleteMenu();
        } else {
            showMoreMenu();
        }
    }

    /**
     * bind does not store its argument, so this is the only place the handlers' comment is set;
     * setComment and bind need the same item, or taps act on a different comment than the one
     * shown.
     */
    public void setComment(TextComment comment) {
        this.comment = comment;
    }

    public final void updateLikeState(TextComment comment) {
        if (comment.liked) {
            ivLike.setImageResource(R.drawable.feed_like);
            // Liked comments get the red tint 0xfff92d4a on the count, and others get the gray
            // 0xff999999.
            tvLikes.setTextColor(0xfff92d4a);
        } else {
            ivLike.setImageResource(R.drawable.feed_dislike);
            tvLikes.setTextColor(0xff999999);
        }
        // Runs in both branches, so the count text is refreshed whenever the icon changes.
        tvLikes.setText(CommonUtils.formatLargeNumber(comment.likesCount));
    }

    public final void onMoreMenuSelected(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                listener.startReplyTo(comment);
                break;
            case 1:
                showComplaintDialog();
                break;
            case 2:
                showConfirmDialog(R.string.delete_my_comment_notice);
                break;
        }
    }

    public final void onDeleteMenuSelected(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                listener.startReplyTo(comment);
                break;
            case 1:
                showConfirmDialog(R.string.delete_confirm);
                break;
        }
    }

    /**
     * Runs for both confirmation messages, so every confirmed delete goes through
     * deleteComment.
     */
    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        listener.deleteComment(comment);
    }

    public final void onLikeClicked(View view) {
        // The model is flipped before the controller call, and the view is redrawn from it right
        // away without waiting for the controller.
        if (comment.liked) {
            comment.dislike();
            listener.dislikeComment(comment);
        } else {
            comment.like();
            listener.likeComment(comment);
        }
        updateLikeState(comment);
    }

    public final void onUserClicked(View view) {
        UserProfileNavigator.openUserProfile(activity, new UserDataAdapter(comment.user));
    }

    public void bind(TextComment comment) {
        // The avatar load is skipped once the activity is destroyed, but the remaining setters
        // still run, so a reused holder may keep its previous avatar image.
        if (!activity.isActivityDestroyed()) {
            ImageLoader4.with(activity)
                    .load(comment.user.photoUrl)
                    .centerCrop()
                    .into(ivAvatar);
        }

        // The 40dp radius is converted to pixels for the screen density before it rounds the
        // avatar.
        ivAvatar.setCornerRadius(CommonUtils.dpToPx(40));
        flAvatarBorder.setBackgroundResource(R.drawable.shape_circle_d8);

        tvName.setText(comment.user.name);
        tvTime.setText(TimeUtils.formatRelativeTimeFromString(comment.createdAt));
        updateLikeState(comment);

        // tvComment's text is not set in this method; only a new layout pass is requested for it.
        tvComment.requestLayout();
    }

}
