/*
 * Shows the top audience of a live show as a list that ends in a footer row, loaded once from
 * SquareService with a limit of 100. newInstance stores the show and anchor ids as arguments.
 * onCreateView binds the views and injects the service, and onActivityCreated then reads the
 * arguments, starts the load and builds the adapter. The response fills two lists: items, which
 * the adapter displays, and audiences, which the footer binder reads. As a BooleanListener the
 * page also flips the anonymous flag on the current user's own row.
 */
package com.obnetix.app.ui.liveshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.liveshow.RoomTopAudienceResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ColorDrawableDecoration;
import com.obnetix.app.ui.liveshow.adapter.AudienceDetailFooterViewBinder;
import com.obnetix.app.ui.liveshow.adapter.AudienceDetailViewBinder;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.BooleanListener;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveShowAudiencePage extends BaseFragment implements BooleanListener {
  public static final String KEY_ANCHOR_ID = "args_anchor_id";
  public static final String KEY_LIVE_SHOW_ID = "args_live_show_id";

  @Inject SquareService squareService;
  @BindView(R.id.rv_audiences) RecyclerView mRvAudiences;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;

  public MultiTypeAdapter adapter;
  /**
   * Rows shown by the adapter: the audience entries followed by footerItem. The adapter is built
   * on this same list, so the list is changed in place.
   */
  public List<Object> items = new ArrayList<>();
  /**
   * The same list instance goes to the footer binder, so updateAudiences refills it rather than
   * replacing it.
   */
  public List<RoomTopAudience> audiences = new ArrayList<>();
  public FooterItem footerItem = new FooterItem();

  public String anchorId;
  public String liveShowId;

  private void initViews() {
    // Expects the arguments set by newInstance.
    anchorId = getArguments().getString(KEY_ANCHOR_ID);
    liveShowId = getArguments().getString(KEY_LIVE_SHOW_ID);
    loadAudiences();
    adapter = new MultiTypeAdapter(items);
    adapter.register(RoomTopAudience.class, new AudienceDetailViewBinder(this, anchorId));
    adapter.register(FooterItem.class, new AudienceDetailFooterViewBinder(audiences));
    mRvAudiences.setAdapter(adapter);
    mRvAudiences.setLayoutManager(new LinearLayoutManager(getContext()));
    mRvAudiences.addItemDecoration(new ColorDrawableDecoration(-657931, 1));
    mRvAudiences.setItemAnimator(null);
    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
  }

  public final void loadAudiences() {
    mSwipeRefreshLayout.setRefreshing(true);
    // Asks for at most 100 entries for this show; the anchor id is not sent and only goes to the
    // row binder.
    squareService.getLiveTopAudiencesWithLimit(liveShowId, 100)
        .enqueue(new RetrofitCallback<RoomTopAudienceResult>() {
      @Override public void onResponse(HttpResponse<RoomTopAudienceResult> response) {
        // Refreshing stops and pull-to-refresh is switched off after the first reply, successful
        // or not; only a successful reply fills the list.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(false);
        if (response.isSuccessful()) {
          RoomTopAudienceResult result = response.getData();
          LiveShowAudiencePage.applyAudiences(LiveShowAudiencePage.this, result.audiences);
        }
      }
    });
  }

  public final void updateAudiences(List<RoomTopAudience> audiences) {
    // For example, three audiences give four rows, with the footer at index 3, while the audience
    // copy holds the three entries without it. A full notifyDataSetChanged follows because any
    // position may have changed.
    items.clear();
    items.addAll(audiences);
    items.add(footerItem);
    this.audiences.clear();
    this.audiences.addAll(audiences);
    adapter.notifyDataSetChanged();
  }

  @Override public void onValueChanged(boolean anonymous) {
    // Finds the first row for the current user whose anonymous flag differs from the new value,
    // updates it, redraws only that position and stops. When no row differs, nothing is redrawn.
    for (int i = 0; i < items.size(); i++) {
      Object object = items.get(i);
      if (object instanceof RoomTopAudience) {
        RoomTopAudience topAudience = (RoomTopAudience) object;
        if (MyProfileStore.isCurrentUser(topAudience.getUser().id)
            && topAudience.isAnonymous() != anonymous) {
          topAudience.setAnonymous(anonymous);
          adapter.notifyItemChanged(i);
          break;
        }
      }
    }
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initViews();
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_live_show_audience, container, false);
    ButterKnife.bind(this, root);
    AppComponentHolder.getAppComponent().inject(this);
    return root;
  }

  // Marker item for the footer row of the list.
  public static class FooterItem {
  }

  /**
   * Static entry point that the response callback uses to refill the page.
   */
  public static void applyAudiences(LiveShowAudiencePage page, List<RoomTopAudience> audiences) {
    page.updateAudiences(audiences);
  }

  /**
   * userId is stored under the anchor key.
   */
  public static LiveShowAudiencePage newInstance(String liveShowId, String userId) {
    LiveShowAudiencePage liveShowAudienceFragment = new LiveShowAudiencePage();

    Bundle args = new Bundle();
    args.putString(KEY_LIVE_SHOW_ID, liveShowId);
    args.putString(KEY_ANCHOR_ID, userId);
    liveShowAudienceFragment.setArguments(args);

    return liveShowAudienceFragment;
  }
}
