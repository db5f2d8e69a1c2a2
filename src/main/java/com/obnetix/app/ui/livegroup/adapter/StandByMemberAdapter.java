/*
 * Lays out stand-by members as a five-column grid of equal square cells, mixing member entries
 * with invite placeholders in one list. getItemViewType picks a layout id from each entry's class
 * and from whether the viewer is the creator, and onCreateViewHolder maps that id back to a
 * holder. onBindViewHolder loads the avatar for member rows, then sizes every cell to itemSize and
 * sets its right margin so that the fifth cell of each row has no right margin.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.pelmebex.bidding.AppRequestManager;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;

import java.util.List;

public class StandByMemberAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;
    /**
     * Holds LiveGroupMember and InviteItem entries; entries of other classes fall back to the base
     * view type.
     */
    public List<Object> dataList;
    public int itemMargin;
    public int itemSize;
    public boolean isCreator;

    public StandByMemberAdapter(BaseActivity activity, List<Object> dataList, boolean isCreator) {
        this.dataList = dataList;
        this.activity = activity;
        itemMargin = CommonUtils.dpToPxInt(22.0F);
        // five items per row: screen width minus side padding and the four gaps
        itemSize = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(20.0F) * 2
                - CommonUtils.dpToPxInt(22.0F) * 4) / 5;
        this.isCreator = isCreator;
    }

    public int getItemSize() {
        return itemSize;
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.iv_owner)
        ImageView ivOwner;

        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class InviteViewHolder extends RecyclerView.ViewHolder {

        public InviteViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker entry with no data; its position in dataList decides where the invite cell appears.
     */
    public static class InviteItem {
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = dataList.get(position);
        if(object instanceof LiveGroupMember){
            return R.layout.item_stand_by_member;
        }else if(object instanceof InviteItem){
            // Creators get the plus variant of the invite cell and others the plain one; both map
            // to InviteViewHolder.
            return isCreator ? R.layout.item_stand_by_member_invite_plus
                    : R.layout.item_stand_by_member_invite;
        }else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MemberViewHolder){
            MemberViewHolder memberViewHolder = (MemberViewHolder)holder;
            LiveGroupMember liveGroupMember = (LiveGroupMember) dataList.get(position);
            // The avatar is requested at itemSize, and only while the activity page is not
            // destroyed.
            if(!activity.isPageDestroyed()){
                ImageLoader4.with(activity)
                        .load(liveGroupMember.user.photoUrl)
                        .override(itemSize)
                        .into(memberViewHolder.ivAvatar);
            }
            // Role 99 shows the owner badge; every other role hides it, which also resets recycled
            // holders.
            memberViewHolder.ivOwner.setVisibility(liveGroupMember.role == 99 ? View.VISIBLE : View.GONE);
        }
        bindClick(holder.itemView, holder);
        GridLayoutManager.LayoutParams layoutParams =
                (GridLayoutManager.LayoutParams)holder.itemView.getLayoutParams();
        // Cells are square at itemSize. For example, with a 1080-pixel screen, 60 pixels of side
        // padding and 66-pixel gaps, (1080 - 120 - 264) / 5 = 139 after integer division.
        layoutParams.width = layoutParams.height = itemSize;
        // Positions 4, 9, 14 and so on end a row of five and get no right margin; all others,
        // including position 0, keep itemMargin.
        if(position == 0 || position % 5 != 4){
            layoutParams.rightMargin = itemMargin;
        }else {
            layoutParams.rightMargin = 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == R.layout.item_stand_by_member) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new MemberViewHolder(itemView);
        }else if(viewType == R.layout.item_stand_by_member_invite_plus
            || viewType == R.layout.item_stand_by_member_invite){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new InviteViewHolder(itemView);
        }
        return null;
    }
}
