/*
 * Opens a live group by id: it fetches the group from the server, acts on the response code and
 * then closes itself. The id travels in EXTRA_LIVE_GROUP_ID, which start or createIntent sets and
 * which loadAndRoute, called from onCreate, reads.
 */
package com.obnetix.app.ui.livegroup;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.request.http.SquareService;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Loads a live group and routes the user according to it, then finishes.
 */
public class LiveGroupRouteActivity extends RxAppCompatActivity {

    /**
     * Key under which start and createIntent store the group id and loadAndRoute reads it.
     */
    public static final String EXTRA_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";

    @Inject public ErrorHandler2 errorHandler;
    @Inject public SquareService mSquareService;

    public static void start(Context context, String liveGroupId) {
        final Intent intent = new Intent(context, LiveGroupRouteActivity.class);
        intent.putExtra(EXTRA_LIVE_GROUP_ID, liveGroupId);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as start but returns it instead of launching it.
     */
    public static Intent createIntent(Context context, String liveGroupId) {
        final Intent intent = new Intent(context, LiveGroupRouteActivity.class);
        intent.putExtra(EXTRA_LIVE_GROUP_ID, liveGroupId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_route);
        loadAndRoute();
    }

    private void loadAndRoute() {
        // Null when the activity was started without the extra.
        final String id = getIntent().getStringExtra(EXTRA_LIVE_GROUP_ID);
        mSquareService
            .getLiveGroupInfo(id)
            .subscribe(new ResponseCallback<LiveGroup>() {
                @Override
                public void onResponse(ApiResponse<LiveGroup> liveGroupResult) {
                    if (liveGroupResult.isSuccess()) {
                        // Routing is handed this activity before finish is called further down.
                        liveGroupResult.getResult().route(LiveGroupRouteActivity.this);
                    }
                    // Code 403 passes the server message to errorHandler; code 404 shows the
                    // live_group_has_dismissed toast.
                    if (liveGroupResult.getCode() == 403) {
                        errorHandler.handleError(liveGroupResult.getErrorMessage());
                    }
                    if (liveGroupResult.getCode() == 404) {
                        ToastUtils.show(R.string.live_group_has_dismissed);
                    }
                    // Finishes after every response that reaches onResponse, whether routing
                    // happened or not, so this screen does not stay open on top of the route's
                    // result.
                    LiveGroupRouteActivity.this.finish();
                }
            });
    }
}
