/*
 * Shows a paged, pull-to-refresh list of live groups, with an empty view that offers to create a
 * group. Subclasses supply the list source passed to the item binder and the text shown when the
 * list is empty. Pages are requested through loadPage, both from scrolling and from refresh.
 * Results come back through onGroupsLoaded, which merges them into groupDataSet and pushes the
 * changes to the adapter with DiffUtil. Creating a group first asks the server for permission, and
 * only a successful answer opens the create screen.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DiffUtil;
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
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupDetailedViewBinder;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public abstract class AbsLiveGroupListActivity extends BaseActivity {
    @BindView(R.id.rv_live_group)
    EmptyRecyclerView mRvLiveGroups;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;

    @Inject
    ApiUtils authHandler;
    @Inject
    SquareService squareService;

    /**
     * Shared with the scroll listener, and read in onGroupsLoaded to decide whether more pages
     * should load.
     */
    public LinearLayoutManager layoutManager;
    public OnLoadMoreListener loadMoreListener;
    public MultiTypeAdapter adapter;
    /**
     * Its item list is the adapter's backing list, so every change to it must be followed by an
     * adapter notification.
     */
    public FooterList<Object> groupDataSet;

    /**
     * The same instance is handed to LiveGroupDetailedViewBinder, so appendNewGroups and the
     * page-1 clear must keep it in step with groupDataSet.
     */
    public List<LiveGroupWrapper> liveGroups = new ArrayList<>();

    public abstract String getListSource();
    public abstract String getEmptyText();
    /**
     * The base version only shows the refresh spinner when the list holds no data, for example on
     * the first load of an empty screen.
     */
    public void loadPage(int page) {
        if (groupDataSet.getDataSize() == 0) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * This is the single path to page 1, used both on creation and on pull-to-refresh.
     */
    private void resetAndLoadFirstPage() {
        loadMoreListener.resetState();
        loadPage(1);
    }

    private void init() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        groupDataSet = new FooterList<>();
        // The adapter shares groupDataSet's item list rather than a copy, so groupDataSet has to
        // be built before this line.
        adapter = new MultiTypeAdapter(groupDataSet.getItems());
        adapter.register(LiveGroupWrapper.class, new LiveGroupDetailedViewBinder(AbsLiveGroupListActivity.this,
                liveGroups, getListSource()));
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        layoutManager = new LinearLayoutManager(this);
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore(
                    int page,
                    int totalItemsCount,
                    RecyclerView view
            ) {
                loadPage(page);
            }
        };
        mRvLiveGroups.setAdapter(adapter);
        mRvLiveGroups.setLayoutManager(layoutManager);
        mRvLiveGroups.setHasFixedSize(true);
        // With no animator, the updates dispatched from DiffUtil apply without item animations.
        mRvLiveGroups.setItemAnimator(null);
        mRvLiveGroups.addOnScrollListener(loadMoreListener);
        // The empty view is attached before any data loads, so an empty list shows it right away.
        showEmptyView();
    }

    public final void onCreateGroupClicked(View v) {
        tryOpenCreateGroup();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views are bound and dependencies injected before init uses them, and
        // init must create groupDataSet and loadMoreListener before the first page is requested.
        setContentView(R.layout.fragment_user_live_group);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        init();
        resetAndLoadFirstPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.create){
            tryOpenCreateGroup();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void onRefresh() {
        resetAndLoadFirstPage();
    }

    public final void showEmptyView() {
        View emptyView = CommonUtils.inflateEmptyView(R.layout.include_empty_with_button, mFlParent);
        mRvLiveGroups.setEmptyView(emptyView);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        Button btnEmpty = emptyView.findViewById(R.id.btn_empty);
        tvEmpty.setText(getEmptyText());
        btnEmpty.setText(R.string.go_to_create);
        btnEmpty.setOnClickListener(this::onCreateGroupClicked);
        mRvLiveGroups.setEmptyView(emptyView);
    }

    /**
     * The adapter is refreshed only when no data is loaded, so the empty view can show; failures
     * with data already on screen leave the list as it is.
     */
    public void onLoadError(Throwable t) {
        if (groupDataSet.getDataSize() == 0) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void tryOpenCreateGroup() {
        squareService
                .canICreateLiveGroup()
                .enqueue(new RetrofitCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> response) {
                        // These two checks are independent: a success launches the create screen,
                        // a 403 is reported, and any other failing code is ignored here.
                        if (response.isSuccessful()) {
                            LiveGroupCreateSubmitActivity.launch(AbsLiveGroupListActivity.this);
                        }
                        if (response.getCode() == 403) {
                            authHandler.reportResponseError(response.getRawResponse());
                        }
                    }
                });
    }

    /**
     * If page is 1, existing items are dropped first. An empty result marks the end of the list.
     * Otherwise new groups are appended, and the last fully visible position decides whether more
     * should load.
     */
    public void onGroupsLoaded(List<LiveGroupWrapper> nearbyList, int page) {
        // The snapshot has to be copied before the list is changed, because getItems is the same
        // list the diff will compare against as the new state.
        List<Object> oldData = new ArrayList<>(groupDataSet.getItems());
        // The first page replaces the current items.
        if (page == 1) {
            groupDataSet.clear();
            liveGroups.clear();
        }
        if (nearbyList.isEmpty()) {
            groupDataSet.setHaveMore(false);
        } else {
            appendNewGroups(nearbyList);
            groupDataSet.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
        }
        // With no data left, a full refresh is used instead of a diff, so the empty view can take
        // over.
        if (groupDataSet.getDataSize() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            DataCallBack callBack = new DataCallBack(oldData, groupDataSet.getItems());
            // Move detection is off, so reordered groups show as removals and insertions.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(callBack, false);
            result.dispatchUpdatesTo(adapter);
        }
    }

    /**
     * Compares the old snapshot with the current items so that only changed rows are redrawn.
     */
    public static class DataCallBack extends DiffUtil.Callback {

        public List<Object> oldData;
        public List<Object> newData;

        public DataCallBack(List<Object> oldData, List<Object> newData) {
            this.oldData = oldData;
            this.newData = newData;
        }

        @Override
        public int getOldListSize() {
            return oldData.size();
        }

        @Override
        public int getNewListSize() {
            return newData.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldItem = oldData.get(oldItemPosition);
            Object newItem = newData.get(newItemPosition);
            // A NoMoreState item never matches anything, so the footer is always removed and added
            // again rather than kept in place.
            if (oldItem instanceof NoMoreState || newItem instanceof NoMoreState) {
                return false;
            } else {
                return oldItem.equals(newItem);
            }
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldItem = oldData.get(oldItemPosition);
            Object newItem = newData.get(newItemPosition);
            if (oldItem instanceof LiveGroupWrapper && newItem instanceof LiveGroupWrapper) {
                return ((LiveGroupWrapper) oldItem).isContentEquals(((LiveGroupWrapper) newItem));
            } else {
                return false;
            }
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // The new item itself is the payload, so a partial rebind can read its updated fields.
            return newData.get(newItemPosition);
        }
    }
    /**
     * Duplicates are skipped by containsItem. If the list holds A and B and the page returns B and
     * C, only C is added to both lists.
     */
    public final void appendNewGroups(List<LiveGroupWrapper> liveGroupList) {
        for (LiveGroupWrapper liveGroup : liveGroupList) {
            if (!groupDataSet.containsItem(liveGroup)) {
                groupDataSet.addItem(liveGroup);
                liveGroups.add(liveGroup);
            }
        }
    }
}
