/*
 * Connects tap gestures in a live view to star animations. A single tap on the current icon posts
 * a send event on the default EventBus and, once the icon's bitmap loads, adds it to both star
 * views. The icon loader is initialized in the constructor after both views are created.
 */
package com.pelmebex.bidding;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.events.live.StarSendEvent;
import com.obnetix.app.model.data.liveshow.LiveStarIcon;
import com.obnetix.app.ui.custom.live.star.LiveStarContainer;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;

import org.jetbrains.annotations.NotNull;

public final class LiveStarController implements TapGestureDetector.TapListener {
  @NotNull
  public final StarIconLoader iconLoader;
  @NotNull
  public final LiveStarContainer starView;
  @NotNull
  public final LivePullStarManager gestureStarView;

  public LiveStarController(@NotNull BaseActivity activity, @NotNull LiveWidgetsView liveWidgetsView) {
    iconLoader = new StarIconLoader(activity);
    starView = new LiveStarContainer(liveWidgetsView.mStarContainer);
    gestureStarView =
      new LivePullStarManager(liveWidgetsView.mFlGestureStarContainer);
    iconLoader.init();
  }

  public void loadIcon(@NotNull String iconUrl){
    loadIconBitmap(iconUrl, new StarIconLoader.OnBitmapLoadedListener() {
      @Override
      public void onDetailLoaded(@NotNull Bitmap iconBitmap) {
        starView.addStar(iconBitmap);
      }
    });
  }

  /**
   * All bitmap loading goes through the icon loader; the listener runs when the loader delivers
   * the bitmap.
   */
  public void loadIconBitmap(String iconUrl, StarIconLoader.OnBitmapLoadedListener listener) {
    iconLoader.loadBitmap(iconUrl, listener);
  }

  public void initViews() {
    starView.clear();
    gestureStarView.reset();
  }

  @Override
  public void onSingleTap(@NotNull MotionEvent e) {
    LiveStarIcon icon = iconLoader.getCurrentIcon();
    // With no current icon a tap does nothing: no event is posted and nothing is loaded.
    if (icon != null) {
      // The event is posted before the load starts, so it is sent even if the listener is never
      // called.
      EventBus.getDefault().post(new StarSendEvent(icon.getId()));
      loadIconBitmap(icon.getIconUrl(), new StarIconLoader.OnBitmapLoadedListener() {
        @Override public void onDetailLoaded(@NotNull Bitmap iconBitmap) {
          starView.addStar(iconBitmap);
          // The gesture view receives the captured tap event together with the bitmap.
          gestureStarView.addStarImage(iconBitmap, e);
        }
      });
    }
  }

  @Override
  public void onTapCount(@NotNull MotionEvent e, int count) {
    gestureStarView.animateCountFromTouch(e, count);
  }
}
