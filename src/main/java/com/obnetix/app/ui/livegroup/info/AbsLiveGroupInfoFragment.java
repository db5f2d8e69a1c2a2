/*
 * Base fragment for the live group info lists: it inflates the member layout, injects
 * squareService from the app component, and binds the title, user list and empty-text views. It
 * registers with the default EventBus from onCreate until onDestroy. EventBus refuses to register
 * a class with no @Subscribe method, so each concrete subclass must declare one.
 */
package com.obnetix.app.ui.livegroup.info;

import com.pelmebex.bidding.AppComponentHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.request.http.SquareService;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public abstract class AbsLiveGroupInfoFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_users)
    EmptyRecyclerView mRvUsers;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    @Inject
    SquareService squareService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_group_info_members, container, false);
        // Injection happens here rather than in onCreate, so squareService stays null until the
        // view is created; subclasses must not use it earlier.
        AppComponentHolder.getAppComponent().inject(this);
        // Binding must follow inflation because the views are looked up in the inflated tree;
        // until then the three view fields are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
