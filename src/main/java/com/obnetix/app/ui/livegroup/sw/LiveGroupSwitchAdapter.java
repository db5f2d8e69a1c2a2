/*
 * Pages through an endless row of live rooms using only four reusable containers, and every pager
 * position maps onto one of them by modulo. One shared main view moves into whichever container is
 * current, while each container keeps a preview holder that shows a room's cover. Callers bind
 * covers to neighbouring pages with preloadAdjacent, move the main view with moveMainTo, and call
 * canSwitchTo to learn whether the main view already sits at a position with its preview hidden.
 */
package com.obnetix.app.ui.livegroup.sw;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmebex.bidding.Logger2;
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * 此 Adapter 可以无限橫行切換直播间
 */
public class LiveGroupSwitchAdapter extends PagerAdapter {
    private final String TAG = getClass().getSimpleName();
    /**
     * Always four entries. Container 0 starts with the main view at child index 0 and a hidden
     * preview at index 1, and the other three hold only a preview. Whenever a container holds the
     * main view, the preview is its second child.
     */
    private List<FrameLayout> containers;
    private LiveGroupMainHolderView mainView;

    public LiveGroupSwitchAdapter(Context context, LiveGroupMainHolderView mainView) {
        this.mainView = mainView;
        containers = new ArrayList<>();
        containers.add(new FrameLayout(context));
        containers.add(new FrameLayout(context));
        containers.add(new FrameLayout(context));
        containers.add(new FrameLayout(context));

        LiveGroupPreviewHolder previewHolder = new LiveGroupPreviewHolder(context);
        containers.get(0).addView(this.mainView);
        containers.get(0).addView(previewHolder);
        // Hidden so the main view, not a cover, shows on the starting page.
        previewHolder.setVisibility(View.GONE);
        containers.get(1).addView(new LiveGroupPreviewHolder(context));
        containers.get(2).addView(new LiveGroupPreviewHolder(context));
        containers.get(3).addView(new LiveGroupPreviewHolder(context));
    }

    private int findMainContainerIndex() {
        for (int i = 0; i < containers.size(); i++) {
            FrameLayout container = containers.get(i);
            if (container.indexOfChild(mainView) != -1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Wraps a position onto the four containers, and adding the size first keeps position -1
     * valid. For example, (-1 + 4) % 4 = 3, and position 5 gives 9 % 4 = 1.
     */
    private FrameLayout getContainer(int position) {
        return containers.get((position + containers.size()) % containers.size());
    }

    @Override
    public int getCount() {
        // A count of Integer.MAX_VALUE lets the pager keep scrolling while the same four
        // containers are reused.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the container itself, so the match is by identity.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout result = getContainer(position);
        container.addView(result);
        return result;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the container by position rather than by the passed object. Both refer to the
        // same container because the position-to-container mapping is fixed.
        container.removeView(getContainer(position));
    }

    public int getContainerCount() {
        return containers.size();
    }

    /**
     * The previous and next rooms go into the containers on either side of the current position. A
     * null neighbour leaves its container unchanged.
     */
    public void preloadAdjacent(int currentPosition, LiveGroupSwitch prev, LiveGroupSwitch next) {
        if (prev != null) {
            bindPreview(getContainer(currentPosition - 1), prev);
        }
        if (next != null) {
            bindPreview(getContainer(currentPosition + 1), next);
        }
    }

    public void updateMainPreview(LiveGroupSwitch data) {
        // Shows the room's cover over the main view, in whichever container currently holds it.
        bindPreview((FrameLayout) mainView.getParent(), data);
    }

    public void moveMainTo(int newPosition) {
        // Expects the main view to be in one of the containers. Adding it at index 0 below keeps
        // the preview drawn above it as the second child.
        int mainContainerPosition = findMainContainerIndex();
        FrameLayout mainContainer = containers.get(mainContainerPosition);
        FrameLayout currentContainer = getContainer(newPosition);

        if (currentContainer == mainContainer) {
            Logger2.debug(TAG, "currentContainer == mainContainer");
        } else {
            mainContainer.removeView(mainView);
            currentContainer.addView(mainView, 0);
        }
        // The preview is hidden in both branches, so the main view shows even when it was already
        // in place.
        getPreviewHolder(currentContainer).setVisibility(View.GONE);
    }

    public boolean canSwitchTo(int position) {
        FrameLayout currentContainer = getContainer(position);
        FrameLayout mainContainer = containers.get(findMainContainerIndex());
        LiveGroupPreviewHolder previewHolder = getPreviewHolder(mainContainer);

        // True only when the position maps to the main view's container and that container's
        // preview is not visible. After updateMainPreview shows a cover, this stays false until
        // moveMainTo hides the preview again.
        return (currentContainer == mainContainer && previewHolder.getVisibility() != View.VISIBLE);
    }

    private void bindPreview(FrameLayout container, LiveGroupSwitch data) {
        LiveGroupPreviewHolder holder = getPreviewHolder(container);
        // Clearing first keeps the old room's cover from showing while the new URL loads.
        holder.clearCover();
        holder.setCoverUrl(data.iconUrl);
        holder.setVisibility(View.VISIBLE);
    }

    private LiveGroupPreviewHolder getPreviewHolder(FrameLayout container) {
        // The preview is the only child of a container without the main view, and the second child
        // where the main view sits at index 0. Any other child count returns null.
        if (container.getChildCount() == 1) {
            return (LiveGroupPreviewHolder) container.getChildAt(0);
        }
        if (container.getChildCount() == 2) {
            return (LiveGroupPreviewHolder) container.getChildAt(1);
        }
        return null;
    }
}
