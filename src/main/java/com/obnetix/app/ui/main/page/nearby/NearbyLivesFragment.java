/*
 * Supplies the nearby tab: pages come from getNearbyLiveShows, the page is named "nearby", stay
 * time is logged under the same key as the base class, and the parent frame gets 56dp of top
 * padding.
 */
package com.obnetix.app.ui.main.page.nearby;

import com.obnetix.app.ui.main.page.AppMainSlide;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.model.data.show.NearbyLiveShowResult;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.CommonUtils;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public class NearbyLivesFragment extends AbsNearbyLiveShowFragment implements AppMainSlide {

  public static NearbyLivesFragment newInstance() {
    return new NearbyLivesFragment();
  }

  @Override
  @NotNull
  public Observable<NearbyLiveShowResult> loadNearbyShows(@NotNull SquareService squareService, int page) {
    // Uses the injected field rather than the parameter; from loadPage both are the same object,
    // but fetch's caller-supplied service is ignored.
    return this.squareService.getNearbyLiveShows(page);
  }

  @Override
  @NonNull
  public String getPageName() {
    return "nearby";
  }

  @Override
  public void onStayDuration(float duration) {
    Analytics.logDuration("MainNearbyDuration", duration);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super has already started loadIfNeeded; the padding shifts both the list and the
    // empty view, which share this frame.
    mFlParent.setPadding(0, CommonUtils.dpToPxInt(56.0F), 0, 0);
  }
}
