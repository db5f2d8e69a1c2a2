/*
 * Lists a user's music videos in a two-column grid with paging and optional pull-to-refresh.
 * onViewCreated runs setupViews, which reads the user id and refresh flag from the arguments, then
 * calls reload to request page 1. Scrolling makes the load-more listener request later pages, and
 * a refresh gesture calls reload again. Each successful response goes to onMusicVideosLoaded,
 * which clears the shared musicVideos list on page 1, appends the rows and toggles the empty
 * notice.
 */
package com.obnetix.app.ui.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.obnetix.app.model.data.mv.MusicVideo;
import com.obnetix.app.model.data.mv.MusicVideoResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.multitype.MusicVideoViewProvider;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserProfileMusicVideoPage extends BaseFragment {

    @Inject SquareService squareService;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_music_videos) EmptyRecyclerView mRvMusicVideos;
    @BindView(R.id.ll_empty_view) LinearLayout mEmptyView;
    @BindView(R.id.tv_empty) TextView mTvEmpty;

    public String userId;
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    public List<MusicVideo> musicVideos;
    public MultiTypeAdapter adapter;
    public GridLayoutManager layoutManager;
    public OnLoadMoreListener loadMoreListener;

    public static final String USER_ID_KEY = "args_key_user_id";
    /**
     * Read with a default of false when the key is absent.
     */
    public static final String REFRESH_ENABLED_KEY = "args_key_refresh_enabled";

    public static UserProfileMusicVideoPage newInstance(String userId, boolean isSwipeRefreshEnabled) {
        UserProfileMusicVideoPage fragment = new UserProfileMusicVideoPage();
        Bundle args = new Bundle();
        args.putString(USER_ID_KEY, userId);
        args.putBoolean(REFRESH_ENABLED_KEY, isSwipeRefreshEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, with pull-to-refresh turned off.
     */
    public static UserProfileMusicVideoPage newInstanceWithDefaults(String userId) {
        return newInstance(userId, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_profile_music_video, container, false);
        ButterKnife.bind(this, rootView);
        AppComponentHolder.getAppComponent().inject(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        reload();
    }

    private void setupViews() {
        Bundle args = getArguments();
        userId = args.getString(USER_ID_KEY);
        // Needs a signed-in user id and a non-null userId argument; the result picks the empty
        // text and is passed to the item provider.
        boolean isMine = userId.equals(MyProfileStore.requireUserId());
        mTvEmpty.setText(isMine ? R.string.mv_empty_notice_mine : R.string.mv_empty_notice_other);

        SwipeRefreshHelper.setup(mRefreshLayout);
        // The refresh gesture stays off unless the caller enabled it, and loadPage checks this
        // flag before stopping the spinner.
        mRefreshLayout.setEnabled(args.getBoolean(REFRESH_ENABLED_KEY, false));
        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        musicVideos = new ArrayList<>();
        adapter = new MultiTypeAdapter(musicVideos);
        adapter.register(MusicVideo.class, new MusicVideoViewProvider(this, isMine, "profile"));
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());

        // Two items per row.
        layoutManager = new GridLayoutManager(getContext(), 2);
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };

        mRvMusicVideos.setLayoutManager(layoutManager);
        mRvMusicVideos.setAdapter(adapter);
        mRvMusicVideos.addOnScrollListener(loadMoreListener);
    }

    private void onRefresh() {
        reload();
    }

    public void reload() {
        // The request is asynchronous, so the listener's state is reset before the page 1 response
        // arrives.
        loadPage(1);
        loadMoreListener.resetState();
    }

    public final void loadPage(final int page) {
        squareService.getUserMusicVideos(userId, page)
                .enqueue(new RetrofitCallback<MusicVideoResult>() {
                    @Override
                    public void onResponse(HttpResponse<MusicVideoResult> response) {
                        // When refresh is enabled, the spinner stops on every response, whether or
                        // not it succeeded.
                        if (mRefreshLayout.isEnabled()) {
                            mRefreshLayout.setRefreshing(false);
                        }

                        if (response.isSuccessful()) {
                            onMusicVideosLoaded(response.getData().musicVideos, page);
                        }
                    }
                });
    }

    private void onMusicVideosLoaded(List<MusicVideo> mvs, int page) {
        // Skips the update if the fragment was detached before the response arrived.
        if (getContext() == null) return;
        // Page 1 replaces the list, so a refresh does not duplicate rows.
        if (page == 1) {
            musicVideos.clear();
        }
        musicVideos.addAll(mvs);
        adapter.notifyDataSetChanged();
        // visible is false only for an empty first page. Zero rows on page 1 gives false and a
        // transparent background, while zero rows on page 3 gives true, so an exhausted later page
        // does not bring back the empty notice.
        boolean visible = mvs.size() != 0 || page != 1;
        CommonUtils.setViewGone(mEmptyView, visible);
        mRvMusicVideos.setBackgroundColor(visible ? Color.WHITE : Color.TRANSPARENT);
    }
}
