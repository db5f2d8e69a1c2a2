/*
 * Lists a live group's administrators, shows their count against a limit sent by the server, and
 * lets the list be refreshed or an admin demoted. init reads the group id and creator flag from
 * the launch intent, wires up the list and calls loadAdmins. Each successful load refills the
 * shared admins list and updates the title. Tapping cancel on a row calls demoteAdmin and drops
 * the row locally, while tapping the avatar opens that user's profile.
 */
package com.obnetix.app.ui.livegroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.SwipeRefreshStyler;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.model.data.livegroup.LiveGroupAdmin;
import com.obnetix.app.model.data.livegroup.LiveGroupAdminResult;
import com.obnetix.app.model.data.livegroup.LiveGroupRoleRequest;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.live.adapter.LiveGroupAdminsAdapter;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房间管理员列表
 */
public class LiveGroupAdministratorActivity extends BaseActivity {
    public static String LIVE_GROUP_ID_KEY = "EXTRA_KEY_LIVE_GROUP_ID";
    public static String IS_CREATOR_KEY = "EXTRA_KEY_IS_CREATOR";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_assistants)
    EmptyRecyclerView mRvAssistants;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @Inject public SquareService mSquareService;

    private LiveGroupAdminsAdapter adapter;
    private List<LiveGroupAdmin> admins;
    private String liveGroupId;
    private int maxCount;
    private boolean isCreator;

    /**
     * Both extras are read back in init: the group id through getStringExtra, which gives null if
     * it is absent, and the creator flag with a default of false.
     */
    public static void start(Context activity, String liveGroupId, boolean isCreator) {
        Intent intent = new Intent(activity, LiveGroupAdministratorActivity.class);
        intent.putExtra(LIVE_GROUP_ID_KEY, liveGroupId);
        intent.putExtra(IS_CREATOR_KEY, isCreator);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_assistant);
        ButterKnife.bind(this);
        // Injection must happen before init, because init ends with loadAdmins, which calls
        // mSquareService.
        AppComponentHolder.getAppComponent().inject(this);
        init();
    }

    private void init() {
        liveGroupId = getIntent().getStringExtra(LIVE_GROUP_ID_KEY);
        isCreator = getIntent().getBooleanExtra(IS_CREATOR_KEY, false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SwipeRefreshStyler.style(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this::loadAdmins);

        mViewStub.setOnInflateListener((viewStub, view) -> {
            TextView tv_empty = view.findViewById(R.id.tv_empty);
            tv_empty.setText(R.string.assistants_empty_notice);
        });
        admins = new ArrayList<>();
        // The same admins object is handed to the adapter and indexed by the click handler, and
        // both places that change it follow up with a notify call.
        adapter = new LiveGroupAdminsAdapter(admins, isCreator);
        adapter.setOnChildClickListener((v, adapterPosition, id) -> {
            LiveGroupAdmin admin = admins.get(adapterPosition);
            if (id == R.id.tv_cancel) {
                // The row is removed at once, without waiting for the server. If the demotion
                // fails, the list is reloaded from the server.
                demoteAdmin(admin.user.id);
                admins.remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
                // Rows after the removed one shift up and must rebind their positions. With five
                // admins, removing position 1 leaves four and rebinds positions 1 to 3, a count of
                // 4 - 1 = 3.
                adapter.notifyItemRangeChanged(adapterPosition, admins.size() - adapterPosition);
                updateTitle();
            } else if (id == R.id.iv_avatar) {
                UserProfileActivity.start(this, new UserDataAdapter(admin.user));
            }
        });
        mRvAssistants.setLayoutManager(new LinearLayoutManager(this));
        mRvAssistants.setAdapter(adapter);
        mRvAssistants.setHasFixedSize(true);
        mRvAssistants.setEmptyView(mViewStub);

        loadAdmins();
    }

    private void loadAdmins() {
        // The spinner stops on any response, but only a successful one replaces the rows and the
        // limit, so a failed load keeps the current list and title.
        mSwipeRefreshLayout.setRefreshing(true);
        mSquareService.getLiveGroupAdmins(liveGroupId).enqueue(
                new ResponseCallback<LiveGroupAdminResult>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupAdminResult> response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccess()) {
                            LiveGroupAdminResult result = response.getResult();
                            replaceAdmins(result.members);
                            setMaxCount(result.maxCount);
                        }
                    }
                }
        );
    }

    private void demoteAdmin(String userId) {
        // Only a failure leads to a follow-up: the list is reloaded, so the locally removed row
        // comes back if the server kept the role.
        mSquareService.changeLiveGroupRole(liveGroupId, userId, new LiveGroupRoleRequest(0))
                .enqueue(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                        if (!response.isSuccess()) {
                            loadAdmins();
                        }
                    }
                });
    }

    private void replaceAdmins(List<LiveGroupAdmin> newAdmins) {
        // Clearing and refilling keeps the admins reference shared by the adapter and the click
        // handler, instead of replacing it.
        admins.clear();
        admins.addAll(newAdmins);
        adapter.notifyDataSetChanged();
    }

    private void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        updateTitle();
    }

    private void updateTitle() {
        // Formats the current row count and the last loaded limit, for example 3 and 5. maxCount
        // stays 0 until the first successful load.
        mTvTitle.setText(getString(R.string.assistants_title, admins.size(), maxCount));
    }
}
