package com.pelmebex.bidding;

import android.text.TextUtils;
import android.view.View;

import com.obnetix.app.model.data.incomerank.AreaIncomeRank;
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;
import com.obnetix.app.ui.custom.live.narrowbanner.LiveHourlyAreaBannerView;

import org.jetbrains.annotations.NotNull;

/**
 * The room's income rank banner: one flip view for the hourly rank and one for the area rank
 * (LiveHourlyAreaBannerView), each kept under its own tag and rebound when its rank changes.
 */
public final class HourlyAreaBannerController extends FlipViewAdapter<Object, LiveHourlyAreaBannerView> {

    /** Told which rank view was tapped. */
    public interface Listener {
        void onHourlyRankClick();

        void onAreaRankClick();
    }

    private static final String TAG_HOURLY = "hourly";
    private static final String TAG_AREA = "area";

    private Listener listener;

    public HourlyAreaBannerController(@NotNull FlipViewLayout flipViewContainer) {
        super(flipViewContainer);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** True when the hourly rank was added or changed. */
    public boolean updateHourlyRank(@NotNull HourlyIncomeRank rank) {
        return matchesItem(rank);
    }

    /** True when the area rank was added or changed. */
    public boolean updateAreaRank(@NotNull AreaIncomeRank rank) {
        return matchesItem(rank);
    }

    // Returns true when the item was added to the layout or its shown rank changed.
    @Override
    public boolean matchesItem(Object item) {
        String tag = item instanceof HourlyIncomeRank ? TAG_HOURLY : TAG_AREA;
        View found = flipViewContainer.findChildByTag(tag);
        if (found == null) {
            items.add(item);
            LiveHourlyAreaBannerView view = createView(item);
            view.setTag(tag);
            flipViewContainer.addView(view);
            return true;
        }
        Object old = null;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getClass() == item.getClass()) {
                old = items.set(i, item);
                break;
            }
        }
        bind((LiveHourlyAreaBannerView) found, item);
        return old == null || !TextUtils.equals(rankOf(old), rankOf(item))
                || (item instanceof AreaIncomeRank && !TextUtils.equals(((AreaIncomeRank) old).area, ((AreaIncomeRank) item).area));
    }

    @Override
    public LiveHourlyAreaBannerView createView(Object item) {
        LiveHourlyAreaBannerView view = new LiveHourlyAreaBannerView(flipViewContainer.getContext(), null);
        bind(view, item);
        view.setOnClickListener(v -> onViewClick(v));
        return view;
    }

    private void onViewClick(View view) {
        if (listener == null) return;
        if (TAG_HOURLY.equals(view.getTag())) {
            listener.onHourlyRankClick();
        } else {
            listener.onAreaRankClick();
        }
    }

    private static void bind(LiveHourlyAreaBannerView view, Object item) {
        if (item instanceof HourlyIncomeRank) {
            view.setHourlyIncomeRank((HourlyIncomeRank) item);
        } else {
            view.setAreaIncomeRank((AreaIncomeRank) item);
        }
    }

    private static String rankOf(Object item) {
        return item instanceof HourlyIncomeRank ? ((HourlyIncomeRank) item).rank : ((AreaIncomeRank) item).rank;
    }
}
