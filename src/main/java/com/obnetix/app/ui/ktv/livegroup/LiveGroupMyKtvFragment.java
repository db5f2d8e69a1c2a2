/*
 * Shows a paged list of the accompaniments the current user has sung, fetched through
 * SquareService. onCreateView inflates the layout, binds the views and injects mSquareService.
 * onActivityCreated then calls init, which builds the adapter, the scroll listener and the empty
 * view, and loadData, which requests page 1. The OnLoadMoreListener requests later pages as the
 * list scrolls. Each response passes through loadPage's callback into showAccompanies, which
 * appends to the shared ItemList and refreshes the adapter.
 */
package com.obnetix.app.ui.ktv.livegroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.common.OnLoadMoreListener;
import com.pelmebex.bidding.NoMoreState;
import com.obnetix.app.ItemList;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.UserSession;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.model.data.ktv.AccompaniesResult;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;

import java.util.List;

import javax.inject.Inject;

public class LiveGroupMyKtvFragment extends BaseFragment {
    /**
     * Bundle key for the flag handed to LiveGroupAccompanyViewBinder; newInstance sets it and init
     * reads it.
     */
    public static final String ARG_PLAY_NOW = "args_play_now";
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    private OnLoadMoreListener loadMoreListener;
    private MultiTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backing store for the adapter's rows: page 1 clears it and each later page appends to it.
     */
    private ItemList<Accompany> accompanies;
    @Inject
    public SquareService mSquareService;
    private String userId;

    public static LiveGroupMyKtvFragment newInstance(boolean playNow) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_PLAY_NOW, playNow);
        LiveGroupMyKtvFragment fragment = new LiveGroupMyKtvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ktv_list, container, false);
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    /**
     * init must run before loadData, because loadData uses loadMoreListener and loadPage uses the
     * userId that init sets.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        loadData();
    }

    @Override
    public void reportSungDuration(int durationInSeconds) {
        Analytics.onEventValue(getContext(), "KtvSungDuration", null, durationInSeconds);
    }

    private void init() {
        // userId is read once here, so every page of this list is fetched for the same user.
        userId = UserSession.getInstance().getUserId();
        boolean playNow = getArguments().getBoolean(ARG_PLAY_NOW);
        accompanies = new ItemList<>(false);
        // The adapter is given accompanies.getItems(), and every later change goes through
        // accompanies followed by notifyDataSetChanged.
        adapter = new MultiTypeAdapter(accompanies.getItems());
        LiveGroupAccompanyViewBinder viewBinder = new LiveGroupAccompanyViewBinder(playNow, true);
        adapter.register(Accompany.class, viewBinder);
        // Registers a provider for NoMoreState entries so the adapter can render them alongside
        // Accompany rows.
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setSpecialItemsCount(1);
        // The listener is built on the layout manager and reports the next page number through
        // onScrolled; loadNextPage only forwards that number to loadPage.
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            private void loadNextPage(final int nextPage) {
                loadPage(nextPage);
            }

            @Override
            public void onScrolled(final int nextPage, final int totalItemsCount, final RecyclerView view) {
                // Defer the request until the current scroll pass has finished
                view.post(() -> loadNextPage(nextPage));
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);

        // The hint text is set in the inflate listener because the stub's TextView exists only
        // after the stub has been inflated.
        mRecyclerView.setEmptyView(mViewStub);
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                TextView text = inflated.findViewById(R.id.text);
                text.setText(R.string.ktv_empty_hint_audience_sung);
            }
        });
    }

    /**
     * Starts a fresh load: it resets the scroll listener, then requests page 1, whose response
     * clears the list before filling it.
     */
    private void loadData() {
        loadMoreListener.resetState();
        loadPage(1);
    }

    private void loadPage(int page) {
        // The request is asynchronous, and the callback captures page so the response can tell a
        // first page from a later one.
        mSquareService.getUserSungAccompanies(userId,page)
                .enqueue(new ResponseCallback<AccompaniesResult>() {
                    @Override
                    public void onResponse(ApiResponse<AccompaniesResult> response) {
                        // Page 1 replaces the list and later pages append. A failed first page
                        // leaves the list empty; a failed later page keeps the shown items.
                        if (page == 1) {
                            accompanies.clear();
                        }
                        if (response.isSuccess()) {
                            showAccompanies(response.getResult().accompanies);
                        } else if (page == 1) {
                            accompanies.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void showAccompanies(List<Accompany> accompanies) {
        // An empty page adds nothing and turns off load-more on the ItemList. A non-empty page is
        // appended, and the layout manager's px() value is stored as the last visible position.
        if (accompanies.isEmpty()) {
            this.accompanies.setLoadMoreEnabled(false);
        } else {
            this.accompanies.addAll(accompanies);
            this.accompanies.setLastVisibleItemPosition(layoutManager.px());
        }
        // The refresh runs in both branches, so a page 1 that cleared the list and then returned
        // nothing still updates the view.
        adapter.notifyDataSetChanged();
    }
}
