/*
 * Drives a user-profile popup menu that offers to blacklist, un-blacklist or report the profile's
 * user. The constructor injects the service, and loadComplaints must complete before reporting
 * works, because showComplaintReasons shows nothing while the cached complaint list is empty.
 * showMenu titles the blacklist item from the local blacklisted flag, and clicks route through
 * handleMenuItemClick to toggleBlock or showComplaintReasons. Block and unblock flip the flag
 * before their requests are queued, and the callback classes only toast the outcome.
 */
package com.pelmebex.bidding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.obnetix.app.R;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.complaint.ComplaintResult;
import com.obnetix.app.request.http.SquareService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class UserProfileMenu {
    @NotNull
    public final Activity activity;
    @NotNull
    public final String userId;
    @Inject
    public SquareService squareService;
    /**
     * Local view of whether userId is blacklisted; callers set it or blockUser and undoBlock flip
     * it, and the shown code never reads it back from a server response.
     */
    public boolean blacklisted;
    @NotNull
    public final ArrayList<Complaint> complaints;

    public final void setSquareService(@NotNull SquareService squareService) {
        Intrinsics.checkNotNullParameter(squareService, "<set-?>");
        this.squareService = squareService;
    }

    public final boolean isBlacklisted() {
        return this.blacklisted;
    }

    public final void setBlacklisted(boolean blacklisted) {
        this.blacklisted = blacklisted;
    }

    public UserProfileMenu(@NotNull Activity activity, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.activity = activity;
        this.userId = userId;
        this.complaints = new ArrayList();
        // Injection runs after the final fields are assigned; getSquareService throws while
        // squareService is still null, so no request can be made before this sets it.
        AppComponentHolder.getAppComponent().injectUserProfileMenu(this);
    }

    @NotNull
    public final SquareService getSquareService() {
        SquareService squareService = this.squareService;
        if (squareService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("squareService");
        }
        return squareService;
    }

    public final void loadComplaints() {
        SquareService squareService = this.getSquareService();
        squareService.getComplaintList("user_profile").enqueue(new ApiCallback<ComplaintResult>() {
            @Override
            public void onResponse(@NotNull ApiResponse<ComplaintResult> apiResponse) {
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                if (!apiResponse.isSuccessful()) {
                    return;
                }
                // The list is replaced rather than appended to, so repeated loads do not duplicate
                // reasons; a failed response keeps the previous list.
                UserProfileMenu.this.complaints.clear();
                UserProfileMenu.this.complaints.addAll(apiResponse.getData().complaints);
            }
        });
    }

    public final void showBlockConfirm() {
        new AlertDialog.Builder(this.activity).setMessage(R.string.black_notice).setPositiveButton(R.string.black_confirm, (dialog, which) -> blockUser(this, dialog, which)).setNegativeButton(R.string.cancel, null).show();
    }

    public final void showComplaintReasons() {
        // Nothing is shown before complaints have loaded or when the server returned none.
        if (this.complaints.isEmpty()) {
            return;
        }
        ArrayList arrayList = this.complaints;
        // Labels are built in list order, so the index which passed to reportWithReason maps back
        // to the same Complaint.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Complaint complaint = (Complaint)iterator.next();
            collection.add(complaint.text);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(R.string.complaint_reason).setItems((String[])collection.toArray(new String[0]), (dialog, which) -> reportWithReason(this, dialog, which)).show();
    }

    public final void showMenu(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "ivMenu");
        PopupMenu popupMenu = new PopupMenu(this.activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.user_profile, popupMenu.getMenu());
        MenuItem menuItem = popupMenu.getMenu().findItem(R.id.black);
        if (menuItem != null) {
            // The title follows the current flag: remove when blacklisted, add otherwise.
            menuItem.setTitle(this.blacklisted ? R.string.remove_from_black_list : R.string.put_in_black_list);
        }
        popupMenu.setOnMenuItemClickListener(clickedItem -> handleMenuItemClick(this, clickedItem));
        popupMenu.show();
    }

    public static final boolean handleMenuItemClick(UserProfileMenu owner, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int n = menuItem.getItemId();
        // Unknown item ids return false and so report the click as unhandled; both handled ids
        // consume it.
        if (n != R.id.black) {
            if (n == R.id.report) {
                owner.showComplaintReasons();
                return true;
            }
            return false;
        }
        owner.toggleBlock();
        return true;
    }

    public final void toggleBlock() {
        // Blocking asks for confirmation first, while unblocking is sent immediately without a
        // dialog.
        if (this.blacklisted) {
            this.undoBlock();
        } else {
            this.showBlockConfirm();
        }
    }

    public final void undoBlock() {
        // The flag is cleared before the request is queued, so the next showMenu already shows the
        // add-to-blacklist title.
        this.blacklisted = false;
        SquareService squareService = this.getSquareService();
        squareService.undoUserBlack(this.userId).enqueue(new UserProfileMenu$CancelBlackCallback());
    }

    public static final void blockUser(UserProfileMenu owner, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Runs only from the confirm button; the flag is set before the request so the menu title
        // switches at once.
        owner.blacklisted = true;
        SquareService squareService = owner.getSquareService();
        squareService.postUserBlack(owner.userId).enqueue(new UserProfileMenu$BlackCallback());
    }

    public static final void reportWithReason(UserProfileMenu owner, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SquareService squareService = owner.getSquareService();
        String userId = owner.userId;
        // which is the tapped position in the reasons dialog; for example, tapping the second
        // reason sends complaints.get(1).type.
        int type = owner.complaints.get(which).type;
        squareService.postComplaints(userId, type, "user_profile").enqueue(new UserProfileMenu$ReportCallback());
    }

    public static final ArrayList getComplaints(UserProfileMenu menu) {
        return menu.complaints;
    }
}
