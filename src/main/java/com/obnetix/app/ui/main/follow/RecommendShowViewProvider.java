/*
 * Renders recommended live shows as rounded cover tiles and opens a show when its tile is tapped.
 * createViewHolder inflates item_main_follow_recommend and passes the shared list of mixed objects
 * to each holder. bindItem fills the texts and loads the cover with a precomputed size and a
 * rounding transform. On a tap the holder uses the bound show's index in the shared list and a
 * switch list built from the LiveShow entries in it.
 */
package com.obnetix.app.ui.main.follow;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.BaseItemViewBinder;
import com.obnetix.app.CropType;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.show.LiveShow;
import com.obnetix.app.model.data.show.LiveShowSwitch;
import com.obnetix.app.model.data.show.wrapper.RecommendLiveShow;

import java.util.ArrayList;
import java.util.List;

public class RecommendShowViewProvider extends BaseItemViewBinder<RecommendLiveShow, RecommendShowViewProvider.ViewHolder> {
    private Fragment fragment;
    private int imageSize;
    private CropType roundedTransform;
    /**
     * Mixed list: only the LiveShow entries become part of the switch list, but indexOf searches
     * every entry.
     */
    private List<Object> shows;

    public RecommendShowViewProvider(Fragment fragment, List<Object> shows) {
        this.fragment = fragment;
        // Tile width for two columns with three 4 dp gaps. On a 1080-pixel screen at 3× density
        // the gaps come to 12 px each, so (1080 − 36) / 2 = 522.
        this.imageSize = (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(4.0F) * 3) / 2;
        // One transform instance is built here and reused for every bound cover.
        this.roundedTransform = new CropType(6, 0, CropType.CornerType.ALL);
        this.shows = shows;
    }

    @NonNull
    @Override
    protected RecommendShowViewProvider.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_main_follow_recommend, parent, false);
        return new RecommendShowViewProvider.ViewHolder(root, shows);
    }

    @Override
    protected void bindItem(@NonNull RecommendShowViewProvider.ViewHolder holder, @NonNull RecommendLiveShow recommendShow) {
        holder.recommendShow = recommendShow;
        holder.tvName.setText(recommendShow.creator.name);
        holder.tvCity.setText(recommendShow.city);
        holder.tvTag.setText(R.string.living);
        // The whole image load is skipped when the fragment is missing or detached; the texts
        // above are still set.
        if (fragment != null && fragment.getActivity() != null) {
            ImageLoader4.with(fragment)
                    .load(recommendShow.creator.photoUrl)
                    .override(imageSize, imageSize)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(R.drawable.live_holder)
                    .transform(roundedTransform)
                    .into(holder.ivCover);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_recommend_live_show_parent)
        LinearLayout llParent;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        RecommendLiveShow recommendShow;
        List<Object> shows;

        public ViewHolder(View itemView, List<Object> shows) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.shows = shows;
            // The whole row container takes the tap. The index is the show's position in the full
            // mixed list, counting non-LiveShow entries too, and is -1 when the show is absent.
            llParent.setOnClickListener(v -> recommendShow.enterLiveShow(v.getContext(), "recommend", this.shows.indexOf(recommendShow), buildSwitchList()));
        }

        private ArrayList<LiveShowSwitch> buildSwitchList() {
            if (shows == null || shows.isEmpty()) {
                return null;
            }
            ArrayList<LiveShowSwitch> switchShows = new ArrayList<>();
            // Entries that are not LiveShow instances are skipped. A list holding none of them
            // gives an empty switch list, while a null or empty shows list gives null.
            for (Object object : shows) {
                if (object instanceof LiveShow) {
                    switchShows.add(new LiveShowSwitch((LiveShow) object));
                }
            }
            return switchShows;
        }
    }
}
