/*
 * Shows the signed-in user's per-live-group push settings in a paged, pull-to-refresh list under a
 * master on/off switch. On creation the views are wired and the stored switch value is shown. One
 * zipped request then fetches the server's master config together with page 1, and the list is
 * drawn only when that config allows push. Every later page, whether from refresh, scrolling or
 * the switch, goes through loadSettings into renderSettings, which merges it into the shared
 * pushSettings list behind the adapter.
 */
package com.obnetix.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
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
import com.obnetix.app.model.data.livegroup.LiveGroupPushConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupPushRequestBody;
import com.obnetix.app.model.data.livegroup.LiveGroupPushSetting;
import com.obnetix.app.model.data.livegroup.LiveGroupPushSettingResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.setting.adapter.LiveGroupPushSettingAdapter;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.RxTransformers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LiveGroupPushSettingActivity extends BaseActivity {

    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.rv_push_list) EmptyRecyclerView mRvPushList;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.setting_push_title_layout) SettingPushTitleLayout mSettingPushTitleLayout;

    @Inject SquareService squareService;

    /**
     * The adapter is built over this list's items, so every change here must be followed by
     * notifyDataSetChanged before it shows.
     */
    public FooterList<LiveGroupPushSetting> pushSettings;
    public LinearLayoutManager layoutManager;
    public OnLoadMoreListener loadMoreListener;
    /**
     * Mirrors the master switch; refreshOrClearList reads it to choose between reloading and
     * clearing.
     */
    public boolean masterPushEnabled;

    public MultiTypeAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveGroupPushSettingActivity.class));
    }

    private void refreshSettings() {
        loadSettings(1);
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pushSettings = new FooterList<>(true);
        adapter = new MultiTypeAdapter(pushSettings.getItems());
        // The list can hold footer NoMoreState entries as well as settings, so each type is
        // registered with its own row binder.
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        adapter.register(LiveGroupPushSetting.class, new LiveGroupPushSettingAdapter(this));

        layoutManager = new LinearLayoutManager(this);
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Scroll-triggered pages take the same loadSettings path as refresh, so any page
                // above 1 appends rather than clears.
                requestPage(LiveGroupPushSettingActivity.this, page);
            }
        };

        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        // Pull-to-refresh always asks for page 1, which makes renderSettings clear the list first.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshSettings());
        mRvPushList.setAdapter(adapter);
        mRvPushList.setLayoutManager(layoutManager);
        mRvPushList.setHasFixedSize(true);
        mRvPushList.inflateEmptyView(R.layout.empty_no_items, mFlParent);
        mRvPushList.addOnScrollListener(loadMoreListener);

        // Defaults to enabled when nothing is stored; applyMasterState writes the value back, so
        // the key exists after the first run.
        boolean liveGroupPushEnable = AppPreferences.getInstance().getBoolean(R.string.saved_notify_when_following_live_group_start, true);
        applyMasterState(liveGroupPushEnable);

        // The listener is attached only after the stored value has been applied, so that first
        // setChecked cannot reach onMasterSwitchChanged and send a config update to the server.
        mSettingPushTitleLayout.getSwitchMaster().setOnCheckedChangeListener((buttonView, isChecked) -> onMasterSwitchChanged(buttonView, isChecked));

    }

    /**
     * Static bridge for the anonymous load-more listener; it only forwards the page to
     * loadSettings.
     */
    public static void requestPage(LiveGroupPushSettingActivity liveGroupPushSettingActivity, int page) {
        liveGroupPushSettingActivity.loadSettings(page);
    }

    /**
     * The flag is updated first so refreshOrClearList sees the new state; the server save is
     * started without waiting for its result.
     */
    public final void onMasterSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        applyMasterState(isChecked);
        savePushConfig(isChecked);
        refreshOrClearList();
    }

    /**
     * Keeps the flag, the stored preference, the switch and the refresh gesture in step; with push
     * off, pull-to-refresh is disabled so the emptied list cannot be reloaded by hand.
     */
    public final void applyMasterState(boolean isChecked) {
        masterPushEnabled = isChecked;
        AppPreferences.getInstance().putBoolean(R.string.saved_notify_when_following_live_group_start, masterPushEnabled);
        mSettingPushTitleLayout.getSwitchMaster().setChecked(masterPushEnabled);
        mSwipeRefreshLayout.setEnabled(masterPushEnabled);
    }

    public final void refreshOrClearList() {
        if (masterPushEnabled) {
            loadSettings(1);
        } else {
            pushSettings.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the spinner, then fetches the page; doFinally hides it again on success, error or
     * disposal. Errors are only printed and leave the list unchanged.
     */
    public final void loadSettings(int page) {
        mSwipeRefreshLayout.setRefreshing(true);
        squareService.getLiveGroupPushSettings(page)
                .compose(RxTransformers.bindLifecycle(this))
                .doFinally(this::hideRefresh)
                .subscribe(result -> onSettingsLoaded(page, result), Throwable::printStackTrace);
    }

    public final void onSettingsLoaded(int page, LiveGroupPushSettingResult result) throws Exception {
        renderSettings(result.settings, page);
    }

    /**
     * zip waits for both the config and page 1, so if either request fails nothing is applied and
     * the error is only printed.
     */
    public final void loadInitialData() {
        Observable.zip(
                squareService.getLiveGroupPushConfig(MyProfileStore.requireUserId()).compose(RxTransformers.bindLifecycle(this)),
                squareService.getLiveGroupPushSettings(1).compose(RxTransformers.bindLifecycle(this)),
                (config, result) -> applyPushConfig(config, result)
        ).compose(RxTransformers.bindLifecycle(this))
                .subscribe(LiveGroupPushSettingActivity::onSaveDone, Throwable::printStackTrace);
    }

    /**
     * Returns an empty string only because the zip function must emit a value and RxJava does not
     * accept null; onSaveDone ignores it. With push off, page 1 is fetched but not rendered.
     */
    public final String applyPushConfig(LiveGroupPushConfig config, LiveGroupPushSettingResult result) throws Exception {
        applyMasterState(config.getReceivePush());
        if (config.getReceivePush()) {
            renderSettings(result.settings, 1);
        }
        return "";
    }

    public static void onSaveDone(String s) throws Exception {
    }

    /**
     * The response is ignored and failures are only printed.
     */
    public final void savePushConfig(boolean receivePush) {
        squareService.putLiveGroupPushConfig(MyProfileStore.requireUserId(), new LiveGroupPushRequestBody(receivePush))
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(LiveGroupPushSettingActivity::onRequestDone, Throwable::printStackTrace);
    }

    public static void onRequestDone(Object o) throws Exception {
    }

    public final void hideRefresh() throws Exception {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sends one group's push choice; the callback does nothing with the response.
     */
    public void updateRoomPushSetting(String roomId, boolean receivePush) {
        squareService.updateLiveGroupPushSetting(roomId, new LiveGroupPushRequestBody(receivePush)).enqueue(new RetrofitCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {
            }
        });
    }

    /**
     * Page 1 replaces the list; later pages append. An empty page marks the list as having no
     * more; otherwise each setting not already present is added, and the last fully visible
     * position is passed on to decide whether to load more. Example: page 1 [A,B] gives [A,B];
     * page 2 [B,C] then gives [A,B,C].
     */
    public final void renderSettings(List<LiveGroupPushSetting> settings, int page) {
        if (page == 1) {
            pushSettings.clear();
        }
        // An empty page 1 leaves the list cleared and marked as having no more.
        if (settings.isEmpty()) {
            pushSettings.setHaveMore(false);
        } else {
            for (LiveGroupPushSetting setting : settings) {
                if (!pushSettings.containsItem(setting)) {
                    pushSettings.addItem(setting);
                }
            }
            pushSettings.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_push_setting);
        ButterKnife.bind(this);
        // Injection must come before init and loadInitialData, which both rely on squareService.
        AppComponentHolder.getAppComponent().inject(this);
        init();
        // Runs after init because renderSettings needs the list, adapter and layout manager
        // created there.
        loadInitialData();
    }
}
