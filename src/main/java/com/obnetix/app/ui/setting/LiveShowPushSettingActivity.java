/*
 * Shows the users the signed-in user follows in a paged, pull-to-refresh list under a master
 * switch for go-live alerts. The switch starts from a stored preference that defaults to on.
 * onCreate then calls updateMasterState, which either loads page 1 or disables refresh and empties
 * the list. Toggling the switch sends the value to the server, stores it locally and makes that
 * choice again. Pages arrive through loadFollowing and are merged by renderFollowingList into
 * followingList, which backs the adapter.
 */
package com.obnetix.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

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
import com.obnetix.app.model.data.follow.FollowingResult;
import com.obnetix.app.model.data.user.FollowingUserInfo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.setting.adapter.LiveShowPushSettingViewBinder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.RxTransformers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 开播提醒
 */
public class LiveShowPushSettingActivity extends BaseActivity {

    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.setting_push_title_layout) SettingPushTitleLayout mSettingPushTitleLayout;
    @BindView(R.id.rv_push_list) EmptyRecyclerView mRvPush;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject SquareService squareService;

    /**
     * The adapter is built over this list's items, so each change must be followed by
     * notifyDataSetChanged.
     */
    public FooterList<FollowingUserInfo> followingList;
    public LinearLayoutManager layoutManager;
    public OnLoadMoreListener loadMoreListener;
    public MultiTypeAdapter adapter;
    /**
     * Read by updateMasterState to choose between reloading and clearing.
     */
    public boolean masterPushEnabled;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LiveShowPushSettingActivity.class));
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        masterPushEnabled = AppPreferences.getInstance().getBoolean(R.string.saved_notify_when_following_live_start, true);
        // Set before the listener is attached, so restoring the stored value does not call the
        // server.
        mSettingPushTitleLayout.getSwitchMaster().setChecked(masterPushEnabled);
        mSettingPushTitleLayout.getSwitchMaster().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field must change before updateMasterState runs, because that method reads
                // it.
                masterPushEnabled = isChecked;
                updateMasterPush(isChecked);
                AppPreferences.getInstance().putBoolean(R.string.saved_notify_when_following_live_start, isChecked);
                updateMasterState();
            }
        });

        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadFollowing();
            }
        });
        followingList = new FooterList<>();
        adapter = new MultiTypeAdapter(followingList.getItems());
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        adapter.register(FollowingUserInfo.class, new LiveShowPushSettingViewBinder(this));
        layoutManager = new LinearLayoutManager(this);
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Scroll loads pass false so the pull-to-refresh spinner stays hidden while a
                // further page loads.
                loadFollowing(false, page);
            }
        };
        mRvPush.setLayoutManager(layoutManager);
        mRvPush.setHasFixedSize(true);
        mRvPush.setAdapter(adapter);
        mRvPush.addOnScrollListener(loadMoreListener);
        mRvPush.inflateEmptyView(R.layout.empty_no_items, mFlParent);
    }

    private void reloadFollowing() {
        loadFollowing(true, 1);
        // Page 1 replaces the list, and the load-more listener's state is reset to match.
        loadMoreListener.resetState();
    }

    /**
     * Also used at startup; with push off, refresh is disabled and the list emptied, so nothing
     * loads until the switch is turned on.
     */
    private void updateMasterState() {
        if (masterPushEnabled) {
            mSwipeRefreshLayout.setEnabled(true);
            reloadFollowing();
        } else {
            mSwipeRefreshLayout.setEnabled(false);
            followingList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * showPhaseLoading only decides whether the spinner shows; the page alone decides whether the
     * list is replaced.
     */
    public final void loadFollowing(boolean showPhaseLoading, int page) {
        mSwipeRefreshLayout.setRefreshing(showPhaseLoading);
        String userId = MyProfileStore.getUserId();
        // With no user id there is nothing to query, so the spinner set just above is switched off
        // before returning.
        if (TextUtils.isEmpty(userId)) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Errors are dropped without logging; doFinally still hides the spinner and the list stays
        // as it was.
        squareService.getFollowing(userId, page)
                .compose(RxTransformers.bindLifecycle(this))
                .doFinally(this::hideRefresh)
                .subscribe(result -> onFollowingLoaded(page, result), throwable -> { });

    }

    public final void onFollowingLoaded(int page, FollowingResult result) throws Exception {
        renderFollowingList(result.following, page);
    }

    public final void hideRefresh() throws Exception {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Page 1 clears the list first. An empty page marks it as having no more; otherwise items not
     * already present are added and the last fully visible position is passed on for the load-more
     * decision. Example: list [A,B] plus page 2 [B,C] gives [A,B,C].
     */
    private void renderFollowingList(List<FollowingUserInfo> following, int page) {
        if (page == 1) {
            followingList.clear();
        }
        if (following.isEmpty()) {
            followingList.setHaveMore(false);
        } else {
            for (FollowingUserInfo followingUserInfo : following) {
                if (!followingList.containsItem(followingUserInfo)) {
                    followingList.addItem(followingUserInfo);
                }
            }
            followingList.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The response is ignored and nothing is reported back.
     */
    public final void updateMasterPush(boolean isReceiverPush) {
        squareService.turnMasterLiveShowPush(MyProfileStore.requireUserId(), isReceiverPush).enqueue(new RetrofitCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        // init must run first, since updateMasterState uses the list, adapter and load-more
        // listener it creates.
        init();
        updateMasterState();
    }
}
