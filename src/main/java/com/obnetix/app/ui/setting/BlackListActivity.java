/*
 * Shows the user's block list in a swipe-to-refresh RecyclerView and lets each row be opened or
 * unblocked. In onCreate the views are bound and dependencies injected. init then wires
 * BlackAdapter to the users list, and loadBlackList fetches the list from SquareService; each
 * pull-to-refresh repeats that fetch. The users list is changed in place, never replaced, and each
 * change is followed by an adapter notify call. Unblocking removes the row locally at once while
 * the server request runs on its own.
 */
package com.obnetix.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.BaseUserListResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.UserEmptyView;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.setting.adapter.BlackAdapter;
import com.pelmebex.bidding.OnItemClickListener;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class BlackListActivity extends BaseActivity {

    /**
     * Filled by the app component injection in onCreate, which runs before the first loadBlackList
     * call.
     */
    @Inject SquareService squareService;
    @BindView(R.id.rv_black_list) RecyclerView mRvBlackList;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.empty_view) UserEmptyView mEmptyView;

    public BlackAdapter adapter;
    /**
     * Backing list for the adapter; it is cleared, refilled and shrunk in place, with a matching
     * adapter notification after each change.
     */
    public List<BaseUser> users = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, BlackListActivity.class);
        context.startActivity(intent);
    }

    private void loadBlackList() {
        // The spinner is used for both the first load and a pull-to-refresh, and the callback
        // stops it first, whatever the outcome.
        mSwipeRefreshLayout.setRefreshing(true);
        squareService.getBlackList().enqueue(new RetrofitCallback<BaseUserListResult>() {
            @Override
            public void onResponse(HttpResponse<BaseUserListResult> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    // The list is replaced, not merged: a refresh that returns 3 users leaves
                    // exactly those 3 rows.
                    updateUsers(response.getData().users);
                    if (response.getData().users.isEmpty()) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        // A non-empty result calls showEmptyView, which passes true to
                        // CommonUtils.setViewGone for the empty view.
                        showEmptyView();
                    }
                } else {
                    // A failed response keeps the current rows but makes the empty view visible.
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showEmptyView() {
        // Does nothing when the empty view field is not bound.
        if (mEmptyView != null) {
            CommonUtils.setViewGone(mEmptyView, true);
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_black_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must come before init and loadBlackList, which use the bound views, and
        // injection before loadBlackList uses squareService.
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        init();
        loadBlackList();
    }

    private void init() {
        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        // A swipe reruns the same full fetch as the first load.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadBlackList);
        adapter = new BlackAdapter(users);
        adapter.setClickListener(new OnItemClickListener() {
            @Override public void onClick(View view, int position, int itemId) {
                // A tap on the row background opens that user's profile, with the BaseUser wrapped
                // in a UserDataAdapter.
                if (itemId == R.id.fl_user_bg) {
                    UserProfileNavigator
                            .openUserProfile(BlackListActivity.this, new UserDataAdapter(users.get
                                    (position)));
                }
                if (itemId == R.id.tv_black) {
                    // The id is read before the removal; the row disappears at once and the
                    // request's outcome is not used.
                    unblockUser(users.get(position).id);
                    users.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the rows that moved up so their positions match the list: with 5
                    // users and position 1 removed, the size is 4 and rows 1 to 3 (count 3) are
                    // refreshed.
                    adapter.notifyItemRangeChanged(position, users.size() - position);
                }
            }
        });
        mRvBlackList.setLayoutManager(new LinearLayoutManager(this));
        mRvBlackList.setAdapter(adapter);
        mRvBlackList.setHasFixedSize(true);
    }

    /**
     * Sends an unblock request for uid; the callback body is empty, so success and failure both
     * leave the screen as it is.
     */
    public final void unblockUser(String uid) {
        squareService.undoUserBlack(uid).enqueue(new RetrofitCallback<ResponseBody>() {
            @Override public void onResponse(HttpResponse<ResponseBody> response) {

            }
        });
    }

    /**
     * The parameter shadows the field, hence this.users; the incoming list is copied into the
     * field's list.
     */
    private void updateUsers(List<BaseUser> users) {
        this.users.clear();
        this.users.addAll(users);
        adapter.notifyDataSetChanged();
    }

}
