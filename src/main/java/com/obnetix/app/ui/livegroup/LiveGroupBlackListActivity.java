/*
 * Shows a live group's block list page by page. onCreate wires up the list and then requests page
 * 1. Pulling to refresh reloads page 1, and OnLoadMoreListener, attached as a scroll listener,
 * supplies later page numbers. Each successful response goes to onUsersLoaded, which clears the
 * list on page 1, appends users not already present, and marks the list finished when a page comes
 * back empty.
 */
package com.obnetix.app.ui.livegroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.EmptyPlaceholder;
import com.obnetix.app.PagingList;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.SwipeRefreshStyler;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.blacklist.BlackResult;
import com.obnetix.app.model.data.blacklist.BlackUser;
import com.obnetix.app.request.http.SquareService;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class LiveGroupBlackListActivity  extends BaseActivity {
    public static final String LIVE_GROUP_ID_KEY = "bundle_key_live_group_id";

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_black_list)
    EmptyRecyclerView mRvUsers;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;

    private LinearLayout mEmptyView;

    @Inject public SquareService mSquareService;

    private LinearLayoutManager layoutManager;
    private PagingList<BlackUser> users;
    private OnLoadMoreListener loadMoreListener;
    private MultiTypeAdapter adapter;
    private String liveGroupId;

    public static void start(Context context, String liveGroupId) {
        Intent intent = new Intent(context, LiveGroupBlackListActivity.class);
        intent.putExtra(LIVE_GROUP_ID_KEY, liveGroupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_black_list);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        init();
        // init must run first, since loadPage and its callback use the group id, list, adapter and
        // layout manager that init sets up.
        loadFirstPage();
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        liveGroupId = getIntent().getStringExtra(LIVE_GROUP_ID_KEY);
        SwipeRefreshStyler.style(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
        users = new PagingList<>();
        // The adapter is built on users.getItems(). Rows change only through users, and each batch
        // of changes ends with notifyDataSetChanged.
        adapter = new MultiTypeAdapter(users.getItems());
        // BlackUser items are drawn by a provider that is given the group id, and EmptyPlaceholder
        // items are drawn as the load-more row.
        adapter.register(BlackUser.class, new LiveGroupBlackUserViewProvider(liveGroupId));
        adapter.register(EmptyPlaceholder.class, new LoadMoreViewProvider());

        layoutManager = new LinearLayoutManager(this);
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                // Posting moves loadPage to a later turn of the view's message queue instead of
                // running it inside the scroll callback.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        loadPage(page);
                    }
                });
            }
        };

        mRvUsers.setLayoutManager(layoutManager);;
        mRvUsers.setAdapter(adapter);
        mRvUsers.addOnScrollListener(loadMoreListener);

        mEmptyView = (LinearLayout) ViewUtils.getLayoutInflater()
                .inflate(R.layout.empty_no_items, mFlParent, false);
        // Adding the empty view at index 0 puts it first in drawing order, behind the list and the
        // other children of mFlParent.
        mFlParent.addView(mEmptyView, 0);
        mRvUsers.setEmptyView(mEmptyView);
    }

    private void loadFirstPage() {
        loadPage(1);
    }

    private void loadPage(final int page) {
        // The spinner covers every page request, not only pull-to-refresh, and stops on any
        // response.
        mSwipeRefreshLayout.setRefreshing(true);
        mSquareService.getLiveGroupBlackList(liveGroupId, page).enqueue(
                new ResponseCallback<BlackResult>() {
                    @Override
                    public void onResponse(ApiResponse<BlackResult> response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccess()) {
                            // page is the value captured when the request was made, so a page 1
                            // response that arrives late still clears the list.
                            onUsersLoaded(response.getResult().users, page);
                        }
                    }
                }
        );
    }

    private void onUsersLoaded(List<BlackUser> newUsers, int page) {
        // Page 1 replaces the list, as after a refresh: the old rows are dropped before the new
        // ones are added.
        if (page == 1) {
            users.clear();
        }
        // An empty page, including an empty page 1, ends paging, and after a cleared page 1 the
        // list holds no users.
        if (newUsers.isEmpty()) {
            users.setHasMore(false);
        } else {
            addNewUsers(newUsers);
            users.setLastVisiblePosition(layoutManager.findLastCompletelyVisibleItemPosition());
        }
        adapter.notifyDataSetChanged();
    }

    private void addNewUsers(List<BlackUser> newUsers) {
        for (BlackUser user: newUsers) {
            // contains skips users already listed, so a page that overlaps the previous one adds
            // no duplicate rows.
            if (!users.contains(user)) {
                users.add(user);
            }
        }

    }


}
