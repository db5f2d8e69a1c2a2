/*
 * Shows the users blacklisted in one live group as a paged list with swipe-to-refresh and
 * load-more on scroll. init() builds a FooterList whose items back a MultiTypeAdapter holding user
 * rows and a no-more footer, plus a scroll listener that asks for further pages. reload() resets
 * that listener and fetches page 1. fetchBlackList() hands each successful page to
 * onUsersLoaded(), which clears on page 1, adds new users without duplicates and records whether
 * more pages remain. onCreate must call init() before reload() because reload() uses the listener
 * that init() creates.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.BaseUserListResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupBlackUserViewProvider;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;

import java.util.List;

import javax.inject.Inject;

public class LiveGroupBlackListActivity extends BaseActivity {
    public static final String liveGroupIdKey = "bundle_key_live_group_id";
    @BindView(R.id.rv_black_list)
    EmptyRecyclerView mRvUsers;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;

    /**
     * Its item list is the adapter's data, so changes here appear after notifyDataSetChanged.
     */
    public FooterList<BaseUser> users;
    public LinearLayout emptyView;
    public MultiTypeAdapter adapter;
    public OnLoadMoreListener loadMoreListener;
    public LinearLayoutManager layoutManager;

    public String liveGroupId;

    @Inject
    SquareService squareService;

    public static void start(Context context, String liveGroupId) {
        Intent intent = new Intent(context, LiveGroupBlackListActivity.class);
        intent.putExtra(liveGroupIdKey, liveGroupId);
        context.startActivity(intent);
    }

    /**
     * Static forwarders used by the scroll listener and the network callback to reach the instance
     * methods.
     */
    public static void requestPage(LiveGroupBlackListActivity controller, int pageToLoad) {
        controller.fetchBlackList(pageToLoad);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_black_list);
        ButterKnife.bind(this);
        // Fills the @Inject fields
        AppComponentHolder.getAppComponent().inject(this);
        init();
        reload();
    }

    private void refresh() {
        reload();
    }

    /**
     * Page 1 wipes earlier results, so a refresh starts clean. An empty page only marks the end,
     * and an empty first page leaves the list empty so the empty view shows. Otherwise the users
     * are added and the last fully visible row lets the FooterList decide whether to keep loading.
     * The adapter is notified in every case.
     */
    private void onUsersLoaded(List<BaseUser> loadedUsers, int pageToLoad) {
        if (pageToLoad == 1) {
            this.users.clear();
        }

        if (loadedUsers.isEmpty()) {
            this.users.setHaveMore(false);
        } else {
            addUsers(loadedUsers);
            users.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Users that containsItem already finds are skipped, so a user returned on two pages is shown
     * only once.
     */
    public final void addUsers(List<BaseUser> moreUsers) {
        for (BaseUser user : moreUsers) {
            if (!users.containsItem(user)) {
                users.addItem(user);
            }
        }
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        liveGroupId = getIntent().getStringExtra(liveGroupIdKey);
        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        users = new FooterList<>();
        // The adapter is registered for BaseUser rows and the NoMoreState footer, the two item
        // types the FooterList can hold.
        adapter = new MultiTypeAdapter(users.getItems());
        adapter.register(BaseUser.class, new LiveGroupBlackUserViewProvider(liveGroupId));
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        layoutManager = new LinearLayoutManager(this);
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore(final int pageToLoad, int totalItemsCount, RecyclerView view) {
                // pageToLoad comes from the listener's own page counter, which reload() resets.
                LiveGroupBlackListActivity.requestPage(LiveGroupBlackListActivity.this, pageToLoad);
            }
        };
        mRvUsers.setLayoutManager(layoutManager);
        mRvUsers.setAdapter(adapter);
        mRvUsers.addOnScrollListener(loadMoreListener);
        // Inflated without attaching, then added at index 0, so the empty view sits beneath the
        // list inside the FrameLayout.
        emptyView = (LinearLayout) CommonUtils.getLayoutInflater().inflate(R.layout.empty_no_items, mFlParent, false);
        mFlParent.addView(emptyView, 0);
        mRvUsers.setEmptyView(emptyView);
    }

    public final void fetchBlackList(int pageToLoad) {
        mSwipeRefreshLayout.setRefreshing(true);
        squareService.getLiveGroupBlackList(liveGroupId, pageToLoad)
            .enqueue(new RetrofitCallback<BaseUserListResult>() {
                @Override
                public void onResponse(HttpResponse<BaseUserListResult> response) {
                    // The spinner stops on any response, but the list changes only on success.
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (response.isSuccessful()) {
                        List<BaseUser> loadedUsers = response.getData().users;
                        LiveGroupBlackListActivity.showUsers(LiveGroupBlackListActivity.this, loadedUsers, pageToLoad);
                    }
                }
            });
    }

    public static void showUsers(LiveGroupBlackListActivity controller, List<BaseUser> loadedUsers, int pageToLoad) {
        controller.onUsersLoaded(loadedUsers, pageToLoad);
    }

    public final void reload() {
        // Resetting first restarts the listener's page count, so the next load-more asks for page
        // 2 and not a page after the old position.
        loadMoreListener.resetState();
        fetchBlackList(1);
    }


}
