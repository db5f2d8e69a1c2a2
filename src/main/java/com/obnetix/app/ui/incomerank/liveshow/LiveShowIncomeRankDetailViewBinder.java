/*
 * Renders one entry of a live-show income rank list through the multitype ItemViewBinder contract.
 * Each row is inflated from user_with_contributor_item. The ViewHolder hides the divider and the
 * top-contributor icon once and sends row clicks to the owning page's enterLiveShow with the item
 * that was last bound. onBindViewHolder fills in the avatar, name, medals, income and rank number,
 * and switches the live-show animation and border on or off from the item's live state.
 */
package com.obnetix.app.ui.incomerank.liveshow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.incomerank.LiveShowIncomeRankItem;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.incomerank.base.LiveShowIncomeRankBasePage;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.pelmebex.bidding.AppRequestManager;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.IncomeTextFormatter;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.CommonUtils;

public class LiveShowIncomeRankDetailViewBinder extends ItemViewBinder<LiveShowIncomeRankItem, LiveShowIncomeRankDetailViewBinder.ViewHolder> {
    /**
     * The page serves both as the image-loading scope passed to ImageLoader4 and as the target of
     * row clicks.
     */
    public LiveShowIncomeRankBasePage fragment;

    public LiveShowIncomeRankDetailViewBinder(LiveShowIncomeRankBasePage fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.user_with_contributor_item, parent, false);
        return new ViewHolder(root, fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveShowIncomeRankItem item) {
        // The item is stored so that the click listener set in the constructor reports the item
        // currently shown, not the one the row was created for.
        holder.item = item;
        BaseUser user = item.getUser();
        holder.squareBorderIconView.loadUser(ImageLoader4.with(fragment), user);
        holder.tvName.setText(user.name);
        holder.rectMedalGroup.bindMedals(ImageLoader4.with(fragment), user, null, null);
        holder.rectMedalGroupAgeLevel.bindMedals(ImageLoader4.with(fragment), user, null, null);
        holder.tvIncome.setText(IncomeTextFormatter.INSTANCE.formatIncome(item.getIncome()));
        // The displayed rank is the layout position plus four, so the first row of this list reads
        // 4 and the third reads 6.
        holder.tvIndex.setText(String.valueOf(holder.getLayoutPosition() + 4));
        if (item.isLiveShowing()) {
            holder.mFlLiveShowAnim.setVisibility(View.VISIBLE);
            holder.mLiveShowAnimView.startAnim();
            // When the user has a photo border, the frame's background and the inner stroke are
            // removed. Without one, the red stroke drawable and the inner stroke mark the live
            // state instead.
            if (user.photoBorderUrl != null) {
                holder.mFlLiveShowAnim.setBackground(null);
                holder.mLivingInnerStroke.setVisibility(View.GONE);
            } else {
                holder.mFlLiveShowAnim.setBackgroundResource(R.drawable.shape_rc_red_stroke_normal);
                holder.mLivingInnerStroke.setVisibility(View.VISIBLE);
            }
        }else{
            // Rows are reused, so stopping the animation here keeps a row that last showed a live
            // user from animating for a user who is not live.
            holder.mFlLiveShowAnim.setVisibility(View.GONE);
            holder.mLiveShowAnimView.stopAnim();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_parent) FrameLayout flParent;
        @BindView(R.id.square_border_icon_view) SquareBorderIconView squareBorderIconView;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_income) TextView tvIncome;
        @BindView(R.id.tv_index) TextView tvIndex;
        @BindView(R.id.bottom_divider) View bottomDivider;
        @BindView(R.id.iv_top_contributor) ImageView ivTopContributor;
        @BindView(R.id.rect_medal_group) RectMedalGroup rectMedalGroup;
        @BindView(R.id.rect_medal_age_level) RectMedalGroup rectMedalGroupAgeLevel;
        @BindView(R.id.fl_live_show_anim) FrameLayout mFlLiveShowAnim;
        @BindView(R.id.live_show_anim_view) RankLiveShowAnimView mLiveShowAnimView;
        @BindView(R.id.living_inner_stroke) View mLivingInnerStroke;
        public LiveShowIncomeRankItem item;

        public ViewHolder(View itemView, LiveShowIncomeRankBasePage fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These settings do not depend on the item, so they are applied once per holder and
            // not on every bind.
            bottomDivider.setVisibility(View.GONE);
            CommonUtils.setViewGone(ivTopContributor, true);
            tvIndex.setTextColor(0xFFF92D4A);
            // The listener reads the item field at click time, so a click before the first bind
            // passes null to enterLiveShow.
            flParent.setOnClickListener(view -> onItemClick(fragment, view));
        }

        public final void onItemClick(LiveShowIncomeRankBasePage fragment, View view) {
            fragment.enterLiveShow(item);
        }
    }
}
