/*
 * Shows the user's live-show assistants in a refreshable list, under a title that gives their
 * count against a maximum sent by the server. onCreate sets the layout, binds the views, injects
 * SquareService and then calls init, which wires the list and starts the first load.
 * loadAssistants fetches the list and the maximum and swaps them into the list shared with the
 * adapter. Tapping cancel on a row removes it locally and sends a delete request, and tapping an
 * avatar opens that user's profile.
 */
package com.obnetix.app.ui.liveshow;

import com.pelmebex.bidding.HttpResponse;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.model.data.liveshow.LiveAssistantResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.adapter.AssistantAdapter;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.AssistantDeletedEvent;
import com.pelmebex.bidding.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MyAssistantActivity extends BaseActivity {
    @Inject SquareService squareService;

    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.rv_assistants) EmptyRecyclerView mRvAssistants;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.view_stub) ViewStub mViewStub;

    public AssistantAdapter adapter;

    /**
     * init hands this same list object to the adapter. Within this class it is afterwards only
     * cleared, refilled or shrunk in place, never reassigned.
     */
    public List<BaseUser> assistants;

    /**
     * Stays 0 until the first successful load, so the title's second number is 0 until then.
     */
    public int maxCount;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAssistantActivity.class);
        context.startActivity(intent);
    }

    private void init() {
        final MyAssistantActivity activity = this;
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this::loadAssistants);
        mViewStub.setOnInflateListener(MyAssistantActivity::showEmptyView);

        assistants = new ArrayList<>();
        adapter = new AssistantAdapter(assistants);
        adapter.setClickListener(activity::onItemAction);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRvAssistants.setLayoutManager(layoutManager);
        mRvAssistants.setAdapter(adapter);
        mRvAssistants.setHasFixedSize(true);
        // The stub is registered as the list's empty view. Whenever it inflates, the listener set
        // above fills in the assistant-specific text and image.
        mRvAssistants.setEmptyView(mViewStub);

        loadAssistants();
    }


    /**
     * position indexes assistants directly, so it must match the adapter's current row. id is
     * compared with the cancel and avatar view ids to choose the action.
     */
    private void onItemAction(View view, int position, int id) {
        BaseUser item = assistants.get(position);
        if (id == R.id.tv_cancel) {
            // The delete request is sent and the row is dropped at once, without waiting for the
            // server. A later load replaces the list with whatever the server returns.
            deleteAssistant(item.id);
            assistants.remove(position);
            // 通知删除指定数据
            adapter.notifyItemRemoved(position);
            // 通知刷新所偏移的数据
            adapter.notifyItemRangeChanged(position, assistants.size() - position);
            // For example, with 5 rows and position 1 removed, 4 remain, rows 1 to 3 are rebound,
            // and the title count drops from 5 to 4.
            updateTitle();
        } else if (id == R.id.iv_avatar) {
            UserProfileNavigator.openUserProfile(this, new UserDataAdapter(item));
        }
    }

    // Adapts the shared empty layout to the assistant list and hides its button.
    private static void showEmptyView(ViewStub viewStub, View inflated) {
        final TextView emptyView = inflated.findViewById(R.id.tv_empty);
        emptyView.setText(R.string.assistants_empty_notice2);
        ImageView iv_empty = inflated.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.drawable.assistant);
        View miss = inflated.findViewById(R.id.btn_empty);
        miss.setVisibility(View.GONE);
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        updateTitle();
    }

    /**
     * getString fills assistants_title with the current list size and maxCount, in that order, so
     * mTvTitle must already be bound.
     */
    public final void updateTitle() {
        mTvTitle.setText(getString(R.string.assistants_title, assistants.size(), maxCount));
    }


    private void replaceAssistants(List<BaseUser> assistants) {
        this.assistants.clear();
        this.assistants.addAll(assistants);
        adapter.notifyDataSetChanged();
    }

    public final void loadAssistants() {
        // The spinner is turned on here and turned off at the start of every onResponse, whether
        // or not the call succeeded.
        mSwipeRefreshLayout.setRefreshing(true);
        squareService.getMyAssistants().enqueue(new ApiCallback<LiveAssistantResult>() {
            @Override
            public void onResponse(HttpResponse<LiveAssistantResult> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    LiveAssistantResult result = response.getData();
                    // An empty result hides the refresh layout and the list with it. A non-empty
                    // result makes it visible again, so a list emptied earlier reappears on a
                    // later load.
                    if (result.assistants.isEmpty()){
                        mSwipeRefreshLayout.setVisibility(View.GONE);
                    }else {
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    // The list is replaced before setMaxCount runs, so the title built there
                    // already counts the new entries.
                    applyAssistants(MyAssistantActivity.this, result.assistants);
                    applyMaxCount(MyAssistantActivity.this, result.maxCount);
                }
            }
        });

    }

    public final void deleteAssistant(String userId) {
        squareService.deleteAssistant(userId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {
                // The event is posted whenever onResponse runs, without looking at the response,
                // so subscribers on the default EventBus are told in every such case.
                EventBus.getDefault().post(new AssistantDeletedEvent());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_assistant);
        ButterKnife.bind(this);
        // Binding comes before injection and both come before init. init touches the bound views
        // at once, and its loadAssistants call needs squareService to be set.
        AppComponentHolder.getAppComponent().inject(this);
        init();
    }

    /**
     * These static entry points are used by the load callback. The raw List is passed on to
     * replaceAssistants without any element check.
     */
    public static void applyAssistants(MyAssistantActivity activity, List assistants) {
        activity.replaceAssistants(assistants);
    }

    public static void applyMaxCount(MyAssistantActivity activity, int maxCount) {
        activity.setMaxCount(maxCount);
    }
}
