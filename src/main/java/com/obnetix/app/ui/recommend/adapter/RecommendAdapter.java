/*
 * Shows a list of recommended users in a RecyclerView with one row layout. onCreateViewHolder
 * inflates the row, and ItemViewHolder binds its views through ButterKnife; onBindViewHolder casts
 * the holder and fills it from the RecommendItem at that position in the list passed to the
 * constructor. Each row shows an avatar, name, sex icon, optional signature and a follow button
 * styled by the item's followed flag. Taps on the avatar and the follow button go through the
 * inherited bindItemClick.
 */
package com.obnetix.app.ui.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.user.RecommendUser;
import com.obnetix.app.utils.ImageLoader;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;

import java.util.List;

public class RecommendAdapter extends RecyclerAdapter {
    /**
     * Holds only the most recently inflated row; each createItemViewHolder call overwrites it.
     */
    private View inflatedView;
    private List<RecommendItem> items;

    public RecommendAdapter(List<RecommendItem> items) {
        this.items = items;
    }

    /**
     * viewType is ignored, so every row uses the same layout; inflating with attachToRoot false
     * leaves attaching the row to RecyclerView.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(2130968706, parent, false);
        return new ItemViewHolder(inflatedView);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        RecommendItem item = items.get(position);

        ImageLoader.loadImage(item.photoUrl, holder.ivAvatar);
        holder.tvName.setText(item.name);

        holder.ivSex.setImageResource(ViewUtils.getSexIconRes(item.sex));

        holder.tvSignature.setText(item.signature);
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // signature view.
        ViewUtils.setGone(holder.tvSignature, TextUtils.isEmpty(item.signature));


        // no follow button on the current user's own entry
        ViewUtils.setGone(holder.tvFollow, item.id.equals(UserSession.getInstance().getUserId()));
        // Only the first row hides its top divider, so no divider is drawn above the list.
        ViewUtils.setGone(holder.topDivider, position == 0);

        // The followed flag picks the text colour, background and label together; keep all three
        // in step when changing the styling.
        holder.tvFollow.setTextColor(item.followed ? 0xff333333 : 0xffffffff);
        holder.tvFollow.setBackgroundResource(item.followed ? 2130837703 : 2130837708);
        holder.tvFollow.setText(item.followed ? 2131230853 : 2131230852);

        // The view's own id travels with the position, so a single click listener can tell a
        // follow tap from an avatar tap.
        bindItemClick(holder.tvFollow, position, holder.tvFollow.getId());
        bindItemClick(holder.ivAvatar, position, holder.ivAvatar.getId());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_parent)
        FrameLayout flParent;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.top_divider)
        View topDivider;
        @BindView(R.id.bottom_divider)
        View bottomDivider;

        public ItemViewHolder(View rootView) {
            super(rootView);
            // Binding must come before setGone, since bottomDivider is null until ButterKnife
            // fills it.
            ButterKnife.bind(this, rootView);
            ViewUtils.setGone(bottomDivider, true);
        }
    }

    public static class RecommendItem extends RecommendUser {
        // whether the current user already follows this user
        public boolean followed;

        /**
         * Copies id, name, sex, signature and photoUrl from user and adds the followed flag; no
         * other RecommendUser fields are copied.
         */
        public RecommendItem(RecommendUser user, boolean followed) {
            this.followed = followed;
            this.id = user.id;
            this.name = user.name;
            this.sex = user.sex;
            this.signature = user.signature;
            this.photoUrl = user.photoUrl;
        }
    }
}
