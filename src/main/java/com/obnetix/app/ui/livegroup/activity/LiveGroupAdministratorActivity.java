/*
 * Shows the administrators of one live group in a swipe-to-refresh list and lets the user remove
 * one or open an admin's profile. start() puts the group id and creator flag into the intent, and
 * init() reads them back. onCreate binds views, injects squareService and only then calls init(),
 * which builds the list and runs the first loadAdmins(). Each successful load refills the single
 * admins list in place and then sets maxCount, which redraws the "count of max" title. Removing an
 * admin updates the list at once and reloads from the server only if the request fails.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.model.data.livegroup.LiveGroupAdmin;
import com.obnetix.app.model.data.livegroup.LiveGroupAdminResult;
import com.obnetix.app.model.data.livegroup.LiveGroupRoleRequest;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.adapter.LiveGroupAdminsAdapter;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LiveGroupAdministratorActivity extends BaseActivity {
    /**
     * Extra names shared by start() and init(); the creator flag falls back to false when the
     * extra is absent.
     */
    public static String liveGroupIdKey = "EXTRA_KEY_LIVE_GROUP_ID";
    public static String isCreatorKey = "EXTRA_KEY_IS_CREATOR";
    /**
     * One list instance for the activity's lifetime: made in init(), handed to the adapter,
     * refilled in place by setAdmins() and indexed by adapter position in onAdminItemClick().
     */
    public List<LiveGroupAdmin> admins;
    public LiveGroupAdminsAdapter adapter;
    /**
     * Limit reported by the server; it is 0 until the first successful load and is shown in the
     * title.
     */
    public int maxCount;
    public String liveGroupId;
    public boolean isCreator;
    @BindView(R.id.rv_assistants)
    EmptyRecyclerView mRvAssistants;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @Inject
    SquareService squareService;

    public static void start(Context context, String liveGroupId, boolean isCreator) {
        Intent intent = new Intent(context, LiveGroupAdministratorActivity.class);
        intent.putExtra(liveGroupIdKey, liveGroupId);
        intent.putExtra(isCreatorKey, isCreator);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_assistant);
        ButterKnife.bind(this);
        // Fills the @Inject fields
        AppComponentHolder.getAppComponent().inject(this);
        // init() runs last because it touches the bound views and ends in loadAdmins(), which
        // needs the injected squareService.
        init();
    }

    /**
     * Inflate listener for the empty-state stub; parentView is the inflated layout, whose tv_empty
     * gets the "no assistants" notice.
     */
    public static void showEmptyText(ViewStub viewStub, View parentView) {
        TextView emptyView = (TextView) parentView.findViewById(R.id.tv_empty);
        emptyView.setText(R.string.assistants_empty_notice);
    }

    /**
     * Static forwarders so the network callback can reach the instance setters.
     */
    public static void updateMaxCount(LiveGroupAdministratorActivity controller, int maxCount) {
        controller.setMaxCount(maxCount);
    }

    public static void updateAdmins(LiveGroupAdministratorActivity controller, List<LiveGroupAdmin> admins) {
        controller.setAdmins(admins);
    }

    private void init() {
        liveGroupId = getIntent().getStringExtra(liveGroupIdKey);
        isCreator = getIntent().getBooleanExtra(isCreatorKey, false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        // A pull-to-refresh reloads the whole admin list.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadAdmins);
        mViewStub.setOnInflateListener(LiveGroupAdministratorActivity::showEmptyText);
        admins = new ArrayList<>();
        adapter = new LiveGroupAdminsAdapter(admins, isCreator);
        adapter.setClickListener(this::onAdminItemClick);
        mRvAssistants.setLayoutManager(new LinearLayoutManager(this));
        mRvAssistants.setAdapter(adapter);
        mRvAssistants.setHasFixedSize(true);
        // The stub becomes the list's empty view; its inflate listener, set above, supplies the
        // notice text.
        mRvAssistants.setEmptyView(mViewStub);
        loadAdmins();
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        updateTitle();
    }

    /**
     * Reads the live list size, e.g. 2 admins with a limit of 5 gives the format arguments 2 and
     * 5, so it must run after every change to admins or maxCount.
     */
    public final void updateTitle() {
        mTvTitle.setText(getString(R.string.assistants_title, admins.size(), maxCount));
    }


    /**
     * position is the row index in admins and id is the clicked child view inside that row.
     */
    public final void onAdminItemClick(View view, int position, int id) {
        LiveGroupAdmin admin = admins.get(position);
        if (id == R.id.tv_cancel) {
            // The row is removed locally before the request finishes. If the request fails, the
            // list is reloaded from the server so it matches the server again.
            removeAdmin(admin.user.id);
            admins.remove(position);
            adapter.notifyItemRemoved(position);
            // Rows after the removed one are rebound with their new positions, e.g. removing
            // position 1 from 4 rows leaves 3 and rebinds rows 1 to 2.
            adapter.notifyItemRangeChanged(position, admins.size() - position);
            updateTitle();
        } else if (id == R.id.iv_avatar) {
            UserProfileNavigator.openUserProfile(this, new UserDataAdapter(admin.user));
        }
    }

    /**
     * Keeps the spinner on until any response arrives; nothing in the list changes unless the call
     * succeeds.
     */
    public final void loadAdmins() {
        mSwipeRefreshLayout.setRefreshing(true);
        squareService.getLiveGroupAdmins(liveGroupId)
            .enqueue(new RetrofitCallback<LiveGroupAdminResult>() {
                @Override
                public void onResponse(HttpResponse<LiveGroupAdminResult> response) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (response.isSuccessful()) {
                        LiveGroupAdminResult adminResult = response.getData();
                        // Admins are replaced before maxCount because setAdmins() does not redraw
                        // the title, while setMaxCount() does and reads the new list size.
                        updateAdmins(LiveGroupAdministratorActivity.this, adminResult.members);
                        updateMaxCount(LiveGroupAdministratorActivity.this, adminResult.maxCount);
                    }
                }
            });
    }

    public final void removeAdmin(String userId) {
        squareService.changeLiveGroupRole(liveGroupId, userId, new LiveGroupRoleRequest(0))
            .enqueue(new RetrofitCallback<ResponseBody>() {
                @Override
                public void onResponse(HttpResponse<ResponseBody> response) {
                    // On success nothing more is needed, since the row was already removed
                    // locally.
                    if (!response.isSuccessful()) {
                        loadAdmins();
                    }
                }
            });
    }

    /**
     * Clears and refills the same list instead of swapping the field, so the adapter keeps the
     * list it was built with; ArrayList.addAll throws if the server sent no members list.
     */
    public final void setAdmins(List<LiveGroupAdmin> admins) {
        this.admins.clear();
        this.admins.addAll(admins);
        adapter.notifyDataSetChanged();
    }

}
