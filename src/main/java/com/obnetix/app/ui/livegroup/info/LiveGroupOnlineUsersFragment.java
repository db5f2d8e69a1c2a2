/*
 * Shows a paged list of users who are online in a live group. newInstance packs the group id, the
 * starting count and an invite-button flag into the arguments. onActivityCreated reads them in
 * initViews, builds an adapter over an ItemCollection and a scroll listener that asks for more
 * pages, then calls refresh to load page 1. Each successful response goes through showOnlineUsers:
 * page 1 replaces the list, an empty page ends paging, and any other page appends users not
 * already listed. The title count starts from the arguments and then follows audience-count
 * events.
 */
package com.obnetix.app.ui.livegroup.info;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.pelmebex.bidding.NoMoreState;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.ItemCollection;
import com.obnetix.app.LoadMoreScrollListener;
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUser;
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUserResult;
import com.obnetix.app.ResponseCallback;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.LiveGroupOnlineUserViewProvider;
import com.pelmebex.bidding.LiveGroupUpdateAudiencesCountEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupOnlineUsersFragment extends AbsLiveGroupInfoFragment {

    /**
     * These keys are shared by newInstance, which writes them, and initViews, which reads them
     * back.
     */
    public static final String ARG_LIVE_GROUP_ID = "args_live_group_id";
    public static final String ARG_ONLINE_USERS_COUNT = "args_online_users_count";
    public static final String ARG_SHOW_INVITE_BUTTON = "args_show_invite_button";

    public String liveGroupId;

    public ItemCollection<LiveGroupOnlineUser> onlineUsersList;
    public MultiTypeAdapter adapter;
    public LinearLayoutManager layoutManager;
    public LoadMoreScrollListener scrollListener;

    public static LiveGroupOnlineUsersFragment newInstance(String liveGroupId, int onlineUsersCount, boolean showInviteButton) {
        final LiveGroupOnlineUsersFragment fragment = new LiveGroupOnlineUsersFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_LIVE_GROUP_ID, liveGroupId);
        args.putInt(ARG_ONLINE_USERS_COUNT, onlineUsersCount);
        args.putBoolean(ARG_SHOW_INVITE_BUTTON, showInviteButton);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        // A fragment not built by newInstance has null arguments, so this line would throw.
        liveGroupId = getArguments().getString(ARG_LIVE_GROUP_ID);
        updateOnlineCount(getArguments().getInt(ARG_ONLINE_USERS_COUNT));
        boolean showInviteButton = getArguments().getBoolean(ARG_SHOW_INVITE_BUTTON);
        onlineUsersList = new ItemCollection<>();
        // The adapter works on the collection's own item list, so changes appear once
        // notifyDataSetChanged runs.
        adapter = new MultiTypeAdapter(onlineUsersList.getItems());
        adapter.register(LiveGroupOnlineUser.class, new LiveGroupOnlineUserViewProvider(this, showInviteButton));
        // A NoMoreState entry in the list is drawn as the load-more footer row.
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());

        layoutManager = new LinearLayoutManager(getLifecycleActivity());
        scrollListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                // The listener works out the next page number from scrolling, and this passes it
                // unchanged to the request.
                loadOnlineUsers(page);
            }
        };
        mRvUsers.setLayoutManager(layoutManager);
        mRvUsers.setAdapter(adapter);
        mRvUsers.addOnScrollListener(scrollListener);
        mRvUsers.setEmptyView(mTvEmpty);
    }

    private void loadOnlineUsers(final int page) {
        apiUtils.getLiveGroupOnlineUsers(liveGroupId, page).enqueue(new ResponseCallback<LiveGroupOnlineUserResult>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupOnlineUserResult> response) {
                // A failed response is dropped: the list, the paging state and the UI stay as they
                // were.
                if (response.isSuccessful()) {
                    showOnlineUsers(response.body().onlineUsers, page);
                }
            }
        });
    }

    private void showOnlineUsers(List<LiveGroupOnlineUser> onlineUsers, int page) {
        // Page 1 replaces everything. After three pages of 20, a refresh clears all 60 rows before
        // adding page 1's 20.
        if (page == 1) {
            onlineUsersList.clear();
        }
        if (onlineUsers.isEmpty()) {
            // An empty page stops further loads. On page 1 it also leaves the list cleared, so the
            // empty view appears.
            onlineUsersList.setHasMore(false);
        } else {
            addUsers(onlineUsers);
            // If no row is fully visible, findLastCompletelyVisibleItemPosition returns -1
            // (RecyclerView.NO_POSITION), and that value is stored.
            onlineUsersList.setLastVisiblePosition(layoutManager.findLastCompletelyVisibleItemPosition());
        }
        adapter.notifyDataSetChanged();
    }

    // Adds only users that are not already in the list.
    private void addUsers(List<LiveGroupOnlineUser> onlineUsers) {
        for (LiveGroupOnlineUser liveGroupOnlineUser : onlineUsers) {
            // This uses the collection's contains, so a user returned on two pages is listed only
            // once.
            if (!onlineUsersList.contains(liveGroupOnlineUser)) {
                onlineUsersList.add(liveGroupOnlineUser);
            }
        }
    }

    public final void updateOnlineCount(int onlineCount) {
        // The count fills the placeholder in the online_users format string.
        mTvTitle.setText(getString(R.string.online_users, onlineCount));
    }

    public final void refresh() {
        loadOnlineUsers(1);
        // The request is sent before the reset, but its response arrives later, so the listener's
        // page count restarts before page 1 is shown.
        scrollListener.resetState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupUpdateAudiencesCountEvent(LiveGroupUpdateAudiencesCountEvent event) {
        updateOnlineCount(event.audiencesCount);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must come before refresh, because refresh calls resetState on the
        // scrollListener that initViews creates.
        initViews();
        refresh();
    }
}
