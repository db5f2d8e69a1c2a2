/*
 * Renders followed live shows as RecyclerView rows and opens a show or its creator's profile on
 * click. createViewHolder inflates item_main_live and gives every holder the same shows list.
 * bindItem then fills the texts, starts three image loads tied to the fragment and decides whether
 * the row's bottom border shows. At click time the holder reads the show stored by bindItem and
 * finds its index in the shared list. It also wraps every show in a LiveShowSwitch to build the
 * list passed to enterLiveShow.
 */
package com.obnetix.app.ui.main.follow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.BaseItemViewBinder;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.show.LiveShow;
import com.obnetix.app.model.data.show.LiveShowSwitch;
import com.obnetix.app.model.data.show.wrapper.FollowedLiveShow;

import java.util.ArrayList;
import java.util.List;

public class LiveShowViewProvider extends BaseItemViewBinder<FollowedLiveShow, LiveShowViewProvider.ViewHolder> {
    private Fragment fragment;
    /**
     * Full screen width in pixels, used as both sides of the square size requested for the cover
     * image.
     */
    private int imageSize;
    /**
     * One list reference is handed to every holder, so index lookups at click time see the list's
     * current contents.
     */
    private List<FollowedLiveShow> shows;

    public LiveShowViewProvider(Fragment fragment, List<FollowedLiveShow> shows) {
        this.fragment = fragment;
        this.imageSize = ViewUtils.getScreenWidth();
        this.shows = shows;
    }

    @NonNull
    @Override
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_main_live, parent, false);
        return new ViewHolder(root, shows);
    }

    @Override
    protected void bindItem(@NonNull ViewHolder holder, @NonNull FollowedLiveShow liveShow) {
        // Holders are recycled, so the show is stored on each bind; the click listeners set in the
        // holder constructor read it when tapped.
        holder.liveShow = liveShow;
        Context context = holder.tvName.getContext();
        holder.tvName.setText(liveShow.creator.name);
        holder.tvAudiencesCount.setText(context.getString(R.string.people_count, liveShow.audiencesCount));

        loadAvatar(liveShow.creator.photoUrl, holder.ivAnchorAvatar);
        loadCover(liveShow.creator.photoUrl, holder.ivCover, R.drawable.live_holder);
        loadMedal(liveShow.creator.medalUrl, holder.ivMetal);

        holder.tvTitle.setText(liveShow.title);
        holder.tvSubtitle.setText(liveShow.city);
        // The title is hidden when it is null or empty, so an untitled show leaves no blank line.
        ViewUtils.setVisible(holder.tvTitle, !TextUtils.isEmpty(liveShow.title));

        holder.tvTag.setText(R.string.living);
        holder.tvAudiencesCountSubtitle.setText(R.string.live_watch_person_num);
        // The border is hidden on the last row of a run of followed shows and shown otherwise.
        // Both branches set visibility because a recycled holder may carry the previous row's
        // state.
        if (isLastItem(holder.getLayoutPosition())) {
            holder.bottomBorder.setVisibility(View.GONE);
        } else {
            holder.bottomBorder.setVisibility(View.VISIBLE);
        }
    }

    // True when the next adapter item is not a followed live show (or there is none).
    private boolean isLastItem(int position) {
        // Rows are checked against the list from buildSwitchListItems().getItems(). For 5 items
        // and position 4, 5 <= 5 makes the row last. At position 2, a non-FollowedLiveShow at
        // index 3 also makes it last. An empty list returns false, so the border stays visible.
        List<?> listItems = buildSwitchListItems().getItems();
        return !listItems.isEmpty() && (listItems.size() <= position + 1 || !(listItems.get(position + 1) instanceof FollowedLiveShow));
    }

    private void loadCover(String url, ImageView imageView, int place_holder) {
        // When the fragment is missing or not attached to an activity nothing is loaded, and the
        // view keeps whatever image it last showed.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        ImageLoader4.with(fragment)
                .load(url)
                .priority(Priority.HIGH)
                .override(imageSize, imageSize)
                .centerCrop()
                .placeholder(place_holder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    private void loadAvatar(String url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        ImageLoader4.with(fragment)
                .load(url)
                .priority(Priority.NORMAL)
                .override(ViewUtils.dpToPx(90.0F), ViewUtils.dpToPx(90.0F))
                .placeholder(R.drawable.avatar_holder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .circleCrop()
                .into(imageView);
    }

    private void loadMedal(String url, ImageView imageView) {
        // Visibility is set before the fragment check, so an empty URL hides the medal view even
        // when no load happens.
        ViewUtils.setVisible(imageView, !TextUtils.isEmpty(url));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        ImageLoader4.with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(imageView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_audiences_count)
        TextView tvAudiencesCount;
        @BindView(R.id.tv_audiences_subtitle)
        TextView tvAudiencesCountSubtitle;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.iv_anchor_avatar)
        ImageView ivAnchorAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_metal)
        ImageView ivMetal;
        @BindView(R.id.bottom_border)
        View bottomBorder;
        /**
         * Set by bindItem and read only inside the click listeners; a click before the first bind
         * would find it null.
         */
        FollowedLiveShow liveShow;
        private List<FollowedLiveShow> shows;

        public ViewHolder(View itemView, List<FollowedLiveShow> shows) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.shows = shows;
            // The index comes from indexOf on the shared list, which compares with equals and
            // gives -1 when the show is absent. The switch list is rebuilt on every tap.
            ivCover.setOnClickListener(v -> liveShow.enterLiveShow(v.getContext(), "follow", this.shows.indexOf(liveShow), buildSwitchList()));
            ivAnchorAvatar.setOnClickListener(v -> liveShow.showProfile(v.getContext(), "followLive"));
        }

        /**
         * Wraps every show in a LiveShowSwitch in list order, so the list lines up with the index
         * from indexOf. Returns null rather than an empty list when shows is null or empty.
         */
        private ArrayList<LiveShowSwitch> buildSwitchList() {
            if (shows == null || shows.isEmpty()) {
                return null;
            }
            ArrayList<LiveShowSwitch> switchShows = new ArrayList<>();
            for (LiveShow show : shows) {
                switchShows.add(new LiveShowSwitch(show));
            }
            return switchShows;
        }
    }
}
