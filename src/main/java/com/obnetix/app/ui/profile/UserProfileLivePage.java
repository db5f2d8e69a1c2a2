/*
 * Shows a user's current live show and their paged recordings in one list. onViewCreated builds
 * the adapter and scroll listener, then fetchLiveShow requests the live show. Whether that request
 * succeeds or fails, doFinally resets paging and loads recording page 1, so liveShowLoaded is
 * already decided when showRecordings reads it. Further pages come from the scroll listener
 * through loadRecordingPage. The live show is inserted at the front of the shared items list, the
 * title row is added on page 1, and recordings are appended after them.
 */
package com.obnetix.app.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.show.Show;
import com.obnetix.app.model.data.show.UserRecordingShowResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.UserEmptyView;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.profile.multitype.MyRecordingViewProvider;
import com.obnetix.app.ui.profile.multitype.RecordingTitleViewProvider;
import com.obnetix.app.ui.profile.multitype.UserLiveShowViewProvider;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.RecordingTitle;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserProfileLivePage extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the user id that setupRecyclerView reads back.
     */
    public static final String USER_ID_KEY = "com.obnetix.app.BUNDLE_KEY_USER_ID";

    @Inject SquareService squareService;
    @Inject ApiUtils dataManager;
    @BindView(R.id.rv_profile) EmptyRecyclerView mRvProfile;
    @BindView(R.id.empty_view) UserEmptyView mEmptyView;

    /**
     * Set to true when the live show request succeeds and to false when it fails; showRecordings
     * and shouldShowEmptyNotice read it after the request ends.
     */
    public boolean liveShowLoaded;
    public MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter and the recording view provider; the live show, the
     * title row and the recordings are all kept here.
     */
    public FooterList<Object> items;
    public LinearLayoutManager layoutManager;
    public OnLoadMoreListener loadMoreListener;
    /**
     * One title row reused across pages, so containsItem can stop it from being added twice; its
     * count is refreshed on every page.
     */
    public RecordingTitle titleItem;
    public String userId;

    /**
     * The id must be supplied here, since setupRecyclerView reads it from the arguments without a
     * null check.
     */
    public static UserProfileLivePage newInstance(String userId) {
        UserProfileLivePage fragment = new UserProfileLivePage();

        Bundle args = new Bundle();
        args.putString(USER_ID_KEY, userId);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_profile_live, container, false);
        ButterKnife.bind(this, rootView);
        // Injection runs before onViewCreated, so squareService is set by the time fetchLiveShow
        // uses it.
        AppComponentHolder.getAppComponent().inject(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first because it sets userId, items and loadMoreListener, which fetchLiveShow
        // and reloadFirstPage depend on.
        setupRecyclerView();
        fetchLiveShow();
    }

    private void setupRecyclerView() {
        Bundle args = getArguments();
        userId = args.getString(USER_ID_KEY);
        items = new FooterList<>(false);
        // The adapter wraps the list held by items, so changes to items show up after
        // notifyDataSetChanged.
        adapter = new MultiTypeAdapter(items.getItems());
        adapter.register(LiveShow.class, new UserLiveShowViewProvider());
        adapter.register(Show.class, new MyRecordingViewProvider(items, false));
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        adapter.register(RecordingTitle.class, new RecordingTitleViewProvider());

        mEmptyView.setEmptyBtnClickListener(this::onEmptyButtonClick);
        mEmptyView.setMarginTop(CommonUtils.dpToPxInt(40.0f));

        // Other users' profiles get a text-only empty view; the current user's empty view keeps
        // its button, which opens LivePublishActivity.
        if (!MyProfileStore.isCurrentUser(userId)) {
            mEmptyView.showTextOnly(R.string.empty_my_recording_notice_other);
        }

        titleItem = new RecordingTitle();

        layoutManager = new LinearLayoutManager(getContext());
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Later page numbers come from the listener; page 1 is requested by
                // reloadFirstPage instead.
                loadRecordingPage(page);
            }
        };

        mRvProfile.setLayoutManager(layoutManager);
        mRvProfile.setAdapter(adapter);
        mRvProfile.setEmptyView(mEmptyView);
        mRvProfile.addOnScrollListener(loadMoreListener);
    }

    private void onEmptyButtonClick(View view) {
        LivePublishActivity.start(requireActivity());
    }

    public final void fetchLiveShow() {
        // doFinally fires after the success or error handler has run, so recordings load only
        // after liveShowLoaded is set; bindLifecycle ties the request to this fragment's
        // lifecycle.
        squareService.getLiveShowByUserId(userId)
                .compose(RxTransformers.bindLifecycle(this))
                .doFinally(this::reloadFirstPage)
                .subscribe(this::onLiveShowFetched, this::onLiveShowError);
    }

    public final void onLiveShowError(Throwable throwable) throws Exception {
        liveShowLoaded = false;
        // Reports the error; the recordings still load through doFinally.
        ErrorReporter.handleError(throwable, 403);
    }

    public final void onLiveShowFetched(LiveShow liveShow) throws Exception {
        liveShowLoaded = true;
        showLiveShow(liveShow);
    }

    private void reloadFirstPage() {
        // Clears the listener's paging state before page 1 is requested again.
        loadMoreListener.resetState();
        loadRecordingPage(1);
    }

    public final void loadRecordingPage(int page) {
        // Only successful responses reach showRecordings; any other response leaves the list as it
        // is.
        squareService.getUserRecordingShows(userId, page).enqueue(new RetrofitCallback<UserRecordingShowResult>() {
            @Override public void onResponse(HttpResponse<UserRecordingShowResult> response) {
                if (response.isSuccessful()) {
                    showRecordings(page, response.getData().shows, response.getData().totalCount);
                }
            }
        });
    }

    public final void showRecordings(int page, List<Show> showList, int totalCount) {
        // A response can arrive after the fragment is detached, and returning here keeps it from
        // touching the views.
        if (getContext() == null) return;
        // isPlaying is false only when there are no recordings, the live show loaded, and
        // SquareLifeManager reports nothing playing. For example, totalCount 0 with liveShowLoaded
        // false gives isPlaying true, so the title still shows.
        boolean isPlaying = totalCount != 0 || !shouldShowEmptyNotice();
        titleItem.setTotalCount(totalCount);
        if (page == 1 && isPlaying && !items.containsItem(titleItem)) {
            items.addItem(titleItem);
        }
        // An empty page stops paging; otherwise the rows are appended, and items uses the last
        // fully visible position to decide whether more should load.
        if (showList.isEmpty()) {
            items.setHaveMore(false);
        } else {
            List<Object> resultList = new ArrayList<>();
            resultList.addAll(showList);
            items.addAllItems(resultList);
            items.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
        }
        adapter.notifyDataSetChanged();
        if (page == 1) {
            // On page 1 the empty view shows only when there are no recordings and no live show
            // was loaded; later pages never change visibility.
            if (totalCount == 0 && showList.isEmpty() && !liveShowLoaded) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRvProfile.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRvProfile.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showLiveShow(LiveShow liveShow) {
        if (getContext() == null) return;
        if (liveShow != null) {
            // containsItem stops a repeated fetch from inserting the same live show twice; the
            // live show always goes at index 0, ahead of the title and recordings.
            if (!items.containsItem(liveShow)) items.addFirstItem(liveShow);
            adapter.notifyDataSetChanged();
            FragmentActivity activity = requireActivity();
            // Only this host activity is told about the live show, so it can show its entry.
            if (activity instanceof LaoYouUserProfileActivity) {
                ((LaoYouUserProfileActivity) activity).showLiveShowEntry(liveShow);
            }
        }
    }

    /**
     * True when a live show loaded and nothing is playing; showRecordings then leaves out the
     * title for a user with zero recordings.
     */
    public final boolean shouldShowEmptyNotice() {
        return liveShowLoaded && !SquareLifeManager.INSTANCE.hasPlayingActivity();
    }
}
