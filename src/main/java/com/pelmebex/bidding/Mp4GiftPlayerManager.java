/*
 * Spreads MP4 gift animations across GiftAnimationManager players. Each player draws into a 9:16
 * Gift3DContainerView that covers the screen and is inserted behind the container's existing
 * children. play picks the target player: with none it creates one; with one it reuses that player
 * only if its queue is empty and otherwise creates a second; with two or more it queues on the
 * least loaded player. Because of this, the list never grows past two. stopAll clears each queue,
 * while releaseAll releases each player and empties the list, so the next play builds a new view.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.obnetix.app.model.data.gift.Mp4Gift;
import com.obnetix.app.ui.custom.gift.gift3d.Gift3DContainerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Mp4GiftPlayerManager {

    @NotNull
    public final FrameLayout container;

    public final Activity activity;

    @NotNull
    public final List<GiftAnimationManager> players = new ArrayList<>();

    public Mp4GiftPlayerManager(@NotNull FrameLayout mp4GiftContainer) {
        this.container = mp4GiftContainer;
        activity = CommonUtils.getActivity(container.getContext());
    }

    public static /* synthetic */ void play$default(Mp4GiftPlayerManager mp4GiftPlayerManager, Mp4Gift mp4Gift, GiftAnimator giftAnimator, int i, Object marker) {
        // Bit 2 of the mask means the animator argument was omitted, so null is passed in its
        // place.
        if ((i & 2) != 0) {
            giftAnimator = null;
        }
        mp4GiftPlayerManager.play(mp4Gift, giftAnimator);
    }

    public final void stopAll() {
        for (GiftAnimationManager manager : players) {
            manager.clearAll();
        }
    }

    public final void releaseAll() {
        for (GiftAnimationManager manager : players) {
            manager.release();
        }
        players.clear();
    }

    /**
     * 播放 MP4 礼物
     */
    public final void play(@NotNull Mp4Gift gift, @Nullable GiftAnimator animator) {
        GiftAnimationManager targetPlayer;
        if (players.size() == 0) {
            //需要新建
            targetPlayer = new GiftAnimationManager(createView());
            players.add(targetPlayer);
            targetPlayer.enqueue(gift, animator);
        } else if (players.size() == 1) {
            if (players.get(0).getGiftCount() == 0) {
                targetPlayer = players.get(0);
                targetPlayer.enqueue(gift, animator);
            } else {
                //需要新建
                targetPlayer = new GiftAnimationManager(createView());
                players.add(targetPlayer);
                targetPlayer.enqueue(gift, animator);
            }
        } else {
            // The linear scan keeps the first player with the smallest count, so ties go to the
            // lower index; for example, counts 3, 1, 1 choose index 1.
            int minPlayerIndex = 0;
            int minPlayerSize = players.get(0).getGiftCount();
            int index = 0;
            for (GiftAnimationManager manager : players) {
                if (manager.getGiftCount() < minPlayerSize) {
                    minPlayerSize = manager.getGiftCount();
                    minPlayerIndex = index;
                }
                index++;
            }
            targetPlayer = players.get(minPlayerIndex);
            targetPlayer.enqueue(gift, animator);
        }
    }

    @SuppressWarnings("NumericCastThatLosesPrecision")
    public final Gift3DContainerView createView() {
        Gift3DContainerView view = new Gift3DContainerView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        int[] screenSize = CommonUtils.getRealScreenSize(activity);
        int screenWidth = screenSize[0];
        int screenHeight = screenSize[1];
        float widthHeightRate = ((float) screenWidth) / ((float) screenHeight);

        // 0.5625 is 9/16. A wider screen keeps its width and gets a taller 9:16 height, centered
        // by a negative top margin. For example, 1200x1920 gives a height of ceil(2133.33) = 2134
        // and a topMargin of -(214)/2 = -107.
        if (widthHeightRate > 0.5625f) {
            final int newWidth = screenWidth;
            final int newHeight = (int) Math.ceil(16f * newWidth / 9);

            params.topMargin = -(newHeight - screenHeight) / 2;
            screenHeight = newHeight;
            screenWidth = newWidth;
        } else {
            // A taller or exactly 9:16 screen keeps its height and widens instead. For example,
            // 1080x2400 gives a width of ceil(1350) = 1350 and a leftMargin of -(270)/2 = -135.
            final int newHeight = screenHeight;
            final int newWidth = (int) Math.ceil(9f * newHeight / 16);

            params.leftMargin = -(newWidth - screenWidth) / 2;
            screenHeight = newHeight;
            screenWidth = newWidth;
        }
        params.width = screenWidth;
        params.height = screenHeight;
        params.gravity = Gravity.CENTER;
        view.setSurfaceSize(screenWidth, screenHeight);
        // Index 0 places the view under the container's existing children in drawing order.
        container.addView(view, 0, params);

        return view;
    }
}
