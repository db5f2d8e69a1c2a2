/*
 * Feeds a RecyclerView with one row per LiveGroupShow, optionally followed by a single invitation
 * row at the end. getItemCount and getItemViewType decide the row kind from the position, using
 * layout ids as view types so onCreateViewHolder can inflate the type directly and pick the
 * holder. Show rows are drawn by bindItem, which works out whether the show is currently on and
 * passes that to bindRightOption to choose the side action. Taps on that action go through small
 * forwarding methods to the ShowActionListener given at construction.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.livegroup.LiveGroupShow;
import com.obnetix.app.ui.custom.LiveWaveView;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.AppRequestManager;
import com.pelmebex.bidding.ImageLoader4;

import java.util.List;

public class LiveGroupShowAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    public Fragment fragment;
    public boolean showInvitationButton;
    public List<LiveGroupShow> shows;
    /**
     * When true, a show without an accompanying user that is currently on keeps the sub-name area
     * and income visible.
     */
    public boolean singleMode;
    public ShowActionListener listener;

    public LiveGroupShowAdapter(Fragment fragment, List<LiveGroupShow> shows, boolean singleMode,
                                boolean showInvitationButton,
                                ShowActionListener listener) {
        this.fragment = fragment;
        this.shows = shows;
        this.showInvitationButton = showInvitationButton;
        this.singleMode = singleMode;
        this.listener = listener;
    }

    /**
     * Only changes the flag; the row count and the type of the last position follow it the next
     * time RecyclerView queries them.
     */
    public void setShowInvitationButton(boolean showInvitationButton) {
        this.showInvitationButton = showInvitationButton;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_name_parent)
        LinearLayout llNameParent;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.live_wave)
        LiveWaveView liveWave;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.iv_publish_border)
        ImageView ivPublishBorder;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_income)
        LinearLayout llIncome;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.bottom_divider)
        View bottomDivider;
        @BindView(R.id.ll_sub_name)
        LinearLayout llSubName;
        @BindView(R.id.tv_sub_name)
        TextView tvSubName;
        @BindView(R.id.fl_parent)
        FrameLayout flParent;
        @BindView(R.id.tv_sticked)
        TextView tvSticked;
        @BindView(R.id.tv_control)
        TextView tvControl;
        @BindView(R.id.tv_right_option)
        TextView tvRightOption;


        /**
         * ButterKnife.bind fills the annotated fields through the generated binding class, so
         * every bound id must be present in the inflated row layout.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class InvitationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_invitation)
        Button btnInvitation;

        public InvitationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the actions offered by a row's right-hand option; the two cancel callbacks get the
     * show of the row that was tapped.
     */
    public interface ShowActionListener {
        void onCancelApply(LiveGroupShow show);

        void onCancelControl(LiveGroupShow show);

        void onSendGift();

        void onClosePublish();
    }

    /**
     * Forwards to the listener without a null check, so a listener must have been passed to the
     * constructor before any option is tapped.
     */
    public final void onCancelApplyClick(final LiveGroupShow show, View view) {
        listener.onCancelApply(show);
    }

    public final void onCancelControlClick(final LiveGroupShow show, View view) {
        listener.onCancelControl(show);
    }

    public final void onSendGiftClick(View view) {
        listener.onSendGift();
    }

    public final void onClosePublishClick(View view) {
        listener.onClosePublish();
    }

    public final void bindRightOption(ItemViewHolder itemViewHolder, LiveGroupShow show, boolean isCurrentItemShowing) {
        // Four cases: on and own show gives close publish, on and someone else's gives send gift,
        // off and own gives a cancel action, off and not own hides the option.
        if (isCurrentItemShowing) {
            itemViewHolder.tvRightOption.setVisibility(View.VISIBLE);
            if (MyProfileStore.isCurrentUser(show.actor.id)) {
                itemViewHolder.tvRightOption.setTextColor(0xFF666666);
                itemViewHolder.tvRightOption.setText(R.string.live_group_close_publish);
                itemViewHolder.tvRightOption.setOnClickListener(this::onClosePublishClick);
            } else {
                itemViewHolder.tvRightOption.setTextColor(0xFFF92D4A);
                itemViewHolder.tvRightOption.setText(R.string.send_gift);
                itemViewHolder.tvRightOption.setOnClickListener(this::onSendGiftClick);
            }
        } else {
            if (MyProfileStore.isCurrentUser(show.actor.id)) {
                itemViewHolder.tvRightOption.setVisibility(View.VISIBLE);
                // Scene 10 is the same value bindItem uses to show the control label, so an own
                // show in that scene offers to cancel control rather than the application.
                if (show.scene == 10) {
                    itemViewHolder.tvRightOption.setTextColor(0xFF666666);
                    itemViewHolder.tvRightOption.setText(R.string.live_group_control_cancel);
                    // The lambda captures the show bound at this call; rebinding the holder
                    // replaces the click listener with one for the new show.
                    itemViewHolder.tvRightOption.setOnClickListener(view -> onCancelControlClick(show, view));
                } else {
                    itemViewHolder.tvRightOption.setTextColor(0xFF666666);
                    itemViewHolder.tvRightOption.setText(R.string.live_group_show_cancel_apply);
                    itemViewHolder.tvRightOption.setOnClickListener(view -> onCancelApplyClick(show, view));
                }
            } else {
                itemViewHolder.tvRightOption.setVisibility(View.GONE);
                // Text is cleared as well as hidden so a recycled holder keeps no label from a
                // previous show.
                itemViewHolder.tvRightOption.setText("");
            }
        }
    }

    public final void bindItem(ItemViewHolder itemViewHolder, int position) {
        LiveGroupShow liveGroupShow = shows.get(position);
        // Image loading is skipped while the fragment is not added, leaving the avatar with
        // whatever the recycled holder last showed.
        if (fragment.isAdded()) {
            ImageLoader4.with(fragment)
                    .load(liveGroupShow.actor.photoUrl)
                    .placeholder(R.drawable.avatar_holder)
                    .centerCrop()
                    .circleCrop()
                    .into(itemViewHolder.ivAvatar);
        }
        // Rank labels are 1-based: position 0 shows 1, position 4 shows 5.
        itemViewHolder.tvIndex.setText(String.valueOf(position + 1));
        itemViewHolder.tvIncome.setText(String.valueOf(liveGroupShow.income));

        //是否置顶显示
        if (liveGroupShow.scene == 10) {
            // Scene 10 wins over the sticked flag: such a show gets the control label and never
            // the sticked one, even when sticked is true.
            itemViewHolder.tvControl.setVisibility(View.VISIBLE);
            itemViewHolder.tvSticked.setVisibility(View.GONE);
        } else if (liveGroupShow.sticked) {
            itemViewHolder.tvControl.setVisibility(View.GONE);
            itemViewHolder.tvSticked.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.tvControl.setVisibility(View.GONE);
            itemViewHolder.tvSticked.setVisibility(View.GONE);
        }


        //是否正在被展示
        boolean isCurrentItemShowing = liveGroupShow.status == 5
                || liveGroupShow.status == 3;

        // A show counts as on when status is 5 or 3. With an accompanying user, that user's name
        // becomes the main name and the actor's name moves to the sub-name line.
        if (liveGroupShow.accompany != null) {
            itemViewHolder.tvName.setText(liveGroupShow.accompany.realmGet$name());
            itemViewHolder.llSubName.setVisibility(View.VISIBLE);
            itemViewHolder.tvSubName.setVisibility(View.VISIBLE);
            itemViewHolder.tvSubName.setText(liveGroupShow.actor.name);
            if (isCurrentItemShowing) {
                itemViewHolder.llIncome.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.llIncome.setVisibility(View.GONE);
            }
        } else {
            itemViewHolder.tvName.setText(liveGroupShow.actor.name);
            // Without an accompanying user, the sub-name container appears only in single mode
            // while on, and then with its text hidden and the income shown.
            if (singleMode && isCurrentItemShowing) {
                itemViewHolder.llSubName.setVisibility(View.VISIBLE);
                itemViewHolder.tvSubName.setVisibility(View.GONE);
                itemViewHolder.llIncome.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.llSubName.setVisibility(View.GONE);
            }
        }

        //是否正在发布
        if (isCurrentItemShowing) {
            // Each branch sets every view it touches both ways and starts or stops the wave
            // animation, since recycled holders carry state from earlier rows.
            itemViewHolder.ivPublishBorder.setVisibility(View.VISIBLE);
            itemViewHolder.liveWave.setVisibility(View.VISIBLE);
            itemViewHolder.liveWave.startAnim();
            itemViewHolder.tvIndex.setVisibility(View.GONE);
        } else {
            itemViewHolder.ivPublishBorder.setVisibility(View.GONE);
            itemViewHolder.liveWave.setVisibility(View.GONE);
            itemViewHolder.liveWave.stopAnim();
            itemViewHolder.tvIndex.setVisibility(View.VISIBLE);
        }

        bindRightOption(itemViewHolder, liveGroupShow, isCurrentItemShowing);

        itemViewHolder.tvName.requestLayout();
        bindClick(itemViewHolder.ivAvatar, itemViewHolder);
        bindLongClick(itemViewHolder.flParent, itemViewHolder);
    }

    @Override
    public int getItemCount() {
        // With the invitation row on, 3 shows give a count of 4, and position 3 is the invitation
        // row.
        return showInvitationButton ? (shows.size() + 1) : shows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types, and any position at or past shows.size() is the
        // invitation row.
        return position < shows.size() ? R.layout.item_live_group_show : R.layout.item_live_group_invitation_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            bindItem((ItemViewHolder) holder, position);
        } else if (holder instanceof InvitationViewHolder) {
            InvitationViewHolder invitationViewHolder = (InvitationViewHolder) holder;
            bindClick(invitationViewHolder.btnInvitation, holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is a layout id from getItemViewType, inflated without attaching so RecyclerView
        // can add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_live_group_show) {
            holder = new ItemViewHolder(view);
        } else if (viewType == R.layout.item_live_group_invitation_item) {
            holder = new InvitationViewHolder(view);
        }
        return holder;
    }
}
