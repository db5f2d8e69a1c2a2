/*
 * Shows the accompaniments recommended for one live group, loaded in a single request with no
 * paging. The live group id and the play-now flag reach the fragment through the arguments set in
 * newInstance. onCreateView binds the views and injects mSquareService, and onActivityCreated
 * calls init before loadData so that liveGroupId and the adapter exist before the request. A
 * successful response replaces mDataList as a whole. A failed one leaves the list unchanged, so a
 * failure on the first load keeps it empty.
 */
package com.obnetix.app.ui.ktv.livegroup;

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
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.common.EmptyRecyclerView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.model.data.ktv.AccompaniesResult;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveGroupRecommendKtvFragment extends BaseFragment {
    public static final String ARG_PLAY_NOW = "args_play_now";
    /**
     * Bundle key for the live group whose hot accompaniments are requested.
     */
    public static final String ARG_LIVE_GROUP_ID = "args_live_group_id";
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    private MultiTypeAdapter adapter;
    /**
     * The adapter holds this same list object, so showAccompanies edits it in place rather than
     * assigning a new list.
     */
    private List<Accompany> mDataList;
    @Inject
    public SquareService mSquareService;
    private String liveGroupId;

    public static LiveGroupRecommendKtvFragment newInstance(String liveGroupId, boolean playNow) {
        Bundle args = new Bundle();
        args.putString(ARG_LIVE_GROUP_ID, liveGroupId);
        args.putBoolean(ARG_PLAY_NOW, playNow);
        LiveGroupRecommendKtvFragment fragment = new LiveGroupRecommendKtvFragment();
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        loadData();
    }

    /**
     * Only a successful response changes the list. There is no retry, so after a failure the list
     * keeps whatever it already showed.
     */
    private void loadData() {
        mSquareService.getLiveGroupHotAccompanies(liveGroupId).enqueue(new ResponseCallback<AccompaniesResult>() {
            @Override
            public void onResponse(ApiResponse<AccompaniesResult> response) {
                if (response.isSuccess()) {
                    showAccompanies(response.getResult().accompanies);
                }
            }
        });
    }
    private void init() {
        liveGroupId = getArguments().getString(ARG_LIVE_GROUP_ID);
        boolean playNow = getArguments().getBoolean(ARG_PLAY_NOW);
        mDataList = new ArrayList<>();
        adapter = new MultiTypeAdapter(mDataList);
        // Uses the one-argument view binder, where LiveGroupMyKtvFragment passes an extra true.
        adapter.register(Accompany.class, new LiveGroupAccompanyViewBinder(playNow));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setEmptyView(mViewStub);
        // The inflate listener sets the hint because the stub's TextView exists only after
        // inflation.
        mViewStub.setOnInflateListener((stub, view) -> setEmptyHint(stub, view));
    }

    private static void setEmptyHint(ViewStub stub, View view) {
        TextView text = view.findViewById(R.id.text);
        text.setText(R.string.ktv_empty_hint_anchor_recommend);
    }

    private void showAccompanies(List<Accompany> accompanies) {
        // Clearing first makes each response replace the list instead of appending to it; a reload
        // that returns 5 items leaves exactly 5 rows.
        mDataList.clear();
        mDataList.addAll(accompanies);
        adapter.notifyDataSetChanged();
    }
}
