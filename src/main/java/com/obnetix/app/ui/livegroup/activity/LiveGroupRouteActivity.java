/*
 * Opens a live group by id by fetching it from squareService and letting the returned LiveGroup
 * decide where to go, then closes itself. The id travels in the intent under liveGroupExtraKey,
 * set by either start overload or by createIntent. The three-argument start also copies the
 * caller's extras, which route later receives. onCreate injects before calling fetchLiveGroup
 * because the request uses the injected service. Every response ends in finish, so this screen
 * stays only while the request is in flight.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.pelmebex.bidding.HttpResponse;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.ToastUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class LiveGroupRouteActivity extends RxAppCompatActivity {
  public static void start(Context context, String liveGroupId, Bundle extras) {
    final Intent intent = new Intent(context, LiveGroupRouteActivity.class);
    // The id is put in before the extras are merged, so an extras bundle that holds the same key
    // replaces the id.
    intent.putExtra(liveGroupExtraKey, liveGroupId);
    intent.putExtras(extras);
    context.startActivity(intent);
  }

  public static void start(Context context, String liveGroupId) {
    final Intent intent = new Intent(context, LiveGroupRouteActivity.class);
    intent.putExtra(liveGroupExtraKey, liveGroupId);
    context.startActivity(intent);
  }

  @Inject
  SquareService squareService;
  @Inject
  ApiUtils apiUtils;

  public static final String liveGroupExtraKey = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";

  private void fetchLiveGroup() {
    squareService.getLiveGroupInfo(getIntent().getStringExtra(liveGroupExtraKey))
      .enqueue(new ApiCallback<LiveGroup>() {
        @Override
        public void onResponse(HttpResponse<LiveGroup> response) {
          if (response.isSuccessful()) {
            final LiveGroup group = response.getData();
            // route receives every intent extra, including the id itself, so the destination can
            // see both the id and the caller's extras.
            group.route(LiveGroupRouteActivity.this, getIntent().getExtras());
          }
          // These are separate ifs, not else branches. A 403 reports the raw response through
          // apiUtils, a 404 shows the dismissed-group toast, and any other failing code simply
          // finishes with no message.
          if (response.getCode() == 403) {
            apiUtils.reportResponseError(response.getRawResponse());
          }
          if (response.getCode() == 404) {
            ToastUtils.showToast(R.string.live_group_has_dismissed);
          }
          // This runs for every response, so a failed lookup closes the screen just as a
          // successful route does.
          finish();
        }
      });
  }

  public static Intent createIntent(Context context, String liveGroupId) {
    final Intent intent = new Intent(context, LiveGroupRouteActivity.class);
    intent.putExtra(liveGroupExtraKey, liveGroupId);
    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_id_route);
    AppComponentHolder.getAppComponent().inject(this);
    fetchLiveGroup();
  }
}
