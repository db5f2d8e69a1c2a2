/*
 * Renders one user comment row in a RecyclerView and turns taps into actions on that comment.
 * Tapping the row opens a popup menu whose single choice depends on whether the comment's author
 * is the signed-in user. Picking that choice shows a confirmation dialog, and only its positive
 * button reaches the abstract doDelete or doReport that a subclass supplies. Tapping the name or
 * avatar opens the author's profile. Every handler reads the shared comment field, so it has to be
 * assigned before the row can be tapped.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.content.DialogInterface;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.MyProfileStore;

public abstract class UserCommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Must be set before the row is tapped, since openProfile and showMoreMenu both dereference
     * comment.user.
     */
    public TextComment comment;

    @BindView(R.id.fl_parent)
    public FrameLayout flParent;
    @BindView(R.id.ll_content_parent)
    public LinearLayout llContentParent;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.bottom_divider)
    public View bottomDivider;

    public UserCommentViewHolder(View view) {
        super(view);
        // Binding has to run before the listener lines below, because it fills the view fields
        // they attach to.
        ButterKnife.bind(this, view);
        flParent.setOnClickListener(this::onContentClick);
        tvName.setOnClickListener(this::openProfile);
        ivAvatar.setOnClickListener(this::openProfile);
    }

    private void openProfile(View view) {
        UserProfileNavigator.openUserProfile(flParent.getContext(), new UserDataAdapter(this.comment.user));
    }

    private void onContentClick(View view) {
        showMoreMenu();
    }

    /**
     * Returns true for the two known ids so the popup treats the click as handled; any other id
     * returns false.
     */
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                showDeleteDialog();
                return true;
            case R.id.report:
                showReportDialog();
                return true;
            default:
                return false;
        }
    }

    public final void onReportConfirmed(DialogInterface dialog, int which) {
        doReport();
    }

    /**
     * Runs only after the user confirms in the delete dialog; the subclass decides how the comment
     * is removed.
     */
    public abstract void doDelete();

    public abstract void doReport();

    public final void showReportDialog() {
        // The null negative listener lets the cancel button simply close the dialog without
        // reaching doReport.
        new AlertDialog.Builder(flParent.getContext())
                .setMessage(R.string.report_confirm)
                .setPositiveButton(R.string.confirm, this::onReportConfirmed)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        doDelete();
    }

    private void showDeleteDialog() {
        new AlertDialog.Builder(flParent.getContext())
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.confirm, this::onDeleteConfirmed)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public final void showMoreMenu() {
        PopupMenu popup = new PopupMenu(flParent.getContext(), llContentParent);
        int menuId;
        // The author's id decides the menu: own comments get R.menu.delete and anyone else's get
        // R.menu.report, so the user never sees both choices at once.
        if (MyProfileStore.isCurrentUser(comment.user.id)) {
            menuId = R.menu.delete;
        } else {
            menuId = R.menu.report;
        }
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(menuId, popup.getMenu());
        // Item clicks come back through onMenuItemClick, which opens the matching confirmation
        // dialog.
        popup.setOnMenuItemClickListener(this::onMenuItemClick);
        popup.show();
    }
}
