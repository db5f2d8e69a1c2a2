/*
 * Lists, page by page, the accompaniments already sung in one live show, fetched from the square
 * service. Arguments from newInstance supply the show id and whether the viewer is the anchor.
 * onActivityCreated builds the adapter, layout manager and scroll listener, then loads page 1.
 * Scrolling toward the end requests the next page, and each response is appended to the one
 * ItemList behind the adapter. A page-1 response replaces whatever was shown, an empty page marks
 * the list as having no more, and an empty list shows the stub's hint.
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

import com.pelmebex.bidding.AccompanyItem;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.StatFragment;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.ItemList;
import com.pelmebex.bidding.NoMoreState;
import com.drakeet.multitype.MultiTypeAdapter;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.ktv.StateAccompaniesResult;
import com.obnetix.app.model.data.ktv.StateAccompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.adapter.AccompanyViewBinder;

import java.util.List;

import javax.inject.Inject;

public class KtvSungFragment extends StatFragment {

    @Inject
    public SquareService mSquareService;

    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    private String liveShowId;
    private boolean isAnchor;

    private LinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter;
    private OnLoadMoreListener scrollListener;
    private ItemList<AccompanyItem> accompanyList;

    /**
     * These argument keys must match the ones read back in init.
     */
    public static KtvSungFragment newInstance(String liveShowId, boolean isAnchor) {
        Bundle args = new Bundle();
        args.putString("live_show_id", liveShowId);
        args.putBoolean("is_anchor",isAnchor);
        KtvSungFragment fragment = new KtvSungFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ktv_list, container, false);
        ButterKnife.bind(this, view);
        // Injection runs in onCreateView, so mSquareService is set before onActivityCreated starts
        // loading.
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run first, because loadFirstPage calls resetState on the scroll listener that
        // init creates.
        init();
        loadFirstPage();
    }

    @Override
    public void onVisibleDuration(int duration) {
        Analytics.onEventValue(getContext(), "KtvSungDuration", null, duration);
    }

    private void init(){
        liveShowId = getArguments().getString("live_show_id");
        isAnchor = getArguments().getBoolean("is_anchor",false);
        accompanyList = new ItemList<>(false);
        // The adapter is built on accompanyList's items, and every later change is followed by
        // notifyDataSetChanged rather than by giving the adapter a new list.
        adapter = new MultiTypeAdapter(accompanyList.getItems());
        AccompanyViewBinder binder = new AccompanyViewBinder(isAnchor, "sung");
        binder.setDeletable(isAnchor);
        adapter.register(AccompanyItem.class,binder);
        // Any NoMoreState item the list holds can only be drawn because this type is registered
        // with its provider.
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setSpecialItemsCount(1);
        scrollListener = new OnLoadMoreListener(layoutManager) {

            @Override
            public void onLoadMore(final int page, int totalItemCount, RecyclerView view) {
                // The load is posted to the view's queue instead of running inside the scroll
                // callback, so the later notifyDataSetChanged happens outside RecyclerView's
                // scroll handling.
                view.post(() -> loadPageAt(page));
            }

            private void loadPageAt(int page) {
                loadPage(page);
            }
        };

        mRecyclerView.addOnScrollListener(scrollListener);
        // The stub is inflated only when the list is empty. Its hint text is set at that moment,
        // with the same text for anchor and audience.
        mRecyclerView.setEmptyView(mViewStub);
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                TextView hint = inflated.findViewById(R.id.tv_hint);
                hint.setText(R.string.ktv_empty_hint_audience_sung);
            }
        });
    }

    private void loadFirstPage() {
        // resetState runs before the request, so the listener's paging starts over together with
        // this first page.
        scrollListener.resetState();
        loadPage(1);
    }

    private void loadPage(final int page){
        mSquareService.getSungAccompanies(liveShowId,page).subscribe(new ResponseCallback<StateAccompaniesResult>() {
            @Override
            public void onResponse(ApiResponse<StateAccompaniesResult> response) {
                // Page 1 clears the list when the response arrives, not when the request is sent,
                // so the old rows stay visible until new data or an error comes in.
                if (page == 1) {
                    accompanyList.clear();
                }
                if (response.isSuccess()) {
                    List<StateAccompany> accompanies = response.getResult().accompanies;
                    addAccompanies(accompanies);
                } else {
                    // A failed request keeps the pages already shown. Only a failed first page
                    // leaves the list empty.
                    if (page == 1) {
                        accompanyList.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void addAccompanies(List<StateAccompany> accompanies){
        // An empty page marks the list as having no more. For example, if page 3 returns no rows,
        // hasMore becomes false and nothing is appended.
        if (accompanies.isEmpty()) {
            accompanyList.setHasMore(false);
        } else {
            for (StateAccompany accompany : accompanies) {
                AccompanyItem item = new AccompanyItem(accompany);
                accompanyList.add(item);
            }
            // The last visible position is read after the new rows are added but before the
            // adapter is notified.
            accompanyList.checkLoadMore(layoutManager.findLastVisibleItemPosition());
        }
        adapter.notifyDataSetChanged();
    }

}
