/*
 * Shows the comments of one music video as list rows and handles actions on each row. The provider
 * inflates item_mv_comment and gives every holder the video id. On bind it fills the avatar, name,
 * text and formatted time, and stores the comment on the holder. Tapping a row opens a popup with
 * delete for the current user's own comment, or report for anyone else's. A confirm dialog then
 * calls SquareService, and a successful delete posts a CommentDeletedEvent with the new count and
 * the deleted id through EventBusCenter.
 */
package com.obnetix.app.ui.mv;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.AppDialog;
import com.obnetix.app.BaseItemProvider;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ActionPopupMenu;
import com.obnetix.app.CommentDeletedEvent;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.TimeFormatter;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.UserHelper;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.EventBusCenter;
import com.obnetix.app.model.data.mv.MusicVideoComment;
import com.obnetix.app.model.data.mv.MusicVideoCommentUpdateResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import javax.inject.Inject;

public class MusicVideoCommentProvider extends BaseItemProvider<MusicVideoComment, MusicVideoCommentProvider.ViewHolder> {

  /**
   * Video id shared by every holder this provider creates, and used as the first argument of the
   * report and delete requests.
   */
  private String mvId;

  public MusicVideoCommentProvider(String mvId) {
    this.mvId = mvId;
  }

  @NonNull
  @Override
  public ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false because the list adds the row itself; passing parent still lets the
    // root's layout params be built.
    View root = inflater.inflate(R.layout.item_mv_comment, parent, false);
    return new ViewHolder(root, mvId);
  }

  @Override
  public void bindComment(@NonNull ViewHolder holder, @NonNull MusicVideoComment item) {
    ImageLoader2.load(item.user.photoUrl, holder.ivAvatar);
    // The click handlers read holder.comment at click time, so it has to be set on every bind or a
    // recycled row would act on its previous item.
    holder.comment = item;
    holder.tvName.setText(item.user.name);
    holder.tvComment.setText(item.content);
    holder.tvTime.setText(TimeFormatter.format(item.createdAt));
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_content_parent) LinearLayout llContentParent;
    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_comment) TextView tvComment;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.bottom_divider) View bottomDivider;
    @BindView(R.id.fl_parent) FrameLayout flParent;

    /**
     * Used by both report and delete, so it must be set before either confirm is accepted.
     */
    @Inject public SquareService mSquareService;

    /**
     * Assigned by bindComment and null until the first bind.
     */
    MusicVideoComment comment;
    private String mvId;

    public ViewHolder(View itemView, String mvId) {
      super(itemView);
      this.mvId = mvId;
      // ButterKnife.bind has to run before the listeners below, since it assigns flParent, tvName
      // and ivAvatar.
      ButterKnife.bind(this, itemView);
      flParent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showMoreMenu();
        }
      });
      // One listener is shared by name and avatar, and it reads comment when clicked, so it opens
      // the profile of whichever comment is currently bound.
      View.OnClickListener OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          com.obnetix.app.ui.profile.UserProfileActivity.start(
              flParent.getContext(),
              new UserDataAdapter(comment.user)
          );
        }
      };
      tvName.setOnClickListener(OnClickListener);
      ivAvatar.setOnClickListener(OnClickListener);
    }

    private void showMoreMenu() {
      ActionPopupMenu popup = new ActionPopupMenu(flParent.getContext(), llContentParent);
      // Ownership picks the menu. For example, if comment.user.id is the current user,
      // R.menu.delete is inflated and only the delete case below can be reached.
      boolean isMine = UserHelper.isCurrentUser(comment.user.id);
      popup.getMenuInflater().inflate(isMine ? R.menu.delete : R.menu.report, popup.getMenu());
      popup.setOnMenuItemClickListener(new ActionPopupMenu.MenuClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          // Returns true for report and delete; any other item id returns false, so the popup
          // treats it as unhandled.
          switch (item.getItemId()) {
            case R.id.report:
              showReportConfirm();
              return true;
            case R.id.delete:
              showDeleteConfirm();
              return true;
          }
          return false;
        }
      });
      popup.show();
    }

    /**
     * The report is sent only from the positive button; the negative button has a null listener
     * and simply closes the dialog.
     */
    private void showReportConfirm() {
      new AppDialog.Builder(flParent.getContext())
          .setMessage(com.obnetix.app.R.string.report_confirm)
          .setPositiveButton(com.obnetix.app.R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              reportComment();
            }
          })
          .setNegativeButton(com.obnetix.app.R.string.cancel, null)
          .show();
    }

    private void showDeleteConfirm() {
      new AppDialog.Builder(flParent.getContext())
          .setMessage(com.obnetix.app.R.string.delete_confirm)
          .setPositiveButton(com.obnetix.app.R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              deleteComment();
            }
          })
          .setNegativeButton(com.obnetix.app.R.string.cancel, null)
          .show();
    }

    /**
     * Sends the report for this video and comment id asynchronously through enqueue.
     */
    private void reportComment() {
      mSquareService
          .reportMusicVideoComment(mvId, comment.id)
          .enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
              response.isSuccess();
            }
          });
    }

    private void deleteComment() {
      // The id is copied before the request so the event still names the deleted comment even if
      // the holder is rebound to another item before the response arrives.
      final String commentId = comment.id;
      mSquareService
          .deleteMyMusicVideoComment(mvId, commentId)
          .enqueue(new ResponseCallback<MusicVideoCommentUpdateResult>() {
            @Override
            public void onResponse(ApiResponse<MusicVideoCommentUpdateResult> response) {
              if (response.isSuccess()) {
                // commentsCount from the server result carries the updated total, and nothing is
                // posted when the response is not a success.
                EventBusCenter.getInstance().post(new CommentDeletedEvent(response.getResult().commentsCount, commentId));
              }
            }
          });
    }
  }
}
