/*
 * Gift dialog variant for a live show. showInTab adds it as a fragment with the initial tab in its
 * arguments, and gifts are fetched for the room id of the hosting LiveBaseActivity. The received
 * tabs are stored through GiftResultStore, and cached tabs are read back from the first
 * LiveShowGiftResult in realm. Fan-club join and VIP payment events trigger loadGiftData again.
 */
package com.obnetix.app.ui.custom.gift;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.db.GiftTab;
import com.obnetix.app.model.db.LiveShowGiftResult;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.pelmebex.bidding.FansClubsJoinSuccessEvent;
import com.pelmebex.bidding.VipPaySuccessEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LiveShowGiftDialog extends GiftBaseDialog {

  public static void showDefault(FragmentManager fm) {
    showInTab(fm, GiftInitTabContent.defaultTab());
  }

  /**
   * The tab content travels under "args_init_tab_content" and the fragment is tagged
   * "GiftBaseDialog". commitAllowingStateLoss lets the commit go through even after the host's
   * state has been saved.
   */
  public static void showInTab(FragmentManager fm, @NotNull GiftInitTabContent giftInitTabContent) {
    LiveShowGiftDialog dialog = new LiveShowGiftDialog();
    FragmentTransaction transaction = fm.beginTransaction();
    Bundle bundle = new Bundle();
    bundle.putParcelable("args_init_tab_content", giftInitTabContent);
    dialog.setArguments(bundle);
    transaction.add(dialog, "GiftBaseDialog");
    transaction.commitAllowingStateLoss();
  }

  @Override
  public boolean canSendGift() {
    return true;
  }

  @Override
  public Observable<GiftResult> loadGifts() {
    // Throws ClassCastException if the host activity is not a LiveBaseActivity.
    String roomId = ((LiveBaseActivity) getActivity()).getRoomId();
    return squareService.getLiveShowsGifts(roomId);
  }

  @Override
  public void onGiftsLoaded(GiftResult giftResult) {
    GiftResultStore.saveLiveShowGiftTabs(giftResult.tabs);
  }

  @Override
  public List<GiftTab> getCachedTabs() {
    // Returns an empty list rather than null when no LiveShowGiftResult is stored yet.
    LiveShowGiftResult result = realm.where(LiveShowGiftResult.class).findFirst();
    return result != null ? result.getTabs() : new ArrayList<>();
  }

  @Nullable
  @Override
  public String getShowId() {
    // Uses the same cast as loadGifts, so it depends on the same LiveBaseActivity host.
    return ((LiveBaseActivity) getActivity()).getLiveShowId();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleFansClubsJoinSuccessEvent(FansClubsJoinSuccessEvent event) {
    loadGiftData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleVipPaySuccessEvent(VipPaySuccessEvent event) {
    loadGiftData();
  }
}
