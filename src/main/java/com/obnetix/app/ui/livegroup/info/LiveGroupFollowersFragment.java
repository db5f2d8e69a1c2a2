/*
 * Shows a paged list of live group members under a title that gives online and total counts.
 * onActivityCreated builds the list from the fragment arguments, requests the summary, then loads
 * page 1. Scrolling makes OnLoadMoreListener request further pages, and each response is merged
 * into memberList by updateMembers. Any FollowStatus event reloads the list from page 1.
 */
package com.obnetix.app.ui.livegroup.info;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.model.data.livegroup.LiveGroupMemberResult;
import com.obnetix.app.model.data.livegroup.LiveGroupMemberSummary;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupMemberViewProvider;
import com.pelmebex.bidding.FollowStatus;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupFollowersFragment extends AbsLiveGroupInfoFragment {

    public static final String ARG_LIVE_GROUP_ID = "args_live_group_id";
    public static final String ARG_SHOW_INVITE_BUTTON = "args_show_invite_button";

    public MultiTypeAdapter mAdapter;
    public FooterList<LiveGroupMember> memberList;
    public LinearLayoutManager mLayoutManager;
    public OnLoadMoreListener mLoadMoreListener;
    public String liveGroupId;

    /**
     * Use this factory to create the fragment: initRecyclerView reads getArguments() without a
     * null check.
     */
    public static LiveGroupFollowersFragment newInstance(String liveGroupId, boolean showInviteButton) {
        LiveGroupFollowersFragment fragment = new LiveGroupFollowersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LIVE_GROUP_ID, liveGroupId);
        args.putBoolean(ARG_SHOW_INVITE_BUTTON, showInviteButton);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        liveGroupId = getArguments().getString(ARG_LIVE_GROUP_ID);
        // Defaults to false when the flag is absent.
        boolean showInviteButton = getArguments().getBoolean(ARG_SHOW_INVITE_BUTTON, false);

        memberList = new FooterList<>();
        // The adapter renders the list returned by memberList.getItems(). Member rows and the
        // NoMoreState footer each get their own view provider.
        mAdapter = new MultiTypeAdapter(memberList.getItems());
        mAdapter.register(LiveGroupMember.class, new LiveGroupMemberViewProvider(this, showInviteButton));
        mAdapter.register(NoMoreState.class, new LoadMoreViewProvider());

        mLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        mLoadMoreListener = new OnLoadMoreListener(mLayoutManager) {

            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                // The listener supplies the page number. requestMembers passes it on so the
                // response can be handled as that page.
                requestMembers(page);
            }
        };
        mRvUsers.setLayoutManager(mLayoutManager);
        mRvUsers.setAdapter(mAdapter);
        mRvUsers.addOnScrollListener(mLoadMoreListener);
        // The empty text is shown while the adapter has no items, for example after page 1 returns
        // no members.
        mRvUsers.setEmptyView(mTvEmpty);
    }

    private void requestMemberSummary() {
        // Only successful responses are handled; on failure the title keeps its layout text.
        squareService.getLiveGroupMemberSummary(liveGroupId).enqueue(new RetrofitCallback<LiveGroupMemberSummary>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupMemberSummary> response) {
                if (response.isSuccessful()) {
                    LiveGroupMemberSummary data = response.body();
                    // The online count comes before the total count, so onlineCount 3 and allCount
                    // 10 are passed in that order to the title string.
                    mTvTitle.setText(CommonUtils.getFormattedString(R.string.live_group_members_title, data.onlineCount, data.allCount));
                }
            }
        });
    }

    private void requestMembers(final int page) {
        // page is captured by the callback so updateMembers knows whether to replace the list or
        // append to it.
        squareService.getLiveGroupMembers(liveGroupId, page).enqueue(new RetrofitCallback<LiveGroupMemberResult>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupMemberResult> response) {
                if (response.isSuccessful()) {
                    LiveGroupMemberResult data = response.body();
                    updateMembers(data.members, page);
                }
            }
        });
    }

    /**
     * Skips members that memberList already reports as present, so pages that overlap after new
     * members join do not show duplicates.
     */
    private void addMembersIfAbsent(List<LiveGroupMember> members) {
        for (LiveGroupMember member : members) {
            if (!memberList.containsItem(member)) {
                memberList.addItem(member);
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, if page 1 returns 20
     * members, the list holds those 20; if page 2 then returns none, haveMore becomes false and
     * the 20 remain.
     */
    private void updateMembers(List<LiveGroupMember> members, int page) {
        if (page == 1) {
            memberList.clear();
        }
        if (!members.isEmpty()) {
            addMembersIfAbsent(members);
            // Passes the position of the last fully visible row to memberList.shouldLoadMore.
            memberList.shouldLoadMore(mLayoutManager.findLastCompletelyVisibleItemPosition());
        } else {
            memberList.setHaveMore(false);
        }
        // The adapter is fully refreshed because rows may have been cleared, added and changed in
        // one update.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The request is asynchronous, so resetState runs before the page 1 response arrives and
     * scroll paging restarts from the beginning.
     */
    public void refreshMembers() {
        requestMembers(1);
        mLoadMoreListener.resetState();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initRecyclerView();
        requestMemberSummary();
        // initRecyclerView must run first because both requests use liveGroupId, memberList,
        // mLayoutManager and the views it sets up.
        refreshMembers();
    }

    /**
     * Every FollowStatus event reloads page 1, whatever its content. This is also the subscriber
     * method that the base class's EventBus registration requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupMembersChangeEvent(FollowStatus followStatus) {
        refreshMembers();
    }
}
