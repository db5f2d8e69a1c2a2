/*
 * Shows the accompaniments booked for one live show as a list that loads page by page from
 * SquareService. onCreateView binds the views and injects the service, and onActivityCreated then
 * calls init to read the arguments and wire the adapter, scroll listener and empty view, then
 * loads page 1. The scroll listener asks for later pages through loadPage, and each response is
 * added to pagedList, whose item list backs the adapter. A page that comes back empty marks the
 * end of the list. While the list is empty, the view stub shows a hint that depends on whether the
 * viewer is the anchor.
 */
package com.obnetix.app.ui.ktv;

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
import com.obnetix.app.base.StatFragment;
import com.obnetix.app.common.OnLoadMoreListener;
import com.pelmebex.bidding.NoMoreState;
import com.obnetix.app.ItemList;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.AccompanyItem;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.model.data.ktv.BookedAccompaniesResult;
import com.obnetix.app.model.data.ktv.BookedAccompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.adapter.AccompanyViewBinder;

import java.util.List;

import javax.inject.Inject;

public class KtvBookedFragment extends StatFragment {

    @BindView(R.id.recycler_view) EmptyRecyclerView mRecyclerView;
    @BindView(R.id.view_stub) ViewStub mViewStub;
    @Inject public SquareService mSquareService;
    private String liveShowId;
    private boolean anchor;
    private MultiTypeAdapter adapter;
    private ItemList<AccompanyItem> pagedList;
    private OnLoadMoreListener scrollListener;
    private LinearLayoutManager layoutManager;

    /**
     * The keys "live_show_id" and "is_anchor" must match the ones init reads back, and init calls
     * getArguments() without a null check, so the fragment should be built through this factory.
     */
    public static KtvBookedFragment newInstance(final String liveShowId, boolean anchor) {
        final Bundle args = new Bundle();
        args.putString("live_show_id", liveShowId);
        args.putBoolean("is_anchor", anchor);
        final KtvBookedFragment fragment = new KtvBookedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(
            final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ktv_list, container, false);
        // Binding has to finish before init touches mRecyclerView and mViewStub, and injection has
        // to finish before loadPage calls mSquareService.
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run before refresh, because refresh calls scrollListener.resetState() and
        // scrollListener stays null until init assigns it.
        init();
        refresh();
    }

    @Override
    public void onVisibleDuration(int durationInt) {
        // Reports how long the fragment was visible as the value of the "KtvBookedDuration" event.
        Analytics.onEventValue(getContext(), "KtvBookedDuration", null, durationInt);
    }

    private void init() {
        liveShowId = getArguments().getString("live_show_id");
        anchor = getArguments().getBoolean("is_anchor", false);

        // The adapter is built on the list from pagedList.getItems(), so the adapter shows
        // whatever pagedList holds at the next notifyDataSetChanged.
        pagedList = new ItemList<>(false);
        adapter = new MultiTypeAdapter(pagedList.getItems());
        // Booked rows are bound with the anchor flag and the "booked" tag, and NoMoreState entries
        // in the list are drawn by LoadMoreViewProvider.
        adapter.register(AccompanyItem.class, new AccompanyViewBinder(anchor, "booked"));
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());

        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        // The stub serves as the empty view, and the inflate listener set below fills in its text
        // once it is inflated.
        mRecyclerView.setEmptyView(mViewStub);

        scrollListener =
                new OnLoadMoreListener(layoutManager) {

                    private void requestPage(final int page) {
                        loadPage(page);
                    }

                    @Override
                    public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
                        // Posting moves the request out of the scroll callback and onto a later
                        // pass of the view's message queue.
                        view.post(() -> requestPage(page));
                    }
                };
        mRecyclerView.addOnScrollListener(scrollListener);

        mViewStub.setOnInflateListener(
                new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(final ViewStub stub, final View inflated) {
                        final TextView textView = inflated.findViewById(R.id.empty_text);
                        // The anchor and the audience each get their own empty-list hint string.
                        if (anchor) {
                            textView.setText(R.string.ktv_empty_hint_anchor_booked);
                        } else {
                            textView.setText(R.string.ktv_empty_hint_audience_booked);
                        }
                    }
                });
    }

    private void refresh() {
        // The listener's state is reset before page 1 is requested again, so the next load-more
        // starts from a fresh state.
        scrollListener.resetState();
        loadPage(1);
    }

    private void loadPage(final int page) {
        mSquareService
                .getBookedAccompanies(liveShowId, page)
                .subscribe(
                        new ResponseCallback<BookedAccompaniesResult>() {
                            @Override
                            public void onResponse(final ApiResponse<BookedAccompaniesResult> response) {
                                // Page 1 replaces the list. For example, 5 old items followed by a
                                // reply with 3 items leaves 3, and a failed page 1 leaves the list
                                // empty. A failure on a later page keeps the existing items and
                                // only redraws.
                                if (page == 1) {
                                    pagedList.clear();
                                }
                                if (response.isSuccess()) {
                                    // The accompanies list goes to appendAccompanies as it is, and
                                    // that method calls isEmpty on it.
                                    appendAccompanies(response.getResult().accompanies);
                                } else {
                                    // Error occurred
                                    if (page == 1) {
                                        pagedList.clear();
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
    }

    private void appendAccompanies(final List<BookedAccompany> bookedAccompanies) {
        // An empty page adds nothing and turns hasMore off. For example, if page 4 returns []
        // after three full pages, the items from pages 1 to 3 remain.
        if (bookedAccompanies.isEmpty()) {
            // Last page already reached
            pagedList.setHasMore(false);
        } else {
            for (final BookedAccompany bookedAccompany : bookedAccompanies) {
                final AccompanyItem accompanyItem = new AccompanyItem(bookedAccompany);
                pagedList.add(accompanyItem);
            }
            // Once the new items are in, pagedList receives the adapter position of the last
            // visible row.
            pagedList.checkLoadMore(layoutManager.findLastVisibleItemPosition());
        }
        // The adapter is notified on both paths, so a page that adds nothing still redraws.
        adapter.notifyDataSetChanged();
    }
}
