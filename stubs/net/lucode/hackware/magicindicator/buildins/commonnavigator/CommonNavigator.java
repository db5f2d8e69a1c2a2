// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator.
// Lays the adapter's title views in a row (equal weights in adjust mode, else a horizontal scroller), puts the
// adapter's indicator under them, gives the indicator each title's position after layout, and turns pager
// scroll events into enter/leave/selected calls on the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int leftPadding;
    private int rightPadding;
    private int currentIndex;
    private float currentOffset;
    private final List<PositionData> positions = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    private void init() {
        removeAllViews();
        positions.clear();
        scrollView = null;
        FrameLayout content = new FrameLayout(getContext());
        indicatorContainer = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i))
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
                if (i == currentIndex) {
                    title.onSelected(i, count);
                } else {
                    title.onDeselected(i, count);
                }
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData p = new PositionData();
            p.mLeft = v.getLeft();
            p.mTop = v.getTop();
            p.mRight = v.getRight();
            p.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                p.mContentLeft = p.mLeft + m.getContentLeft();
                p.mContentTop = p.mTop + m.getContentTop();
                p.mContentRight = p.mLeft + m.getContentRight();
                p.mContentBottom = p.mTop + m.getContentBottom();
            } else {
                p.mContentLeft = p.mLeft;
                p.mContentTop = p.mTop;
                p.mContentRight = p.mRight;
                p.mContentBottom = p.mBottom;
            }
            positions.add(p);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(currentIndex, currentOffset, 0);
        }
        scrollTo(currentIndex, currentOffset);
    }

    private void scrollTo(int position, float offset) {
        if (scrollView == null || positions.isEmpty()) {
            return;
        }
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset;
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        currentOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onLeave(i, count, positionOffset, true);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, true);
            } else {
                title.onLeave(i, count, 1f, i > position);
            }
        }
        scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        currentIndex = position;
        currentOffset = 0;
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        init();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }
}
