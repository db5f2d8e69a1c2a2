/*
 * Screen for push notification settings: a master switch that is stored in preferences and sent to
 * the server, and a list of followed users with a switch for each. onCreate binds the views,
 * injects squareService, and has init set up the switch, refresh layout and adapter before
 * loadFollowing starts the first request. Results reach showFollowings, which refills the
 * followings list handed to the adapter; the avatar click handler also indexes that list by
 * position. Toggling the master switch sends it to the server, saves it and enables or disables
 * the rows, and toggling a row sends that user's setting.
 */
package com.obnetix.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.OnItemClickListener;
import com.obnetix.app.di.AppComponent;
import com.obnetix.app.model.data.follow.Following;
import com.obnetix.app.model.data.follow.FollowingResult;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.setting.adapter.PushNotifyAdapter;
import com.obnetix.app.utils.PreferenceManager;
import com.obnetix.app.utils.RefreshUtils;
import com.obnetix.app.UserSession;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 推送设置
 */
public class PushNotifySettingActivity extends BaseActivity {

    @BindView(R.id.rv_push)
    RecyclerView mRvPush;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.switch_master_push)
    SwitchCompat mMasterSwitch;
    private PushNotifyAdapter adapter;
    /**
     * Created once and afterwards only cleared and refilled, so it stays the same object that init
     * passes to PushNotifyAdapter.
     */
    private List<Following> followings = new ArrayList<>();
    @Inject
    SquareService squareService;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PushNotifySettingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before ButterKnife.bind, and squareService must
        // be injected before loadFollowing uses it. init must also run first so that adapter
        // exists when results arrive.
        setContentView(2130968633);
        ButterKnife.bind(this);
        AppComponent.getInstance().inject(this);
        init();
        loadFollowing();
    }

    private void init() {
        // switch
        boolean masterPush = PreferenceManager.getInstance().getBoolean(2131231011, true);
        // The saved state is applied before the listener is attached, so restoring it sends no
        // server call; the listener also uses adapter, which is only created further down.
        mMasterSwitch.setChecked(masterPush);
        mMasterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setMasterPush(isChecked);
                PreferenceManager.getInstance().putBoolean(2131231011, isChecked);
                adapter.setEnabled(isChecked);
                // Every row is redrawn after setEnabled, so the change shows without waiting for a
                // reload.
                adapter.notifyDataSetChanged();
            }
        });
        // refresh
        RefreshUtils.setupRefreshLayout(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reruns the same request and replaces the whole list.
                loadFollowing();
            }
        });

        adapter = new PushNotifyAdapter(followings, new PushNotifyAdapter.PushSwitchListener() {
            @Override
            public void onSwitchChanged(String id, boolean isChecked) {
                setPushForUser(id, isChecked);
            }
        });
        // Starts the rows in the same enabled state as the master switch.
        adapter.setEnabled(masterPush);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                // Only avatar taps act; position indexes followings, so it must match the list the
                // adapter last displayed.
                switch (id) {
                    case R.id.iv_avatar:
                        UserProfileNavigator.openUserProfile
                                (PushNotifySettingActivity.this, followings.get(position).id);
                        break;
                    default:
                        break;
                }
            }
        });
        mRvPush.setLayoutManager(new LinearLayoutManager(this));
        mRvPush.setHasFixedSize(true);
        mRvPush.setAdapter(adapter);
    }

    private void loadFollowing() {
        // The spinner is shown both for the first load and for a manual refresh.
        mSwipeRefreshLayout.setRefreshing(true);
        squareService.getFollowing(UserSession.getInstance().getUserId(), 1).enqueue(new
                                                                       ResponseCallback<FollowingResult>() {
                                                                           @Override
                                                                           public void
                                                                           onResponse(ApiResponse<FollowingResult> apiResponse) {
                                                                               // The spinner is cleared before success is checked,
                                                                               // so it stops either way; on failure the previous
                                                                               // list stays on screen.
                                                                               mSwipeRefreshLayout
                                                                                       .setRefreshing
                                                                                       (false);
                                                                               if (apiResponse
                                                                                       .isSuccessful()) {
                                                                                   showFollowings
                                                                                           (apiResponse
                                           .getResult().following);
                                                                               }
                                                                           }
                                                                       });
    }

    /*
    设置总开关
     */
    private void setMasterPush(boolean isOn) {
        // The response callback is empty, so the switch and the stored preference keep their new
        // value whatever the server answers.
        squareService.turnMasterLiveShowPush(UserSession.getInstance().getUserId(), isOn).enqueue(new
                                                               ResponseCallback<ResponseBody>() {

                                                                @Override
                                                                public void onResponse(ApiResponse<ResponseBody>
                                                                                      apiResponse) {
                                                                }
                                                            });
    }

    /*
        设置某个人的推送开关
        @param id user id
        @param isOn on or off
         */
    private void setPushForUser(String id, boolean isOn) {
        // id comes from the adapter's switch callback; as with the master call, the response is
        // ignored.
        squareService.turnLiveShowPushById(id, isOn).enqueue(new ResponseCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiResponse<ResponseBody> apiResponse) {

            }
        });
    }

    /**
     * Clearing and refilling the existing list, rather than assigning a new one, keeps the object
     * passed to the adapter current; a full notifyDataSetChanged follows because any row may have
     * changed.
     */
    private void showFollowings(List<Following> list) {
        followings.clear();
        followings.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
