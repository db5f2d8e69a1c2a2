/*
 * Shows a paged list of a live group's online users. newInstance packs the group id, the initial
 * count and the invite-button flag into arguments. onActivityCreated unpacks them, wires a
 * RecyclerView to an adapter over a FooterList, and then requests page 1. Each page comes from
 * squareService asynchronously and is merged into that list before the adapter is told to redraw,
 * while scroll events ask for further pages. The title count is set from the argument and later
 * from main-thread events.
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
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUser;
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUserResult;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupOnlineUserViewProvider;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.LiveGroupUpdateAudiencesCountEvent;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.RetrofitCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupOnlineUserFragment extends AbsLiveGroupInfoFragment {
  public static final String ARG_LIVE_GROUP_ID = "args_live_group_id";
  public static final String ARG_ONLINE_USERS_COUNT = "args_online_users_count";
  public static final String ARG_SHOW_INVITE_BUTTON = "args_show_invite_button";

  public String liveGroupId;
  public MultiTypeAdapter adapter;
  public FooterList<LiveGroupOnlineUser> userList;
  public OnLoadMoreListener loadMoreListener;
  public LinearLayoutManager layoutManager;

  public static LiveGroupOnlineUserFragment newInstance(
      String groupId, int onlineUsersCount, boolean showInviteButton) {
    LiveGroupOnlineUserFragment fragment = new LiveGroupOnlineUserFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ARG_LIVE_GROUP_ID, groupId);
    bundle.putInt(ARG_ONLINE_USERS_COUNT, onlineUsersCount);
    bundle.putBoolean(ARG_SHOW_INVITE_BUTTON, showInviteButton);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // setupList must run before refresh, since refresh resets loadMoreListener, which setupList
    // creates.
    setupList();
    refresh();
  }

  private void setupList() {
    liveGroupId = getArguments().getString(ARG_LIVE_GROUP_ID);
    updateOnlineCount(getArguments().getInt(ARG_ONLINE_USERS_COUNT));
    boolean showInviteBtn = getArguments().getBoolean(ARG_SHOW_INVITE_BUTTON);
    userList = new FooterList<>();
    adapter = new MultiTypeAdapter(userList.getItems());
    adapter.register(LiveGroupOnlineUser.class,
        new LiveGroupOnlineUserViewProvider(this, showInviteBtn));
    adapter.register(NoMoreState.class, new LoadMoreViewProvider());
    layoutManager = new LinearLayoutManager(this.getLifecycleActivity());
    // The scroll listener calls onLoadMore with a page number, which is passed straight to
    // loadUsers.
    loadMoreListener = new OnLoadMoreListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        loadUsers(page);
      }
    };
    mRvUsers.setLayoutManager(layoutManager);
    mRvUsers.setAdapter(adapter);
    mRvUsers.addOnScrollListener(loadMoreListener);
    mRvUsers.setEmptyView(mTvEmpty);
  }

  private void loadUsers(final int page) {
    squareService.getLiveGroupOnlineUsers(liveGroupId, page)
        .enqueue(new RetrofitCallback<LiveGroupOnlineUserResult>() {
          @Override
          public void onResponse(HttpResponse<LiveGroupOnlineUserResult> response) {
            // Only successful responses change the list; after any other response it stays as it
            // was.
            if (response.isSuccessful()) {
              showUsers(response.getData().onlineUsers, page);
            }
          }
        });
  }

  private void showUsers(List<LiveGroupOnlineUser> users, int page) {
    // Page 1 replaces the list, as refresh does, and later pages append. For example, a refresh
    // that returns 20 users clears the old list and adds all 20, while a later page that returns
    // none marks the list as having no more.
    if (page == 1) {
      userList.clear();
    }
    if (users.isEmpty()) {
      userList.setHaveMore(false);
    } else {
      addNewUsers(users);
      userList.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
    }
    adapter.notifyDataSetChanged();
  }

  // Skips users that are already in the list.
  private void addNewUsers(List<LiveGroupOnlineUser> users) {
    for (LiveGroupOnlineUser user : users) {
      if (!userList.containsItem(user)) {
        userList.addItem(user);
      }
    }
  }

  /**
   * Called at setup with the argument value and again on count events; the number fills the
   * online_users string.
   */
  public final void updateOnlineCount(int online) {
    mTvTitle.setText(getString(R.string.online_users, online));
  }

  public final void refresh() {
    loadUsers(1);
    // The page-1 request is only queued here, so the listener is reset before its response
    // arrives.
    loadMoreListener.resetState();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveGroupUpdateAudiencesCountEvent(LiveGroupUpdateAudiencesCountEvent event) {
    updateOnlineCount(event.audiencesCount);
  }
}
