/*
 * Shows recommended live groups in a two-column grid with pull-to-refresh and an empty view whose
 * button starts group creation. onCreate binds the views, init wires the adapter, grid, spacing
 * and refresh listener, and loadLiveGroups then fetches the groups; the refresh gesture calls
 * loadLiveGroups again. Each load swaps new data into the one list shared by the adapter, its
 * binder and the spacing decoration, and DataCallBack works out which rows changed. Creating a
 * group, from the empty-view button or the menu item, goes through a server permission check in
 * startCreate.
 */
package com.obnetix.app.ui.livegroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.ApiResponse;
import io.reactivex.functions.Consumer;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.LifecycleTransformer;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.SwipeRefreshStyler;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.model.data.livegroup.LiveGroupNearby;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupViewNearbyBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class LiveGroupRecommendActivity extends BaseActivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.btn_empty)
    Button mBtnEmpty;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.rv_live_group)
    EmptyRecyclerView mRvLiveGroups;
    @Inject public ErrorHandler2 errorHandler;
    @Inject public SquareService mSquareService;


    private MultiTypeAdapter mAdapter;
    /**
     * The same list object goes to the adapter and the item binder and is read by the spacing
     * decoration, so loads change it in place with clear and addAll instead of assigning a new
     * list.
     */
    private List<LiveGroupNearby> mLiveGroups = new ArrayList<>();
    /**
     * The inner offset is half the outer one, so the two inner offsets that meet between the
     * columns add up to the outer width used at each screen edge.
     */
    private int mInnerSpacing = ViewUtils.dp(2.0F);
    private int mOuterSpacing = ViewUtils.dp(4.0F);

    /**
     * Launches this screen with no extras.
     */
    public static void start2(Context context) {
        context.startActivity(new Intent(context, LiveGroupRecommendActivity.class));
    }

    @OnClick(R.id.btn_empty)
    public void onViewClicked() {
        startCreate();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_user_live_group);
        // Must run after setContentView so the bound views exist, and before init, which uses
        // them.
        ButterKnife.bind(this);
        init();
        loadLiveGroups();
    }

    private void init() {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        SwipeRefreshStyler.apply(mSwipeRefreshLayout);
        // Pull-to-refresh reruns the same load as the first one in onCreate.
        mSwipeRefreshLayout.setOnRefreshListener(LiveGroupRecommendActivity.this::loadLiveGroups);
        mTvEmpty.setText(R.string.live_group_recommend_empty);
        mBtnEmpty.setText(R.string.go_to_create);

        mAdapter = new MultiTypeAdapter(mLiveGroups);
        mAdapter.register(LiveGroupNearby.class, new LiveGroupViewNearbyBinder(this, mLiveGroups));
        mRvLiveGroups.setAdapter(mAdapter);
        mRvLiveGroups.setLayoutManager(new GridLayoutManager(this, 2));
        mRvLiveGroups.setHasFixedSize(true);
        mRvLiveGroups.setItemAnimator(null);
        mRvLiveGroups.setEmptyView(mEmptyView);
        mRvLiveGroups.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);

                // A view without a layout position gets no offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Positions past the end of the data list are left without offsets.
                if (position >= mLiveGroups.size()) {
                    return;
                }
                // Wider spacing on the outer edge, narrower towards the other column
                if (position % 2 == 0) {
                    // With two spans, position 4 lands in the left column and gets left = outer
                    // and right = inner, while position 5 lands in the right column and gets left
                    // = inner and right = outer.
                    outRect.left = mOuterSpacing;
                    outRect.right = mInnerSpacing;
                } else {
                    outRect.left = mInnerSpacing;
                    outRect.right = mOuterSpacing;
                }
            }
        });
    }

    private void loadLiveGroups() {
        // Covers both the first load and pull-to-refresh; doOnTerminate hides the spinner again
        // after either success or error.
        mSwipeRefreshLayout.setRefreshing(true);
        mSquareService
            .getNearbyLiveGroups()
            .compose(LifecycleTransformer.bindToLifecycle(this))
            .map(liveGroupNearbies -> liveGroupNearbies.liveGroupNearbies)
            .doOnTerminate(() -> mSwipeRefreshLayout.setRefreshing(false))
            .subscribe(
                (Consumer<List<LiveGroupNearby>>) liveGroupNearbies -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The copy is taken before the in-place clear, because DataCallBack needs the
                    // previous contents while mLiveGroups already holds the new ones.
                    List<LiveGroupNearby> oldData = new ArrayList<>(mLiveGroups);
                    mLiveGroups.clear();
                    mLiveGroups.addAll(liveGroupNearbies);
                    // An empty result gets a full notifyDataSetChanged instead of a diff.
                    if (mLiveGroups.isEmpty()) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Move detection is off, so reordered items are dispatched as removals and
                        // insertions.
                        DiffUtil.calculateDiff(new DataCallBack(oldData, mLiveGroups), false).dispatchUpdatesTo(mAdapter);
                    }
                },
                (Consumer<Throwable>) e -> {
                    // On failure, items already shown stay on screen; the adapter is notified only
                    // when the list is empty.
                    if (mLiveGroups.isEmpty()) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Asks the server whether the user may create a live group. On success it opens the submit
     * screen, on code 403 it passes the server message to errorHandler, and other responses are
     * not acted on here.
     */
    private void startCreate() {
        mSquareService
            .canICreateLiveGroup()
            .subscribe(new ResponseCallback<EmptyResult>() {
                @Override
                public void onResponse(ApiResponse<EmptyResult> emptyResultApiResponse) {
                    if (emptyResultApiResponse.isSuccess()) {
                        LiveGroupCreateSubmitActivity.start(LiveGroupRecommendActivity.this);
                    }
                    if (emptyResultApiResponse.getCode() == 403) {
                        errorHandler.handleError(emptyResultApiResponse.getErrorMessage());
                    }
                }
            });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The create item runs the same permission check as the empty-view button; every other
        // item, including home-as-up, goes to the superclass.
        if (item.getItemId() == R.id.create) {
            startCreate();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Compares a snapshot of the old list with the new list for DiffUtil, matching items by
     * equals.
     */
    public static class DataCallBack extends DiffUtil.Callback {

        private List<LiveGroupNearby> oldList;
        private List<LiveGroupNearby> newList;

        public DataCallBack(List<LiveGroupNearby> oldList, List<LiveGroupNearby> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is plain equals, so an item whose equals result changes shows up as one
            // removal plus one insertion rather than an update.
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as unchanged only when the matched item also kept its index. For
            // example, after one item is inserted at the top, old index 0 matches new index 1 and
            // is reported as changed, so it gets rebound.
            final boolean equals = oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
            if (oldItemPosition == newItemPosition) {
                return equals;
            }
            return false;
        }
    }
}
