/*
 * Renders one RoomTopAudience row in a multitype RecyclerView list for a live-show room's
 * audience. Each row is either an anonymous placeholder or a full user row with avatar, coloured
 * name and medals. The binder keeps the hosting fragment and the anchor id. Every bind copies the
 * item and the anchor id onto the holder, and the holder's click listener reads them at tap time
 * to choose which profile dialog opens. Avatar images load through ImageLoader4 with the fragment
 * and are cleared when a row is recycled.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.AnonymousUserProfileDialog;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.MyProfileStore;
import com.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class AudienceDetailViewBinder extends ItemViewBinder<RoomTopAudience, AudienceDetailViewBinder.ViewHolder> {
    /**
     * Used to scope image loading and to reach the activity's fragment manager. requireActivity
     * throws if a holder is created while the fragment is not attached.
     */
    public Fragment fragment;
    /**
     * The room anchor's id. It is compared with the current user to decide whether an anonymous
     * member's name is revealed.
     */
    public String anchorId;

    public AudienceDetailViewBinder(Fragment fragment, String anchorId) {
        this.fragment = fragment;
        this.anchorId = anchorId;
    }

    @Override
    public void onViewRecycled(@NotNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // The clear is skipped once the fragment is detached, so no loader is requested for a
        // fragment that has left its activity.
        if (fragment.isAdded()) {
            holder.squareBorderIconView.clearImages(ImageLoader4.with(fragment));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = layoutInflater.inflate(R.layout.user_with_anonymous_item, viewGroup, false);
        // Profile dialogs opened from rows are hosted by the activity's fragment manager, not the
        // fragment's child manager.
        return new ViewHolder(root, fragment.requireActivity().getSupportFragmentManager());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull RoomTopAudience roomTopAudience) {
        BaseUser baseUser = roomTopAudience.getUser();
        // Holders are reused, so the item and anchor id are set on every bind. The click listener
        // reads these fields later.
        viewHolder.item = roomTopAudience;
        ViewHolder.setAnchorId(viewHolder, anchorId);
        // There are three anonymous cases. The anchor sees the real name in the tag, the member
        // sees the "myself" string, and anyone else sees no tag. The anchor check runs first, so
        // an anchor viewing their own anonymous entry sees their name.
        if (roomTopAudience.isAnonymous()) {
            if (MyProfileStore.isCurrentUser(anchorId)) {
                viewHolder.tvAnonymousTag.setVisibility(View.VISIBLE);
                viewHolder.tvAnonymousTag.setText(baseUser.name);
            } else if (baseUser.isMyself()) {
                viewHolder.tvAnonymousTag.setVisibility(View.VISIBLE);
                viewHolder.tvAnonymousTag.setText(R.string.myself);
            } else {
                viewHolder.tvAnonymousTag.setVisibility(View.GONE);
            }
            // Both branches set every visibility, so a recycled row never keeps state from the
            // other mode.
            viewHolder.llUserData.setVisibility(View.GONE);
            viewHolder.tvAnonymousUser.setVisibility(View.VISIBLE);
            viewHolder.mFlAnonymousUI.setVisibility(View.VISIBLE);
            viewHolder.squareBorderIconView.setVisibility(View.GONE);
        } else {
            viewHolder.llUserData.setVisibility(View.VISIBLE);
            viewHolder.tvAnonymousUser.setVisibility(View.GONE);
            viewHolder.tvAnonymousTag.setVisibility(View.GONE);
            viewHolder.squareBorderIconView.loadUser(ImageLoader4.with(fragment), baseUser);
            viewHolder.mFlAnonymousUI.setVisibility(View.GONE);
            viewHolder.squareBorderIconView.setVisibility(View.VISIBLE);
            viewHolder.tvName.setText(baseUser.name);
            // VIP names are drawn in red (ARGB 0xFFF92D4A) and all others in dark grey
            // (0xFF333333). Both cases set a colour because the TextView may come from another
            // row.
            if (baseUser.isVip) {
                viewHolder.tvName.setTextColor(0xFFF92D4A);
            } else {
                viewHolder.tvName.setTextColor(0xFF333333);
            }
            // The first medal group also receives the room's fans-club medal. The age-level group
            // gets only the user, with null for both extra medals.
            viewHolder.rectMedalGroup.bindMedals(
                ImageLoader4.with(fragment), baseUser, roomTopAudience.getFansClubMedal(), null);
            viewHolder.rectMedalGroupAgeLevel.bindMedals(
                ImageLoader4.with(fragment), baseUser, null, null);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_parent)
        FrameLayout flParent;
        @BindView(R.id.ll_user_data)
        LinearLayout llUserData;
        @BindView(R.id.fl_anonymous_ui)
        FrameLayout mFlAnonymousUI;
        @BindView(R.id.square_border_icon_view)
        SquareBorderIconView squareBorderIconView;
        @BindView(R.id.tv_anonymous_tag)
        TextView tvAnonymousTag;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_anonymous_user)
        TextView tvAnonymousUser;
        @BindView(R.id.rect_medal_group)
        RectMedalGroup rectMedalGroup;
        @BindView(R.id.rect_medal_age_level)
        RectMedalGroup rectMedalGroupAgeLevel;

        /**
         * Supplied by onCreateViewHolder from the activity and used for the dialogs opened on
         * click.
         */
        public FragmentManager fragmentManager;
        /**
         * Read when the row is tapped, so the listener always acts on the most recently bound
         * item.
         */
        public RoomTopAudience item;
        public String anchorId;

        public ViewHolder(View itemView, FragmentManager fm) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.fragmentManager = fm;
            // Anonymous audience stays hidden unless the viewer is the anchor or the audience member
            flParent.setOnClickListener(view -> {
                if (item.isAnonymous() && !MyProfileStore.isCurrentUser(anchorId) && !item.getUser().isMyself()) {
                    AnonymousUserProfileDialog.show(fragmentManager);
                } else {
                    // The anchor, or a member tapping their own anonymous row, gets the real
                    // profile, which matches when onBindViewHolder reveals the name.
                    LiveShowProfileDialog.showDialog(fragmentManager, new UserDataAdapter(item.getUser()));
                }
            });
        }

        /**
         * Called from onBindViewHolder with the binder's anchor id on every bind.
         */
        public static void setAnchorId(ViewHolder holder, String anchorId) {
            holder.anchorId = anchorId;
        }
    }
}
