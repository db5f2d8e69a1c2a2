/*
 * Drives the main live list from one mixed list whose elements are banner data, a
 * recommended-group block, or Show objects. getItemViewType maps each element's class to a layout
 * id, and onCreateViewHolder uses that same id both to inflate and to choose the holder, so the
 * two methods must stay in step. A Show row loads the creator photo once and uses it for both the
 * cover and a circular avatar. A pending URL on the holder drops results that arrive after the row
 * was rebound. A payload bind refreshes only the title and audience count, avoiding a full reload
 * of the images.
 */
package com.obnetix.app.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.CommonUtils;
import com.obnetix.app.BannerClickListener;
import com.obnetix.app.BannerImageLoader;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupNearby;
import com.obnetix.app.model.data.show.Show;
import com.obnetix.app.ui.RouteActivity;
import com.obnetix.app.ui.livegroup.LiveGroupRecommendActivity;
import com.obnetix.app.ui.livegroup.adapter.FollowedLiveGroupViewBinder;
import com.obnetix.app.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class MainLiveAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Serves as the context for image requests, is checked for destruction before loading, and is
     * passed to the banner and group holders.
     */
    private MainActivity activity;
    private List<Object> mDataList;
    /**
     * Pixel edge length of the square cover bitmap, read once in the constructor.
     */
    private int imageSize;

    public MainLiveAdapter(MainActivity activity, List<Object> dataList) {
        this.activity = activity;
        imageSize = ViewUtils.getImageSize();
        // The caller's list is kept as given. Changes the caller makes to it appear after the
        // adapter is notified.
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is itself a layout resource id, so it can be inflated directly. Any id other
        // than the banner and group layouts yields a LiveViewHolder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_main_banner) {
            return new BannerViewHolder(itemView, activity);
        } else if (viewType == R.layout.item_main_recommend_live_group) {
            return new LiveGroupViewHolder(itemView, activity);
        }
        return new LiveViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list or a non-live holder falls back to the full bind below.
        if (payloads.isEmpty() || !(holder instanceof LiveViewHolder)) {
            onBindViewHolder(holder, position);
            return;
        }
        // Partial update: only title and audience count are refreshed
        List<Show> shows = (List<Show>) (List<?>) payloads;
        // Each payload is cast to Show, so payloads sent to live rows must be Show objects. When
        // several are queued, the last one wins: audience counts 5 then 8 leave 8 on screen.
        for (Show show : shows) {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            liveViewHolder.tvTitle.setText(show.title);
            ViewUtils.setGone(liveViewHolder.tvTitle, TextUtils.isEmpty(show.title));
            liveViewHolder.tvAudiencesCount.setText(ViewUtils.getString(R.string.people_count, show.audiencesCount));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below matches the holder because getItemViewType chose the holder from this
        // same element.
        Object data = mDataList.get(position);
        if (holder instanceof LiveViewHolder) {
            Show show = (Show) data;

            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            liveViewHolder.tvName.setText(show.creator.name);
            liveViewHolder.tvAudiencesCount.setText(ViewUtils.getString(R.string.people_count, show.audiencesCount));
            // Resets placeholders and starts the single photo request that fills both the cover
            // and the avatar.
            loadCoverAndAvatar(show.creator.photoUrl, liveViewHolder);

            // An empty medal URL returns from loadImage without starting a request.
            loadImage(show.creator.medalUrl, liveViewHolder.ivMetal);

            liveViewHolder.tvTitle.setText(show.title);
            liveViewHolder.tvSubtitle.setText(show.city);
            ViewUtils.setGone(liveViewHolder.tvTitle, TextUtils.isEmpty(show.title));
            // Only showType 0 and 1 set the tag and the audience subtitle. Any other value leaves
            // whatever text the recycled row last showed.
            if (show.showType == 0) {
                liveViewHolder.tvTag.setText(R.string.living);
                liveViewHolder.tvAudiencesCountSubtitle.setText(R.string.live_watch_person_num);
            } else if (show.showType == 1) {
                liveViewHolder.tvTag.setText(R.string.play_back);
                liveViewHolder.tvAudiencesCountSubtitle.setText(R.string.have_watched_person_num);
            }
            setClickListener(liveViewHolder.ivCover, holder);
            setClickListener(liveViewHolder.ivAnchorAvatar, holder);
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindData((BannerData) data);
        } else if (holder instanceof LiveGroupViewHolder) {
            ((LiveGroupViewHolder) holder).bindData((LiveGroupData) data);
        }
    }

    // The creator's photo is used both as the cover and as the circular avatar
    private void loadCoverAndAvatar(String coverUrl, LiveViewHolder holder) {
        // With a destroyed activity nothing is touched, not even the placeholders.
        if (activity.isActivityDestroyed()) {
            return;
        }
        // Placeholders go in first so a recycled row does not keep showing the previous creator's
        // photo while the new one loads.
        holder.ivAnchorAvatar.setImageResource(R.drawable.avatar_holder);
        holder.ivCover.setImageResource(R.drawable.live_holder);
        // Records the URL this bind expects. The callback compares against it so that a late
        // result from an earlier bind of this row is ignored.
        holder.pendingCoverUrl = coverUrl;

        // override plus centerCrop returns an imageSize-square bitmap. DiskCacheStrategy.ALL keeps
        // both the source and the resized result on disk.
        ImageLoader4.with(activity)
                .asBitmap()
                .load(coverUrl)
                .override(imageSize, imageSize)
                .centerCrop()
                .placeholder(R.drawable.live_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    // The placeholder may be null, as the annotation allows, and is set on the
                    // cover only.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        holder.ivCover.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(Bitmap circleBitmap, Transition<? super Bitmap> transition) {
                        // A result for a URL this holder no longer shows is dropped.
                        if (!TextUtils.equals(coverUrl, holder.pendingCoverUrl)) {
                            return;
                        }
                        // The same bitmap becomes the square cover and, wrapped below with the
                        // application's resources, the circular avatar.
                        holder.ivCover.setImageBitmap(circleBitmap);
                        RoundedBitmapDrawable roundedBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(
                                        SquareApp.appContext().getResources(),
                                        circleBitmap
                                );
                        roundedBitmapDrawable.setCircular(true);
                        holder.ivAnchorAvatar.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    /**
     * Visibility is set from whether the URL is empty before the early return, so an empty URL
     * gets no request.
     */
    private void loadImage(String url, ImageView imageView) {
        if (activity.isActivityDestroyed()) {
            return;
        }
        ViewUtils.setGone(imageView, TextUtils.isEmpty(url));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Unlike the cover, this request uses no placeholder and caches only the transformed
        // resource.
        ImageLoader4.with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // Counts all elements: banner and group blocks each take one position alongside the Show
        // rows.
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is neither BannerData nor LiveGroupData is treated as a live row. It
        // must then be a Show, or the cast in onBindViewHolder throws.
        Object object = mDataList.get(position);
        if (object instanceof BannerData) {
            return R.layout.item_main_banner;
        } else if (object instanceof LiveGroupData) {
            return R.layout.item_main_recommend_live_group;
        }
        return R.layout.item_main_live;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_banner)
        com.youth.banner.Banner bannerPager;

        /**
         * Copy of the last bound banners. It lets bindData skip an unchanged list and lets the
         * click handler map a pager position to a Banner.
         */
        private List<Banner> banners = new ArrayList<>();
        private Activity mActivity;

        public BannerViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mActivity = activity;

            // The widget advances every 4000 ms. start() at the end of the constructor begins
            // cycling only after the loader, click handler and indicator are set up.
            bannerPager.setDelayTime(4000);
            bannerPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
            bannerPager.setImageLoader(new BannerImageLoader() {
                @Override
                public ImageView createImageView(Context context) {
                    return new ImageView(context);
                }

                @Override
                public void displayImage(Context context, Object object, ImageView imageView) {
                    // Skips loading when the context's activity is gone, leaving the image view
                    // empty.
                    if (CommonUtils.isActivityGone(context)) {
                        return;
                    }
                    Banner banner = (Banner) object;
                    ImageLoader4.with(context)
                            .load(banner.imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.drawable.banner_holder)
                            .centerCrop()
                            .into(imageView);
                }
            });
            bannerPager.setOnBannerClickListener((BannerClickListener) position -> {
                // Clicks at or beyond the stored list size are ignored. With 3 banners, a click
                // reported for position 3 returns here.
                if (banners.size() <= position) {
                    return;
                }
                Banner banner = banners.get(position);
                RouteActivity.openRoute(mActivity, banner.redirectUrl);
                // Two events are sent: one keyed by the banner id, one carrying the clicked
                // position as its value.
                Analytics.getInstance().onEvent("MainBannerClick", "id", banner.id);
                Analytics.onEventValue(SquareApp.appContext(), "MainBannerClick", null, position);
            });
            // The indicator is found by id inside the banner widget and gets 4dp of bottom
            // padding.
            View indicatorView = bannerPager.findViewById(R.id.circleIndicator);
            indicatorView.setPadding(0, 0, 0, ViewUtils.dp(4.0F));
            bannerPager.start();
        }

        public void bindData(BannerData bannerData) {
            // A null list keeps the current banners on screen.
            if (bannerData.banners == null) {
                return;
            }
            List<Banner> newBanners = bannerData.getBanners();
            // Only refresh the pager when the banner list actually changed
            if (banners.equals(newBanners)) {
                return;
            }
            // The list is copied rather than aliased, so the next equality check compares against
            // what was shown and not against a list the caller may have changed.
            banners.clear();
            banners.addAll(newBanners);
            bannerPager.update(newBanners);
        }
    }

    /**
     * Both lists are derived from the same nearby list in setNearby. The holder copies them in
     * bindData.
     */
    public static class LiveGroupData {
        private List<LiveGroup> recommendGroups = new ArrayList<>();
        private List<LiveGroup> nearbyGroups = new ArrayList<>();

        // Keeps at most 10 groups for display, and all of them as nearby groups
        public void setNearby(List<LiveGroupNearby> groups) {
            recommendGroups.clear();
            // The first list is capped at 10: 14 nearby groups give 10 shown and 14 nearby, 4 give
            // 4 and 4, and none gives two empty lists, which collapses the section.
            int numberToBeShow = groups.size() > 10 ? 10 : groups.size();
            for (int i = 0; i < numberToBeShow; i++) {
                recommendGroups.add(groups.get(i).liveGroup);
            }
            nearbyGroups.clear();
            for (LiveGroupNearby nearby : groups) {
                nearbyGroups.add(nearby.liveGroup);
            }
        }

        public List<LiveGroup> getRecommendGroups() {
            return recommendGroups;
        }

        public List<LiveGroup> getNearbyGroups() {
            return nearbyGroups;
        }
    }

    /**
     * The two list instances are handed to the inner adapter and binder in the constructor.
     * bindData therefore refills them in place rather than assigning new lists.
     */
    public static class LiveGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_check_all)
        LinearLayout llCheckAll;
        @BindView(R.id.rv_live_group)
        RecyclerView rvLiveGroups;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        private BaseActivity activity;
        private MultiTypeAdapter adapter;
        private List<LiveGroup> recommendGroups = new ArrayList<>();
        private List<LiveGroup> nearbyGroups = new ArrayList<>();

        private int spacing;

        public LiveGroupViewHolder(View itemView, BaseActivity activity) {
            super(itemView);
            this.activity = activity;
            // spacing must be set before the item decoration below reads it.
            this.spacing = ViewUtils.dp(6.0F);
            ButterKnife.bind(this, itemView);
            adapter = new MultiTypeAdapter(recommendGroups);
            adapter.register(LiveGroup.class, new FollowedLiveGroupViewBinder(this.activity, nearbyGroups, "MainKaraokeRoomClick"));
            rvLiveGroups.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvLiveGroups.setAdapter(adapter);
            rvLiveGroups.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The first item gets left spacing, the last gets right spacing, and the
                    // others get none. With 3 groups: position 0 is left 6dp, 1 is none, 2 is
                    // right 6dp. With a single group, only the first branch applies, so it gets
                    // left spacing only.
                    int itemPosition = parent.getChildLayoutPosition(view);
                    if (itemPosition == 0) {
                        outRect.left = spacing;
                        outRect.right = 0;
                    } else if (itemPosition == recommendGroups.size() - 1) {
                        outRect.left = 0;
                        outRect.right = spacing;
                    } else {
                        outRect.left = 0;
                        outRect.right = 0;
                    }
                }
            });
            // The see-all control opens the full recommendation screen regardless of what is
            // bound.
            llCheckAll.setOnClickListener(v -> {
                LiveGroupRecommendActivity.start(v.getContext());
            });
        }

        public void bindData(LiveGroupData data) {
            // The nearby list is refilled before notifyDataSetChanged, so both lists are current
            // when the inner rows rebind.
            nearbyGroups.clear();
            nearbyGroups.addAll(data.getNearbyGroups());
            recommendGroups.clear();
            recommendGroups.addAll(data.getRecommendGroups());
            adapter.notifyDataSetChanged();

            // Collapse the whole section when there is nothing to show
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) llParent.getLayoutParams();
            // A height of 0 hides the section while keeping its position in the outer list.
            // Otherwise the height is fixed at 135dp.
            if (recommendGroups.isEmpty()) {
                lp.height = 0;
            } else {
                lp.height = ViewUtils.dp(135.0F);
            }
            llParent.setLayoutParams(lp);
        }
    }

    public static class LiveViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * Set on each full bind by loadCoverAndAvatar and read by that method's image callback. It
         * is null until the first bind.
         */
        String pendingCoverUrl;

        public LiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public static class BannerData {
        private List<Banner> banners = new ArrayList<>();

        /**
         * A null or empty update is ignored, so the previously set banners remain.
         */
        public void setBanners(List<Banner> banners) {
            if (banners == null || banners.isEmpty()) {
                return;
            }
            this.banners.clear();
            this.banners.addAll(banners);
        }

        /**
         * Returns the internal list itself. BannerViewHolder copies it before comparing later
         * updates.
         */
        public List<Banner> getBanners() {
            return banners;
        }
    }
}
