/*
 * Shows a paged, checkable list of users who can be invited to a live group, with subclasses
 * supplying the group id, two permission flags and the page fetch. refresh asks loadPage for page
 * 1, and onUsersLoaded merges a page into invitedUsers. It then either loads roles directly, or
 * first loads the group's shows into existingUsers through loadShows and onShowsLoaded.
 * loadUserRoles always ends in applyRoles, which sets each user's checkedEnabled flag and redraws
 * the list; the row binder toggles isChecked, and getCheckedUsers gathers the result.
 */
package com.obnetix.app.ui.livegroup.invitation;

import com.pelmebex.bidding.HttpResponse;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedUser;
import com.obnetix.app.model.data.livegroup.LiveGroupShow;
import com.obnetix.app.model.data.livegroup.LiveGroupShowResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.UserIdsRequestBody;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The host activity must be a BaseLiveGroupInvitationActivity, since setupRecyclerView casts it to
 * that type for the row binder.
 */
public abstract class LiveGroupInvitationFragment extends BaseFragment {

    public static final String ARGS_LIVE_GROUP_ID = "args_live_group_id";
    public static final String ARGS_CAN_CHECK_SHOWING_WAITING_USER = "args_can_check_showing_waiting_user";
    public static final String ARGS_CAN_CHECK_LIVE_GROUP_MEMBER = "args_can_check_live_group_member";

    @BindView(R.id.rv_users)
    EmptyRecyclerView mRvUsers;

    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Inject
    SquareService squareService;

    public MultiTypeAdapter adapter;
    public OnLoadMoreListener loadMoreListener;
    public LinearLayoutManager layoutManager;

    /**
     * Rows for the adapter; besides users it may hold other items such as the registered
     * NoMoreState footer, so every loop here filters by type.
     */
    public FooterList<LiveGroupInvitedUser> invitedUsers = new FooterList<>();
    /**
     * Actors of the group's current shows, refilled only by onShowsLoaded; applyRoles disables any
     * user whose id matches one of them.
     */
    public List<BaseUser> existingUsers = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_group_invitation, container, false);
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup must come first, because refresh calls resetState on loadMoreListener, which is
        // created here.
        setupRecyclerView();
        refresh();
    }

    private void setupRecyclerView() {
        SwipeRefreshHelper.setup(mRefreshLayout);
        // Pull-to-refresh is off; the spinner is only shown by refresh and hidden in
        // onUsersLoaded.
        mRefreshLayout.setEnabled(false);

        adapter = new MultiTypeAdapter(invitedUsers.getItems());
        adapter.register(LiveGroupInvitedUser.class, new LiveGroupInvitationUserViewBinder((BaseLiveGroupInvitationActivity) getLifecycleActivity(), this));
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        layoutManager = new LinearLayoutManager(getContext());

        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
                loadPage(currentPage);
            }
        };
        mRvUsers.setAdapter(adapter);
        mRvUsers.setLayoutManager(layoutManager);
        mRvUsers.setHasFixedSize(true);
        mRvUsers.inflateEmptyView(R.layout.empty_no_items_white, mFlParent);
        mRvUsers.addOnScrollListener(loadMoreListener);
        // With no item animator, the notifyItemChanged call on each check toggle redraws the row
        // without a change animation.
        mRvUsers.setItemAnimator(null);
    }

    public final void refresh() {
        mRefreshLayout.setRefreshing(true);
        loadPage(1);
        loadMoreListener.resetState();
    }

    // Users that already hold a role in the group, or are already showing, cannot be checked.
    public final void applyRoles(@Nullable Map<String, Integer> userRoles) {
        for (Object item : invitedUsers.getItems()) {
            if (!(item instanceof LiveGroupInvitedUser)) {
                continue;
            }
            LiveGroupInvitedUser liveGroupInvitedUser = (LiveGroupInvitedUser) item;
            // A null map, passed when members may be checked, enables every user before the
            // existing-user check below.
            if (userRoles == null) {
                liveGroupInvitedUser.checkedEnabled = true;
            } else {
                // Enabled only when the map has no entry for the id: with roles {"42"=1}, user 42
                // is disabled and user 7 stays enabled.
                liveGroupInvitedUser.checkedEnabled = userRoles.get(liveGroupInvitedUser.id) == null;
            }
            if (existingUsers.isEmpty()) {
                continue;
            }
            // Being a show actor overrides the role result, so such a user is disabled even
            // without a role.
            for (BaseUser existingUser : existingUsers) {
                if (existingUser.id.equals(liveGroupInvitedUser.id)) {
                    liveGroupInvitedUser.checkedEnabled = false;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches one page of users; page 1 is what refresh requests and what onUsersLoaded treats as
     * a fresh list.
     */
    public abstract void loadPage(int page);

    /**
     * When true, onUsersLoaded skips loading shows, so existingUsers is not refilled for that
     * load.
     */
    public abstract boolean canCheckShowingWaitingUser();

    /**
     * When true, loadUserRoles sends no request and no user is disabled for holding a role.
     */
    public abstract boolean canCheckLiveGroupMember();

    public abstract String getLiveGroupId();

    public final void loadUserRoles() {
        if (canCheckLiveGroupMember()) {
            applyRoles(null);
            return;
        }
        // Ids come from every loaded page, not just the newest, so roles are re-applied to the
        // whole list.
        List<String> ids = new ArrayList<>();
        for (Object item : invitedUsers.getItems()) {
            if (item instanceof LiveGroupInvitedUser) {
               ids.add(((LiveGroupInvitedUser) item).id);
            }
        }
        squareService.getUserRolesInLiveGroup(getLiveGroupId(),new UserIdsRequestBody(ids))
                .enqueue(new ApiCallback<Map<String, Integer>>() {
                    @Override
                    public void onResponse(HttpResponse<Map<String, Integer>> response) {
                        // On failure nothing is applied, and each user keeps its current
                        // checkedEnabled value.
                        if (response.isSuccessful()) {
                            applyRoles(response.getData());
                        }
                    }
                });
    }

    public final void loadShows() {
        squareService.getLiveGroupShowList(getLiveGroupId())
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe(this::onShowsLoaded);
    }

    public void onUsersLoaded(List<LiveGroupInvitedUser> result, int page) {
        mRefreshLayout.setRefreshing(false);
        // Page 1 replaces the list, so a refresh drops earlier pages.
        if (page == 1) {
            invitedUsers.clear();
        }
        // An empty page marks the end of the list; rows already loaded stay.
        if (result.isEmpty()) {
            invitedUsers.setHaveMore(false);
        } else {
            for (LiveGroupInvitedUser user : result) {
                // Users already listed are skipped, so overlapping pages add no duplicate rows.
                if (!invitedUsers.containsItem(user)) {
                    invitedUsers.addItem(user);
                }
            }
            invitedUsers.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
        }
        // Both paths end in loadUserRoles; the show path first refreshes existingUsers.
        if (canCheckShowingWaitingUser()) {
            loadUserRoles();
        } else {
            loadShows();
        }
    }

    /**
     * Replaces existingUsers with the actor of each show, then re-applies roles so those actors
     * become disabled.
     */
    public final void onShowsLoaded(LiveGroupShowResult result) throws Exception {
        List<LiveGroupShow> shows = result.shows;
        existingUsers.clear();
        for (LiveGroupShow show : shows) {
            existingUsers.add(show.actor);
        }
        loadUserRoles();
    }

    /**
     * Copies the checked state onto the matching row, found by indexOf and so by the user's
     * equals, and redraws only that row; a user not in the list is ignored.
     */
    public void tooYoung(LiveGroupInvitedUser waitingUser) {
        List<Object> objects = invitedUsers.getItems();
        int index = objects.indexOf(waitingUser);
        if (index != -1) {
            LiveGroupInvitedUser oldUser = (LiveGroupInvitedUser) objects.get(index);
            oldUser.isChecked = waitingUser.isChecked;
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Returns checked users in list order across all loaded pages, or an empty list when none are
     * checked.
     */
    public List<LiveGroupInvitedUser> getCheckedUsers() {
        List<LiveGroupInvitedUser> checkedUsers = new ArrayList<>();
        for (Object o : invitedUsers.getItems()) {
            if (o instanceof LiveGroupInvitedUser) {
                LiveGroupInvitedUser user = (LiveGroupInvitedUser) o;
                if (user.isChecked) {
                    checkedUsers.add(user);
                }
            }
        }

        return checkedUsers;

    }

}
