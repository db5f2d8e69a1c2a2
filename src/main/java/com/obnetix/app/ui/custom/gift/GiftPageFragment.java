/*
 * Shows the gift list in a four-column vertical grid and turns a tap on an item's frame into a
 * selection action. The list in mDataList is the same instance the adapter renders, so setDataList
 * only refills it, and callers must then call notifyDataSetChanged. Tapping the lucky-money item
 * opens its send dialog, clears the saved gift and closes the dialog tagged "GiftBaseDialog".
 * Tapping a valid gift posts a select or deselect event and saves or clears its id. The click path
 * never changes selectedPosition; only selectGift and clearCheck do.
 */
package com.obnetix.app.ui.custom.gift;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.Analytics;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.GiftDeselectEvent;
import com.obnetix.app.GiftItem;
import com.obnetix.app.GiftPanelHost;
import com.obnetix.app.GiftSelectEvent;
import androidx.annotation.Nullable;
import com.obnetix.app.PreferenceStore;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ui.custom.gift.adapter.GiftItemAdapter;
import com.obnetix.app.ui.luckymoney.LuckyMoneySendDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表的Fragment。
 */
public class GiftPageFragment extends BaseFragment {
    @BindView(R.id.rv_gift) RecyclerView mRvGift;
    /**
     * Handed to the adapter in init and never reassigned, so each change here is what the adapter
     * draws.
     */
    private List<GiftItem> mDataList = new ArrayList<>();
    private GiftItemAdapter adapter;
    /**
     * Index into mDataList of the selected item, or -1 for none.
     */
    private int selectedPosition = -1;

    public static GiftPageFragment newInstance() {
        return new GiftPageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_gift, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        adapter = new GiftItemAdapter(this, mDataList);
        adapter.setOnItemClickListener((view, position, viewType) -> onItemClick(view, position, viewType));
        // Four spans, matching the adapter's itemWidth, which is the screen width split four ways.
        mRvGift.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRvGift.setHasFixedSize(true);
        mRvGift.setAdapter(adapter);
    }

    private void onItemClick(View view, int pos, int viewType) {
        onChildClick(pos, viewType);
    }

    private void onChildClick(int position, int viewType) {
        switch (viewType) {
            // Only the R.id.fl_parent case is handled; any other viewType falls through and does
            // nothing.
            case R.id.fl_parent:
                final FragmentActivity activity = getActivity();
                // Null when the fragment is not attached, so the tap is dropped.
                if (activity == null) {
                    return;
                }
                final GiftItem item = mDataList.get(position);
                if (item.luckyMoney) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    // The cast needs the hosting activity to be a BaseActivity.
                    LuckyMoneySendDialog.show((BaseActivity) getActivity());
                    PreferenceStore.clearSelectedGift();
                    Analytics.trackEvent(getContext(), "LiveLuckMoneyClick", "from", "audience");
                    // Only a host implementing GiftPanelHost is told that lucky money was picked.
                    if (activity instanceof GiftPanelHost) {
                        final GiftPanelHost host = (GiftPanelHost) activity;
                        host.setLuckyMoneySelected(true);
                    }
                    // Closes the enclosing gift dialog, if one is shown under that tag.
                    Fragment fragment = fm.findFragmentByTag("GiftBaseDialog");
                    if (fragment != null) {
                        GiftBaseDialog giftBaseDialog = ((GiftBaseDialog) fragment);
                        giftBaseDialog.dismissAllowingStateLoss();
                    }
                } else if (null != item.gift && item.gift.isValid()) { // 设置礼物选中
                    // A tap on the current selection deselects it. With selectedPosition 3,
                    // tapping 3 posts GiftDeselectEvent and clears the stored id, while tapping 5
                    // posts GiftSelectEvent and stores that gift's id.
                    if (position != selectedPosition) {
                        EventBus.getDefault().post(new GiftSelectEvent(item.gift));
                        PreferenceStore.saveSelectedGiftId(item.gift.realmGet$id());
                    } else {
                        EventBus.getDefault().post(new GiftDeselectEvent(item.gift));
                        PreferenceStore.clearSelectedGift();
                    }
                }
                break;
        }
    }

    /**
     * Does not redraw and leaves selectedPosition unchanged.
     */
    public void setDataList(List<GiftItem> list) {
        mDataList.clear();
        mDataList.addAll(list);
    }

    public void notifyDataSetChanged() {
        // Null until onViewCreated has run init.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public List<GiftItem> getDataList() {
        // Returns the live list, so changes made through it reach the adapter.
        return mDataList;
    }

    public void clearCheck() {
        // Skipped when nothing is selected; otherwise only that one item's flag is cleared.
        if (selectedPosition >= 0) {
            mDataList.get(selectedPosition).selected = false;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        selectedPosition = -1;
    }

    /**
     * Rewrites every item's flag. If several items match, the last one sets selectedPosition; if
     * none match, selectedPosition becomes -1.
     */
    public void selectGift(String id) {
        selectedPosition = -1;
        for (int i = 0; i < mDataList.size(); i++) {
            final GiftItem item = mDataList.get(i);
            // Every item is rewritten, so a gift selected before is unmarked unless it matches
            // too.
            item.selected = item.matches(id);
            if (item.selected) {
                selectedPosition = i;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
