/*
 * Shows the hot accompaniments for one live show, loaded in a single request with no paging.
 * onCreateView binds the views and injects the service, and onActivityCreated then calls init to
 * read the arguments and set up the adapter and empty view, then fetches the list. A successful
 * reply replaces the whole list. While the list is empty, the view stub shows a hint that depends
 * on whether the viewer is the anchor.
 */
package com.obnetix.app.ui.ktv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.base.StatFragment;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.AccompanyItem;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.common.EmptyRecyclerView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.model.data.ktv.HotAccompaniesResult;
import com.obnetix.app.model.data.ktv.HotAccompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.adapter.AccompanyViewBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KtvRecommendFragment extends StatFragment {

    @BindView(R.id.recycler_view) EmptyRecyclerView mRecyclerView;
    @BindView(R.id.view_stub) ViewStub mViewStub;
    @Inject public SquareService mSquareService;
    private String liveShowId;
    private boolean anchor;
    private List<AccompanyItem> mDataList;
    private MultiTypeAdapter adapter;

    /**
     * The keys must match the ones init reads back, and init calls getArguments() without a null
     * check.
     */
    public static KtvRecommendFragment newInstance(String liveShowId, boolean anchor) {
        Bundle arguments = new Bundle();
        arguments.putString("live_show_id", liveShowId);
        arguments.putBoolean("is_anchor", anchor);
        KtvRecommendFragment fragment = new KtvRecommendFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ktv_list, container, false);
        ButterKnife.bind(this, view);
        // The service is injected here, before loadHotAccompanies uses it from onActivityCreated.
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must come first, because the response callback writes to mDataList and adapter,
        // which init creates.
        init();
        loadHotAccompanies();
    }

    @Override
    public void onVisibleDuration(int durationInt) {
        Analytics.onEventValue(getContext(), "KtvRecommendDuration", null, durationInt);
    }

    private void init() {
        liveShowId = getArguments().getString("live_show_id");
        anchor = getArguments().getBoolean("is_anchor", false);
        mDataList = new ArrayList<>();
        // The adapter shares mDataList, so any change to that list shows up at the next
        // notifyDataSetChanged.
        adapter = new MultiTypeAdapter(mDataList);
        // Only AccompanyItem is registered here, with the anchor flag and the "recommend" tag, and
        // the list holds no other types.
        adapter.register(AccompanyItem.class, new AccompanyViewBinder(anchor, "recommend"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setEmptyView(mViewStub);
        mViewStub.setOnInflateListener(
                new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        TextView textView = inflated.findViewById(R.id.empty_text);
                        if (anchor) {
                            textView.setText(R.string.ktv_empty_hint_anchor_recommend);
                        } else {
                            textView.setText(R.string.ktv_empty_hint_audience_recommend);
                        }
                    }
                });
    }

    private void loadHotAccompanies() {
        mSquareService
                .getHotAccompanies(liveShowId)
                .subscribe(
                        new ResponseCallback<HotAccompaniesResult>() {
                            @Override
                            public void onResponse(ApiResponse<HotAccompaniesResult> response) {
                                // A failed reply changes nothing and never notifies the adapter,
                                // so the rows from before the request stay on screen.
                                if (response.isSuccess()) {
                                    showHotAccompanies(response.getResult().hotAccompanies);
                                }
                            }
                        });
    }

    private void showHotAccompanies(List<HotAccompany> hotAccompanies) {
        // The list is cleared and rebuilt, so for example a reply with 4 songs shows exactly 4
        // rows whatever was there before.
        mDataList.clear();
        for (HotAccompany hotAccompany : hotAccompanies) {
            AccompanyItem accompanyItem = new AccompanyItem(hotAccompany);
            // isSung is copied from the HotAccompany onto the item after it is built.
            accompanyItem.isSung = hotAccompany.isSung;
            mDataList.add(accompanyItem);
        }
        adapter.notifyDataSetChanged();
    }
}
