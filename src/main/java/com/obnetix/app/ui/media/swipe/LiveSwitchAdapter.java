/*
 * Pager adapter that gives an endless swipe through live rooms by cycling four FrameLayout
 * containers across Integer.MAX_VALUE pager positions. A single shared mainHolder sits in exactly
 * one container as child 0, with a SwitchCoverHolder as child 1; the other containers hold only a
 * cover. When a swipe settles, switchPage picks the next room that has not ended, hands it to the
 * EventCallback, and moves mainHolder into the new position's container. It then loads photo
 * covers into that container and both neighbours. hideCurrentCover later reveals the live view by
 * hiding its cover.
 */
package com.obnetix.app.ui.media.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obnetix.app.ui.custom.viewpager.LiveSwitchViewPager;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.EventCallback;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.Switchable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveSwitchAdapter extends PagerAdapter {
    public final String tag = getClass().getSimpleName();

    public EventCallback switchController;
    public LiveSwitchViewPager viewPager;
    public List<? extends Switchable> switchList;
    /**
     * Pager position of the last completed switch. switchPage compares it with
     * viewPager.getCurrentItem() to detect a switch and its direction.
     */
    public int currentPosition;

    /* Container for main holder */
    public List<FrameLayout> containers = new ArrayList<>();
    public FrameLayout mainHolder;

    public LiveSwitchAdapter(EventCallback liveSwitchController,
                             LiveSwitchViewPager viewPager,
                             List<? extends Switchable> switchList,
                             FrameLayout mainHolder) {
        Context context = mainHolder.getContext();
        this.switchController = liveSwitchController;
        this.switchList = switchList;
        this.viewPager = viewPager;

        this.mainHolder = mainHolder;

        // Four containers suffice because getContainer maps positions modulo 4, so positions p-1,
        // p and p+1 always get three distinct containers.
        containers.add(new FrameLayout(context));
        containers.add(new FrameLayout(context));
        containers.add(new FrameLayout(context));
        containers.add(new FrameLayout(context));

        // 默认加载的是正在直播的界面，关闭底部遮罩
        SwitchCoverHolder switchCoverHolder0 = new SwitchCoverHolder(context, 0, true);
        // mainHolder is added before the cover so it becomes child 0 and the cover child 1, the
        // order findCoverHolder relies on. The cover starts hidden because the live view is shown
        // first.
        containers.get(0).addView(this.mainHolder);
        containers.get(0).addView(switchCoverHolder0);
        switchCoverHolder0.setVisibility(View.GONE);

        SwitchCoverHolder switchCoverHolder1 = new SwitchCoverHolder(context, 1, true);
        containers.get(1).addView(switchCoverHolder1);

        SwitchCoverHolder switchCoverHolder2 = new SwitchCoverHolder(context, 2, true);
        containers.get(2).addView(switchCoverHolder2);

        SwitchCoverHolder switchCoverHolder3 = new SwitchCoverHolder(context, 3, true);
        containers.get(3).addView(switchCoverHolder3);


    }

    /**
     * Moves mainHolder to the current position's container first, so the cover hidden is the one
     * over the live view.
     */
    public void hideCurrentCover() {
        attachMainHolder();
        SwitchCoverHolder coverHolder = findCoverHolder(containers.get(findMainHolderIndex()));
        coverHolder.setVisibility(View.GONE);
    }

    /**
     * 把mainHolder从原来的容器移到当前页面对应的容器中
     */
    public final void attachMainHolder() {
        // Requires mainHolder to be inside one of the containers. The constructor puts it in
        // container 0, and this method only moves it between containers.
        int currentViewContainerIndex = findMainHolderIndex();
        FrameLayout currentViewContainer = containers.get(currentViewContainerIndex);
        FrameLayout mainViewContainer = getContainer(currentPosition);
        if (mainViewContainer == currentViewContainer) {
            Logger2.debug(tag, "currentViewContainer == mainViewContainer");
            return;
        }
        currentViewContainer.removeView(mainHolder);
        // Inserting at index 0 keeps mainHolder beneath the cover and restores the two-child
        // order.
        mainViewContainer.addView(mainHolder, 0);

    }

    /**
     * orientation is only forwarded to the controller. The search direction comes from comparing
     * currentPosition with the pager's current item.
     */
    public void switchPage(final int orientation) {
        // Returns with no change when the pager already sits at currentPosition, for example on a
        // repeated call after a switch has completed.
        if (currentPosition == viewPager.getCurrentItem()) {
            return;
        }
        if (switchList == null) {
            return;
        }

        final Switchable nextSwitchable;
        final Switchable preSwitchable;
        final Switchable switchable;
        int currentPosInSwitchList = findCurrentIndex();
        if (currentPosition > viewPager.getCurrentItem()) {
            // swipe to prev
            switchable = findSwitchable(currentPosInSwitchList - 1, false);
        } else {
            // Swipe to next
            switchable = findSwitchable(currentPosInSwitchList + 1, true);
        }
        // Neighbours are searched from the chosen room's list index, skipping ended rooms and
        // wrapping around. With only one live room, all three results are the same item.
        preSwitchable = findSwitchable(switchList.indexOf(switchable) - 1, false);
        nextSwitchable = findSwitchable(switchList.indexOf(switchable) + 1, true);

        // A null means no live room was found, which includes an empty list. Nothing changes in
        // that case, not even currentPosition.
        if (preSwitchable == null || switchable == null || nextSwitchable == null) {
            return;
        }

        switchController.handleEvent(switchable, orientation);

        // currentPosition is updated before attachMainHolder and updateNeighborCovers because both
        // locate containers from it.
        currentPosition = viewPager.getCurrentItem();
        attachMainHolder();

        // Update cover
        updateNeighborCovers(preSwitchable, nextSwitchable);

        // Show cover
        FrameLayout mainContainer = (FrameLayout) mainHolder.getParent();
        // The live container shows the new room's photo until hideCurrentCover hides it.
        showCover(mainContainer, switchable);
    }

    /**
     * 显示前一个和后一个的live
     */
    public void updateNeighborCovers(Switchable pre, Switchable next) {
        if (pre != null) {
            FrameLayout previousContainer = getContainer(currentPosition - 1);
            showCover(previousContainer, pre);
        }

        if (next != null) {
            FrameLayout nextContainer = getContainer(currentPosition + 1);
            showCover(nextContainer, next);
        }
    }

    /**
     * 显示其他live的图片大头像
     */
    public final void showCover(FrameLayout viewContainer, Switchable switchable) {

        SwitchCoverHolder targetCoverHolder = findCoverHolder(viewContainer);
        targetCoverHolder.clearCover();
        targetCoverHolder.loadCover(switchable.getUserPhotoUrl());
        targetCoverHolder.setVisibility(View.VISIBLE);
    }

    /**
     * True only when pagerPosition maps to the container holding mainHolder and that container's
     * cover is hidden, meaning the live view is visible on that page.
     */
    public boolean isCurrentContainerClear(int pagerPosition) {
        FrameLayout viewContainer = getContainer(pagerPosition);
        FrameLayout currentLiveContainer = containers.get(findMainHolderIndex());
        SwitchCoverHolder currentCoverHolder = findCoverHolder(currentLiveContainer);
        boolean playerNotVisible = currentCoverHolder.getVisibility() != View.VISIBLE;
        return viewContainer == currentLiveContainer && playerNotVisible;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Relies on the cover being the last child: the only child in cover-only containers, and the
     * second child beside mainHolder. Any other child count returns null.
     */
    public final SwitchCoverHolder findCoverHolder(FrameLayout viewContainer) {
        if (viewContainer.getChildCount() == 1) {
            return (SwitchCoverHolder) viewContainer.getChildAt(0);
        }
        if (viewContainer.getChildCount() == 2) {
            // 含有liveHolder的container会有2个child
            return (SwitchCoverHolder) viewContainer.getChildAt(1);
        }
        return null;
    }

    public final FrameLayout getContainer(int viewPosition) {
        // Adding the size before the modulo wraps -1 to container 3 ((-1+4)%4 = 3), and position 6
        // maps to container 2.
        return containers.get((viewPosition + containers.size()) % containers.size());
    }

    public int getContainerCount() {
        return containers.size();
    }

    public final int findMainHolderIndex() {
        for (int i = 0; i < containers.size(); i++) {
            if (containers.get(i).indexOfChild(mainHolder) != -1) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its container view, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the container by position rather than by the passed object. Both refer to the
        // same view because the position-to-container mapping is fixed.
        FrameLayout viewContainer = getContainer(position);
        container.removeView(viewContainer);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout viewContainer = getContainer(position);
        // Positions that are equal modulo 4 share this same container object.
        container.addView(viewContainer);
        return viewContainer;
    }

    @Override
    public int getCount() {
        // An effectively endless count lets the pager keep scrolling both ways. The real room
        // count is switchList.size().
        return Integer.MAX_VALUE;
    }

    /**
     * Checks at most switchList.size() consecutive indices from the start index, forward or
     * backward, wrapping through getSwitchItem. Returns the first item not ended, or null.
     * Example: size 5, start 6, forward checks indices 6 to 10, which are list items 1, 2, 3, 4,
     * 0.
     */
    public Switchable findSwitchable(int initialIndexInSwitchList, boolean isSearchForward) {
        Switchable switchable = null;
        if (switchList != null && !switchList.isEmpty()) {
            if (isSearchForward) {
                for (int i = initialIndexInSwitchList; i < switchList.size() + initialIndexInSwitchList; i++) {
                    switchable = getSwitchItem(i);
                    if (switchable != null && !switchable.isEnded()) {
                        break;
                    } else {
                        switchable = null;
                    }
                }
            } else {
                for (int i = initialIndexInSwitchList; i > initialIndexInSwitchList - switchList.size(); i--) {
                    switchable = getSwitchItem(i);
                    if (switchable != null && !switchable.isEnded()) {
                        break;
                    } else {
                        switchable = null;
                    }
                }
            }
        }
        return switchable;
    }

    public Switchable getSwitchItem(int index) {
        // Size 5 with index -1 gives position 4. An index at or below minus the size stays
        // negative, so get throws. The catch then reports the index and size to Analytics and
        // returns null.
        int position = (index + switchList.size()) % switchList.size();
        try {
            return switchList.get(position);
        } catch (Exception e) {
            Map<String, String> param = new HashMap<>();
            param.put("index", String.valueOf(index));
            param.put("size", String.valueOf(switchList.size()));
            Analytics.trackEvent("LiveSwitchAdapterSwitchError", param);
            return null;
        }
    }

    /**
     * Linear search for the controller's current room id. Returns 0 for a null list and
     * switchList.size() when nothing matches. For example, size 5 with no match gives 5, so a
     * forward swipe starts at 6, which wraps to item 1.
     */
    public int findCurrentIndex() {
        if (switchList == null) {
            return 0;
        }
        int i = 0;
        for (; i < switchList.size(); i++) {
            String currentRoomId = this.switchController.getCurrentId();
            if (switchList.get(i).getId().equals(currentRoomId)) {
                break;
            }
        }

        return i;
    }
}
