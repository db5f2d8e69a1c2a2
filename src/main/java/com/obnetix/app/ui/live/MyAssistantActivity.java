/*
 * Lists the user's assistants, with the title showing the current count against a maximum. init
 * wires the list, its empty view and pull-to-refresh, then loads the assistants through
 * SquareService. A successful response replaces the list contents in place and sets the maximum,
 * which refreshes the title. Tapping a row's cancel view sends a delete request and removes the
 * row locally at once; tapping the avatar opens that user's profile.
 */
package com.obnetix.app.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.AssistantRemovedEvent;
import com.obnetix.app.avz;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.SwipeRefreshStyler;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.EmptyResult;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.model.data.live.LiveAssistantResult;
import com.obnetix.app.model.data.live.LiveUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.live.adapter.AssistantAdapter;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyAssistantActivity extends BaseActivity {

  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.rv_assistants) EmptyRecyclerView mRvAssistants;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.view_stub) ViewStub mViewStub;

  @Inject
  public SquareService mSquareService;

  /**
   * The adapter is given this same list object, so it is changed in place and never reassigned.
   */
  private List<LiveUser> assistants;
  private AssistantAdapter assistantAdapter;
  /**
   * Stays 0 until the first successful load sets it.
   */
  private int maxCount;

  public static void start(Context context) {
    Intent intent = new Intent(context, MyAssistantActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_assistant);
    ButterKnife.bind(this);
    // Registration comes after binding, and the matching unregister in onDestroy runs before
    // super.onDestroy.
    avz.aeY().register(this);
    init();
  }

  @Override
  protected void onDestroy() {
    avz.aeY().unregister(this);
    super.onDestroy();
  }

  private void init() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    SwipeRefreshStyler.style(mSwipeRefreshLayout);
    mSwipeRefreshLayout.setOnRefreshListener(() -> loadAssistants());

    // The empty notice text is set when the stub inflates, since its TextView does not exist
    // before then.
    mViewStub.setOnInflateListener((viewStub, view) -> {
      TextView tv = view.findViewById(R.id.tv_empty);
      tv.setText(R.string.assistants_empty_notice);
    });

    assistants = new ArrayList<>();
    assistantAdapter = new AssistantAdapter(assistants);
    assistantAdapter.setOnChildClickListener((view, position, viewId) -> {
      LiveUser assistant = assistants.get(position);
      if (viewId == R.id.tv_cancel) {
        // The row is removed without waiting for the delete response, so the list and title change
        // immediately.
        deleteAssistant(assistant.id);
        assistants.remove(position);
        assistantAdapter.notifyItemRemoved(position);
        // The rows after the removed one have moved up, so they are rebound; removing position 1
        // of 4 leaves 3 rows and rebinds positions 1 and 2.
        assistantAdapter.notifyItemRangeChanged(position, assistants.size() - position);
        refreshTitle();
      } else if (viewId == R.id.iv_avatar) {
        UserProfileActivity.start(this, new UserDataAdapter(assistant));
      }
    });
    mRvAssistants.setLayoutManager(new LinearLayoutManager(this));
    mRvAssistants.setAdapter(assistantAdapter);
    mRvAssistants.setHasFixedSize(true);
    mRvAssistants.setEmptyView(mViewStub);

    loadAssistants();
  }

  private void loadAssistants() {
    // The spinner also shows for the first load from init; onResponse turns it off whether or not
    // the call succeeded.
    mSwipeRefreshLayout.setRefreshing(true);
    mSquareService.getMyAssistants().enqueue(new ResponseCallback<LiveAssistantResult>() {
      @Override
      public void onResponse(ApiResponse<LiveAssistantResult> response) {
        mSwipeRefreshLayout.setRefreshing(false);
        // On a failed response the list, maximum and title stay as they were.
        if (response.isSuccess()) {
          LiveAssistantResult result = response.getResult();
          replaceAssistants(result.assistants);
          setMaxCount(result.maxCount);
        }
      }
    });
  }

  private void deleteAssistant(String userId) {
    mSquareService.deleteAssistant(userId).enqueue(new ResponseCallback<EmptyResult>() {
      @Override
      public void onResponse(ApiResponse<EmptyResult> response) {
        // The event is posted for any response, with no success check.
        EventBus.getDefault().post(new AssistantRemovedEvent());
      }
    });
  }

  /**
   * clear and addAll keep the list object the adapter holds.
   */
  private void replaceAssistants(List<LiveUser> assistants) {
    this.assistants.clear();
    this.assistants.addAll(assistants);
    assistantAdapter.notifyDataSetChanged();
  }

  private void setMaxCount(int maxCount) {
    this.maxCount = maxCount;
    refreshTitle();
  }

  private void refreshTitle() {
    // The title uses the live list size and the last maximum, for example 2 and 5.
    mTvTitle.setText(getString(R.string.assistants_title, assistants.size(), maxCount));
  }

}
