/*
 * Keeps an ordered list of live banners (image banners and dynamic rect banners) in step with a
 * looping pager view. Each background image is loaded once to measure its height, and the pager's
 * height is fitted to it. New or repositioned banners are measured first; once every banner has a
 * nonzero height, refreshBanners sorts the list, pushes it to the pager, updates visibility and
 * fits the height. Scroll-state callbacks resize the pager while it moves and drop expired dynamic
 * banners once it settles. All of these methods read and write the shared banners list, which is
 * the pager's data source.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.banner.live.BaseLiveBanner;
import com.obnetix.app.model.data.banner.live.LiveDynamicRectBanner;
import com.obnetix.app.model.data.banner.live.LiveImageBanner;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveBannerManager {

    /**
     * Context handed to the image loader for every background fetch.
     */
    @NotNull
    public final BaseActivity activity;

    @NotNull
    public final Banner bannerPager;

    /**
     * Model list behind the pager; after each refresh it is sorted by position, so pager page
     * indices index straight into it.
     */
    @NotNull
    public final List<BaseLiveBanner> banners;

    public LiveBannerManager(@NotNull BaseActivity activity, @NotNull Banner liveBannerPager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(liveBannerPager, "liveBannerPager");

        this.activity = activity;
        this.bannerPager = liveBannerPager;
        this.banners = new ArrayList<>();
    }

    public final void updateVisibility() {
        if (banners.isEmpty()) {
            bannerPager.setVisibility(View.GONE);
        } else {
            bannerPager.setVisibility(View.VISIBLE);
        }
    }

    public final void addDynamicBanner(@NotNull final LiveDynamicRectBanner banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");

        // Only a new or repositioned banner starts a full measure-and-refresh; other changes are
        // applied inside addOrUpdateBanner itself.
        boolean loadRequired = addOrUpdateBanner(banner);
        if (loadRequired) {
            loadBannerImages(banners, new BannerLoadCallback() {
                @Override
                protected void onLoaded() {
                    refreshBanners(true);
                }
            });
        }
    }

    public final void removeBanner(@NotNull String bannerId) {
        Intrinsics.checkNotNullParameter(bannerId, "bannerId");

        BaseLiveBanner bannerToRemove = null;
        for (BaseLiveBanner targetBanner : banners) {
            if (Intrinsics.areEqual(targetBanner.getId(), bannerId)) {
                bannerToRemove = targetBanner;
                break;
            }
        }
        if (bannerToRemove != null) {
            banners.remove(bannerToRemove);
        }
        // Runs even when no banner had this id, so visibility and pager height are always
        // re-applied.
        refreshBanners(true);
    }

    public final void replaceBanners(@Nullable List<LiveImageBanner> imageBanners) {
        // Dynamic banners are set aside so that a full rebuild can put them back next to the new
        // image banners before the sort by position.
        List<LiveDynamicRectBanner> dynamicBanners = new ArrayList<>();
        for (BaseLiveBanner banner : banners) {
            if (banner instanceof LiveDynamicRectBanner) {
                dynamicBanners.add((LiveDynamicRectBanner) banner);
            }
        }

        boolean loadRequired = false;
        if (imageBanners != null) {
            for (LiveImageBanner imageBanner : imageBanners) {
                boolean localLoadRequired = addOrUpdateBanner(imageBanner);
                if (localLoadRequired) {
                    loadRequired = true;
                    // Stops at the first banner that needs loading, because the rebuild below
                    // replaces the whole list with dynamicBanners plus imageBanners.
                    break;
                }
            }
        }

        if (loadRequired) {
            banners.clear();
            banners.addAll(dynamicBanners);
            if (imageBanners != null) {
                banners.addAll(imageBanners);
            }

            loadBannerImages(banners, new BannerLoadCallback() {
                @Override
                protected void onLoaded() {
                    refreshBanners(true);
                }
            });
        } else {
            // Without a reload, only image banners missing from the new list (matched with equals
            // through contains) are dropped; a null list drops every image banner.
            List<BaseLiveBanner> removedBanners = new ArrayList<>();
            for (BaseLiveBanner banner : banners) {
                if (banner instanceof LiveImageBanner && (imageBanners == null || !imageBanners.contains(banner))) {
                    removedBanners.add(banner);
                }
            }
            if (!removedBanners.isEmpty()) {
                banners.removeAll(removedBanners);
                refreshBanners(true);
            }
        }
    }

    public final void onPageScrollStateChanged(int state) {
        // Guards the modulo and list lookups below against an empty list or empty pager.
        if (banners.isEmpty() || bannerPager.getCount() == 0) {
            return;
        }

        int currentPosition = bannerPager.getCurrentPosition();
        // For states 1 and 2 the pager takes the tallest of the current page and its two
        // neighbours. For state 0 the banner at index (currentPosition + 1) % size is checked,
        // e.g. position 3 with 3 banners checks index 1.
        switch (state) {
            case 1:
            case 2:
                applyBannerHeight(currentPosition - 1, currentPosition, currentPosition + 1);
                break;
            case 0:
                BaseLiveBanner banner = banners.get((currentPosition + 1) % banners.size());
                if (banner instanceof LiveDynamicRectBanner && ((LiveDynamicRectBanner) banner).isExpired()) {
                    removeBanner(banner.getId());
                } else {
                    applyBannerHeight(currentPosition);
                }
                break;
        }
    }

    // Sets the pager height to the tallest background among the given (wrapped) positions.
    public final void applyBannerHeight(int... positions) {
        // Returning here keeps the modulo below from dividing by zero.
        if (banners.isEmpty()) return;

        int bannerHeight = 0;
        for (int position : positions) {
            // Wraps one step below zero around, e.g. position -1 with 4 banners gives index 3.
            position = (position + banners.size()) % banners.size();

            BaseLiveBanner banner = banners.get(position);
            if (banner.getBgImageHeight() > bannerHeight) {
                bannerHeight = banner.getBgImageHeight();
            }
        }

        ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        // A zero height means nothing is measured yet, so the pager keeps its size; layout is only
        // requested when the height actually changes.
        if (bannerHeight > 0 && bannerHeight != layoutParams.height) {
            layoutParams.height = bannerHeight;
            bannerPager.setLayoutParams(layoutParams);
        }
    }

    public final void loadBannerImages(List<? extends BaseLiveBanner> bannerItems, Function0<Unit> onComplete) {
        List<BaseLiveBanner> bannerList = new ArrayList<>();
        for (BaseLiveBanner banner : bannerItems) {
            // A height of 0 marks a banner whose background has not been measured, so only those
            // are fetched.
            if (banner.getBgImageHeight() == 0) {
                bannerList.add(banner);
            }
        }

        if (bannerList.isEmpty()) {
            // With nothing to fetch, the callback runs at once and synchronously.
            onComplete.invoke();
        } else {
            for (final BaseLiveBanner band : bannerList) {
                // Each target records its own height and then checks the whole bannerItems list,
                // so onComplete runs from the load that leaves no banner at height 0.
                ImageLoader4.with(activity)
                        .load(band.getBgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new BannerImageTarget(band, bannerItems, onComplete));
            }
        }
    }

    // Returns true when the banner is new or moved, so the whole list has to be reloaded.
    public final boolean addOrUpdateBanner(BaseLiveBanner newBanner) {
        // Matching uses equals, so the new object may be a different instance that stands for the
        // same banner.
        BaseLiveBanner match = null;
        for (BaseLiveBanner targetBanner : banners) {
            if (Intrinsics.areEqual(targetBanner, newBanner)) {
                match = targetBanner;
                break;
            }
        }
        final BaseLiveBanner existingBanner = match;

        boolean loadRequired;
        if (existingBanner == null) {
            banners.add(newBanner);
            loadRequired = true;
        } else if (existingBanner.getPosition() != newBanner.getPosition()) {
            loadRequired = true;
            // The data is copied onto the kept instance; the caller reloads and re-sorts, because
            // the banner's order may have changed.
            existingBanner.updateBannerData(newBanner);
        } else if (existingBanner.needUpdateBannerUI(newBanner)) {
            boolean sameImage = Intrinsics.areEqual(existingBanner.getBgUrl(), newBanner.getBgUrl());
            existingBanner.updateBannerData(newBanner);

            // The pager redraws this one item in place, without a full refresh.
            bannerPager.updateItem(existingBanner);

            if (!sameImage) {
                // Resetting to 0 makes loadBannerImages measure the new image; the callback then
                // refits the height using the banner's current index.
                existingBanner.setBgImageHeight(0);

                loadBannerImages(Collections.singletonList(existingBanner), new BannerLoadCallback() {
                    @Override
                    protected void onLoaded() {
                        applyBannerHeight(banners.indexOf(existingBanner));
                    }
                });
            }
            loadRequired = false;
        } else {
            loadRequired = false;
            existingBanner.updateBannerData(newBanner);
        }
        return loadRequired;
    }

    public final void refreshBanners(boolean refreshVisibility) {
        if (refreshVisibility) {
            updateVisibility();
        }

        if (banners.size() > 1) {
            // Orders the banners by ascending position; Collections.sort is stable, so banners
            // with equal positions keep their list order.
            java.util.Collections.sort(banners, new BannerPositionComparator<BaseLiveBanner>());
        }

        bannerPager.update(banners);
        // After a rebuild the pager height is fitted to page 0.
        applyBannerHeight(0);
    }

    public final void removeDynamicBanners() {
        // The pager is hidden even if image banners remain, and refreshBanners(false) below leaves
        // it hidden.
        bannerPager.setVisibility(View.GONE);

        List<LiveDynamicRectBanner> bannerLiveRooms = new ArrayList<>();
        for (BaseLiveBanner banner : banners) {
            if (banner instanceof LiveDynamicRectBanner) {
                bannerLiveRooms.add((LiveDynamicRectBanner) banner);
            }
        }
        if (!bannerLiveRooms.isEmpty()) {
            banners.removeAll(bannerLiveRooms);
            refreshBanners(false);
        }
    }

    /**
     * Raw comparator that casts both arguments to BaseLiveBanner and orders them by ascending
     * position.
     */
    public static final class BannerPositionComparator<T> implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            int n1 = ((BaseLiveBanner) o1).getPosition();
            int n2 = ((BaseLiveBanner) o2).getPosition();
            return Integer.compare(n1, n2);
        }
    }

    public static final class BannerImageTarget extends CustomTarget<Drawable> {
        public final BaseLiveBanner banner;
        public final List<BaseLiveBanner> banners;
        public final Function0<Unit> onComplete;

        public BannerImageTarget(
            BaseLiveBanner banner,
            List<? extends BaseLiveBanner> banners,
            Function0<Unit> onComplete
        ) {
            this.banner = banner;
            this.banners = (List<BaseLiveBanner>) banners;
            this.onComplete = onComplete;
        }

        @Override
        public void onResourceReady(
            @NotNull final Drawable resource,
            @Nullable Transition<? super Drawable> transition
        ) {
            Intrinsics.checkNotNullParameter(resource, "resource");

            // Keeps the image's aspect ratio at the scaled width
            applyImageHeight((int) (float) Math.ceil(ExtensionsKt.scaleFloat(104.0F)
                    * resource.getIntrinsicHeight() / resource.getIntrinsicWidth()));
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // A failed load still gets a nonzero fallback height, so the completion check can
            // pass.
            applyImageHeight(ExtensionsKt.scaleToInt(200.0F));
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {}

        public final void applyImageHeight(int bannerHeight) {
            banner.setBgImageHeight(bannerHeight);

            boolean finished = true;
            // Completion means no banner in the shared list still has height 0, including banners
            // measured by other targets.
            for (BaseLiveBanner item : banners) {
                if (item.getBgImageHeight() == 0) {
                    finished = false;
                    break;
                }
            }
            if (finished) {
                onComplete.invoke();
            }
        }
    }

    // No-argument callback run once the banner backgrounds have been measured.
    private abstract static class BannerLoadCallback extends AbstractFunction implements Function0 {
        BannerLoadCallback() {
            super(0);
        }

        protected abstract void onLoaded();

        @Override
        public Object invoke() {
            onLoaded();
            // Kotlin's Function0 must return a value, so the callback returns Unit.INSTANCE.
            return Unit.INSTANCE;
        }
    }
}
