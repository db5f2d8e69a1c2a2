/*
 * Shows a user's live groups in a swipe-refreshable list: groups the user created and groups they
 * follow, each under a title row, with an optional banner when no group has anyone online. The
 * arguments set by newInstance drive the page. onCreate injects services and builds the adapter,
 * layout manager and load-more listener once. onCreateView binds the views and installs the empty
 * view and the two title rows. Every resume, pull or scroll-to-top reloads page one, while the
 * load-more listener requests later pages; each result is merged by updateList and pushed to the
 * adapter through a DiffUtil pass.
 */
package com.obnetix.app.ui.livegroup.fragment;

import com.pelmebex.bidding.HttpResponse;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.BaseViewPagerFragment;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.livegroup.LiveGroupListResult;
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUsersEmpty;
import com.obnetix.app.model.data.livegroup.LiveGroupWithTimingLuckyMoneyInfo;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupDetailedViewBinder;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupOnlineUsersEmptyViewBinder;
import com.obnetix.app.ui.main.page.FeedPage;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.FooterList;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.PageCallback;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.SwipeRefreshHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class UserLiveGroupPage extends BaseViewPagerFragment implements FeedPage, PageCallback {

  public static final String ARGS_KEY_USER_ID = "args_key_user_id";
  public static final String ARGS_KEY_REFRESH_ENABLED = "args_key_refresh_enabled";
  public static final String ARGS_KEY_ENTRY = "args_key_entry";
  public static final String ARGS_KEY_SHOW_ONLINE_USERS_EMPTY_VIEW = "args_key_show_online_users_empty_view";
  public static final String ARGS_KEY_COUNT_USING_DURATION = "args_key_count_using_duration";

  @Inject SquareService squareService;
  @BindView(R.id.rv_live_group) EmptyRecyclerView mRvLiveGroups;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  /**
   * Only used to report the raw response when the create-permission check answers 403.
   */
  @Inject ApiUtils permissionHandler;

  /**
   * Holds the adapter's rows (titles, banner, groups, footer state). Within this class only
   * updateList changes it, and it takes a snapshot first so the diff has an old list.
   */
  public FooterList<Object> exposureTracker = new FooterList<>();
  /**
   * Holds only the LiveGroupWrapper rows, added alongside exposureTracker. The same list is handed
   * to LiveGroupDetailedViewBinder, and whether it is empty decides if the load spinner shows.
   */
  public List<LiveGroupWrapper> liveGroups = new ArrayList<>();
  public String userId;
  public MultiTypeAdapter adapter;
  public LinearLayoutManager layoutManager;
  public OnLoadMoreListener loadMoreListener;
  public String entry;

  public boolean countUsingDuration;
  /**
   * Set in initEmptyView. The same two instances are reused on every page-one load, and TitleItem
   * has no equals override, so the diff sees them as the same rows each time.
   */
  public TitleItem followedTitle;
  public TitleItem createdTitle;
  public Unbinder unbinder;

  /**
   * The lifecycle methods read the arguments through getArguments() without a null check, so a
   * page built with the bare constructor fails in onCreate.
   */
  public static UserLiveGroupPage newInstance(String userId, boolean isRefreshEnable,
      String entry, boolean showOnlineUserEmptyView, boolean countUsingDuration) {
    UserLiveGroupPage userLiveGroupPage = new UserLiveGroupPage();
    Bundle bundle = new Bundle();
    bundle.putString(ARGS_KEY_USER_ID, userId);
    bundle.putBoolean(ARGS_KEY_REFRESH_ENABLED, isRefreshEnable);
    bundle.putString(ARGS_KEY_ENTRY, entry);
    bundle.putBoolean(ARGS_KEY_SHOW_ONLINE_USERS_EMPTY_VIEW, showOnlineUserEmptyView);
    bundle.putBoolean(ARGS_KEY_COUNT_USING_DURATION, countUsingDuration);
    userLiveGroupPage.setArguments(bundle);
    return userLiveGroupPage;
  }

  private void initData() {
    userId = getArguments().getString(ARGS_KEY_USER_ID);
    // The adapter, layout manager and listener are built once per fragment, not per view, and
    // initViews reattaches them to each new RecyclerView.
    adapter = new MultiTypeAdapter(exposureTracker.getItems());
    entry = getArguments().getString(ARGS_KEY_ENTRY);
    countUsingDuration = getArguments().getBoolean(ARGS_KEY_COUNT_USING_DURATION);
    // The cast throws if the host activity is not a BaseActivity.
    adapter.register(LiveGroupWrapper.class, new LiveGroupDetailedViewBinder(((BaseActivity) getLifecycleActivity()), liveGroups, entry));
    adapter.register(TitleItem.class, new TitleViewBinder());
    adapter.register(LiveGroupOnlineUsersEmpty.class, new LiveGroupOnlineUsersEmptyViewBinder());
    adapter.register(NoMoreState.class, new LoadMoreViewProvider());
    layoutManager = new LinearLayoutManager(getLifecycleActivity());
    // The listener calls loadPage with the page number it tracks. refreshData resets it after a
    // page-one reload so paging starts over.
    loadMoreListener = new OnLoadMoreListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        loadPage(page);
      }
    };
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills squareService and permissionHandler before any request can be made.
    AppComponentHolder.getAppComponent().inject(this);
    initData();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.fragment_user_live_group, container, false);
    unbinder = ButterKnife.bind(this,contentView);

    initViews();
    return contentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The layout manager outlives the view, and one manager can be attached to only one
    // RecyclerView at a time. Detaching it here lets the next view take it. This must come before
    // unbind, which nulls mRvLiveGroups.
    mRvLiveGroups.setLayoutManager(null);
    unbinder.unbind();
  }

  private void initViews() {
    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
    // Pull-to-refresh stays off unless the argument enables it; scrollToTop still sets the spinner
    // directly.
    mSwipeRefreshLayout.setEnabled(getArguments().getBoolean(ARGS_KEY_REFRESH_ENABLED, false));
    mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);

    mRvLiveGroups.setAdapter(adapter);
    mRvLiveGroups.setLayoutManager(layoutManager);
    mRvLiveGroups.addOnScrollListener(loadMoreListener);
    mRvLiveGroups.setItemAnimator(null);
    initEmptyView();
  }

  private void initEmptyView() {

    View emptyView;
    // Own page and someone else's page differ in titles and empty view. The titles set here are
    // the ones combineLiveGroups inserts, so this must run before a page-one result is combined.
    if (MyProfileStore.isCurrentUser(userId)) {
      followedTitle = new TitleItem(R.string.my_live_groups_followed);
      createdTitle = new TitleItem(R.string.my_live_groups_created);

      if ("minePortal".equals(entry)) {
        //快速加入空View
        emptyView = CommonUtils.inflateEmptyView(R.layout.include_empty_with_button,
            mFlParent);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        Button button = emptyView.findViewById(R.id.btn_empty);
        emptyView.setPadding(0, CommonUtils.dpToPxInt(40.0F), 0, 0);
        tvEmpty.setText(R.string.quick_joint_empty_notice);
        button.setText(R.string.quick_join);
        button.setOnClickListener(this::onQuickJoinClick);
      } else {
        //我的直播群空View
        emptyView = CommonUtils.inflateEmptyView(R.layout.layout_mine_empty_with_button,
            mFlParent);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        Button button = emptyView.findViewById(R.id.btn_empty);
        ImageView iv = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(R.string.empty_my_live_group_notice);
        button.setText(R.string.create);
        iv.setImageResource(R.drawable.live_group_empty);
        button.setOnClickListener(this::onCreateButtonClick);
      }
    } else {
      //某人的直播群空View
      emptyView = CommonUtils.inflateEmptyView(R.layout.include_empty_with_button, mFlParent);
      TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
      Button button = emptyView.findViewById(R.id.btn_empty);
      followedTitle = new TitleItem(R.string.anchor_live_groups_followed);
      createdTitle = new TitleItem(R.string.anchor_live_groups_created);
      tvEmpty.setText(R.string.empty_user_live_group_notice);
      button.setVisibility(View.GONE);
      button.setOnClickListener(this::onEmptyCreateClick);
    }

    mRvLiveGroups.setEmptyView(emptyView);
  }

  private void onQuickJoinClick(View view) {
    LiveGroupQuickJoinActivity.Companion.start(getLifecycleActivity());
  }

  public final void onEmptyCreateClick(View view) {
    checkCanCreateLiveGroup();
  }

  public final void onCreateButtonClick(View view) {
    checkCanCreateLiveGroup();
  }

  /**
   * Asks the server whether a live group may be created. A successful reply opens the creation
   * screen and a 403 is reported through permissionHandler; any other failure is ignored here.
   */
  private void checkCanCreateLiveGroup() {
    squareService.canICreateLiveGroup().enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onResponse(HttpResponse<ResponseBody> response) {
        if (response.isSuccessful()) {
          LiveGroupCreateSubmitActivity.launch(getContext());
        }

        if (response.getCode() == 403) {
          permissionHandler.reportResponseError(response.getRawResponse());
        }
      }
    });
  }

  /**
   * Reloads from page one on every resume, not only the first, so changes made on other screens
   * show when the user returns.
   */
  @Override public void onResume() {
    super.onResume();
    refreshData();
  }

  private void refreshData() {
    loadPage(1);
    // Reset after the page-one request starts, so the listener counts pages from one again.
    loadMoreListener.resetState();
  }

  public final void onRefresh() {
    refreshData();
  }

  /**
   * Page one fetches created and followed groups together and merges them under titles. Later
   * pages come from the followed request only and are appended as plain wrappers. Only page one
   * drives the spinner through onLoadStart and onLoadFinally.
   */
  private void loadPage(final int page) {
    Observable<List> followedGroups = squareService.getUserFollowedLiveGroups(userId, page,
        true).map(UserLiveGroupPage::extractFollowedLiveGroups).compose(RxTransformers.bindToLifecycle(this));
    if (page == 1) {
      Observable.zip(
          squareService.getUserCreatedLiveGroups(userId)
              .map(UserLiveGroupPage::extractCreatedLiveGroups)
              .compose(RxTransformers.bindToLifecycle(this)), followedGroups,
          (list1, list2) -> this.combineLiveGroups(list1, list2))
          .compose(RxTransformers.bindToLifecycle(this))
          .doOnSubscribe(this::onLoadStart)
          .doFinally(this::onLoadFinally)
          .subscribe(list -> onFirstPageLoaded(page, list), Throwable::printStackTrace);
    } else {
      // Errors on either path are only printed, and the list keeps its current rows.
      followedGroups.subscribe(list -> onFollowedLoaded(page, list), Throwable::printStackTrace);
    }
  }

  public static List extractCreatedLiveGroups(LiveGroupListResult result) throws Exception {
    return result.liveGroupList;
  }

  public static List extractFollowedLiveGroups(LiveGroupWrapperResult result) throws Exception {
    return result.liveGroupList;
  }

  /**
   * Shows the spinner only while no group is loaded yet; with groups on screen the reload runs
   * without it.
   */
  public final void onLoadStart(Disposable disposable) throws Exception {
    mSwipeRefreshLayout.setRefreshing(liveGroups.isEmpty());
  }

  public final void onLoadFinally() throws Exception {
    mSwipeRefreshLayout.setRefreshing(false);
    // When the old and new rows are both empty, the diff dispatches nothing, so this full notify
    // still signals that loading ended.
    if (liveGroups.isEmpty()) {
      adapter.notifyDataSetChanged();
    }
  }

  public final void onFirstPageLoaded(int page, List list) throws Exception {
    updateList(list, page);
  }

  public final void onFollowedLoaded(int page, List list) throws Exception {
    updateList(new ArrayList<>(list), page);
  }

  /**
   * Builds the page-one rows. Created groups are taken out of their lucky-money info into
   * LiveGroupWrapper and placed under createdTitle, followed by the followed groups under
   * followedTitle; a section that is empty gets no title. For example, created online counts [0]
   * and followed [] with the banner argument on give [banner, createdTitle, group].
   */
  public final List combineLiveGroups(List liveGroupWrappers, List wrappers) throws Exception {
    List<LiveGroupWrapper> createdLiveGroups = new ArrayList<>();
    boolean createdLiveGroupsAllEmpty = true;
    for (LiveGroupWithTimingLuckyMoneyInfo item : (List<LiveGroupWithTimingLuckyMoneyInfo>) liveGroupWrappers) {
      createdLiveGroups.add(
          new LiveGroupWrapper(item.liveGroup, item.withTimingRedEnvelope));
      // Stays true when no created group has anyone online, including when there are no created
      // groups.
      if (createdLiveGroupsAllEmpty && item.liveGroup.onlineUsersCount > 0) {
        createdLiveGroupsAllEmpty = false;
      }
    }

    List _list = new ArrayList();
    if (!createdLiveGroups.isEmpty()) {
      _list.add(createdTitle);
      _list.addAll(createdLiveGroups);
    }

    if (!((List<LiveGroupWrapper>) wrappers).isEmpty()) {
      _list.add(followedTitle);
      _list.addAll(wrappers);
    }

    boolean followedLiveGroupsAllEmpty = true;
    // Ends true only if every followed group has zero or fewer online users, or there are none.
    // The loop stops at the first group with users: counts [0, 3, 0] stop at the second and give
    // false.
    for (LiveGroupWrapper liveGroup : ((List<LiveGroupWrapper>) wrappers)) {
      if (!followedLiveGroupsAllEmpty) {
        break;
      }
      if (liveGroup.getOnlineUsersCount() <= 0) {
        followedLiveGroupsAllEmpty = true;
      } else {
        followedLiveGroupsAllEmpty = false;
      }
    }

    if (getArguments().getBoolean(ARGS_KEY_SHOW_ONLINE_USERS_EMPTY_VIEW)
        && createdLiveGroupsAllEmpty && followedLiveGroupsAllEmpty) {
      // Inserted at index 0, above both titles.
      _list.add(0, new LiveGroupOnlineUsersEmpty());
    }
    return _list;
  }

  private void updateList(List<Object> list, int page) {
    // The snapshot is taken before page one clears the lists, so DiffUtil still has the old rows.
    List<Object> oldItems = new ArrayList<>(exposureTracker.getItems());
    if (page == 1) {
      exposureTracker.clear();
      liveGroups.clear();
    }
    //noinspection Convert2streamapi
    if (list.isEmpty()) {
      exposureTracker.setHaveMore(false);
    } else {
      for (Object item : list) {
        // Items the tracker already contains are skipped, and only newly added wrappers go into
        // liveGroups.
        if (!exposureTracker.containsItem(item)) {
          exposureTracker.addItem(item);
          if (item instanceof LiveGroupWrapper) {
            liveGroups.add(((LiveGroupWrapper) item));
          }
        }
      }
      exposureTracker.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
    }
    DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(new DataCallBack(oldItems, exposureTracker.getItems()), false);
    diffResult.dispatchUpdatesTo(adapter);
  }

  @Override public String getPageName() {
    return "my";
  }

  @Override
  public void onStayDuration(float duration) {
    // Duration is recorded only when the page was created with countUsingDuration set.
    if (countUsingDuration) {
      Analytics.recordDuration("KaraokeMinePageDuration", duration);
    }
  }

  @Override
  public void scrollToTop() {
    // Scrolls first, then reloads page one and forces the spinner on. onLoadStart, which runs when
    // the reload subscribes, turns the spinner off if groups are already shown, and the next line
    // overrides that.
    FeedPage.helper.scrollListToTop(exposureTracker.getItems(), mRvLiveGroups);
    refreshData();
    mSwipeRefreshLayout.setRefreshing(true);
  }

  public static class TitleViewBinder extends ItemViewBinder<TitleItem, ViewHolder> {

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      View view = inflater.inflate(R.layout.item_title, parent, false);
      return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleItem item) {
      holder.tvTitle.setText(item.titleRes);
    }
  }

  /**
   * Holds a string resource id. Rows compare by identity, which is why createdTitle and
   * followedTitle are kept and reused.
   */
  public static class TitleItem {

    public int titleRes;

    public TitleItem(int content) {
      titleRes = content;
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title) TextView tvTitle;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Compares the snapshot taken in updateList with the tracker's current rows.
   */
  public static class DataCallBack extends DiffUtil.Callback {
    public List<Object> oldList;
    public List<Object> newList;

    public DataCallBack(List<Object> oldList, List<Object> newList) {
      this.oldList = oldList;
      this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      Object oldItem = oldList.get(oldItemPosition);
      Object newItem = newList.get(newItemPosition);
      if (oldItem instanceof LiveGroupWrapper && newItem instanceof LiveGroupWrapper) {
        LiveGroupWrapper oldLiveGroup = (LiveGroupWrapper) oldItem;
        LiveGroupWrapper newLiveGroup = (LiveGroupWrapper) newItem;
        return oldLiveGroup.isContentEquals(newLiveGroup);
      }
      // Rows other than groups carry no separate content, so being the same item means having the
      // same content.
      return areItemsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      Object oldItem = oldList.get(oldItemPosition);
      Object newItem = newList.get(newItemPosition);
      // A NoMoreState row never matches, so the footer is always removed and reinserted, which
      // rebinds it.
      if (oldItem instanceof NoMoreState || newItem instanceof NoMoreState) {
        return false;
      }
      // TitleItem rows match only when they are the same instance.
      return oldItem.equals(newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      // A changed row is notified with its new item as the payload.
      return newList.get(newItemPosition);
    }

    @Override
    public int getNewListSize() {
      return newList.size();
    }

    @Override
    public int getOldListSize() {
      return oldList.size();
    }
  }
}
