/*
 * Draws one dot image per page in a horizontal row and highlights the current page. A Controller
 * supplies the page count and position; setPagerIndicatorController registers a listener that
 * rebuilds the dots when data changes, and on page selection swaps the highlight from currentPage
 * to the new position. currentPage and pageCount are shared between refresh, switchPage and the
 * listener, so the controller must be set before any refresh.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Controller;
import com.pelmebex.bidding.PageListener;

public class PagerIndicator extends LinearLayout {

    public int uncheckedRes = R.drawable.shape_circle_white20;
    public int checkedRes = R.drawable.shape_circle_white80;
    /**
     * Last highlighted index, which onPageSelected uses as the dot to turn off.
     */
    public int currentPage = 0;
    public int pageCount;
    /**
     * Horizontal gap applied to each side of every dot when dots are rebuilt.
     */
    public int margin;
    public Controller controller;

    public PagerIndicator(Context context) {
        super(context);
        initMargin();
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMargin();
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMargin();
    }

    @TargetApi(21)
    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initMargin();
    }

    /**
     * New drawables apply only to dots set later by rebuildIndicators or switchPage; existing dots
     * keep their images until then.
     */
    public void setIconRes(int uncheckedRes, int checkedRes) {
        this.uncheckedRes = uncheckedRes;
        this.checkedRes = checkedRes;
    }

    /**
     * Reads the controller, so it needs setPagerIndicatorController first. A single page makes the
     * row INVISIBLE, which keeps its space. Any other count rebuilds the dots and highlights the
     * controller's position, for example count 4 and position 2 give four dots with the third
     * checked.
     */
    public void refresh() {
        pageCount = controller.getCount();
        if (pageCount == 1) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            rebuildIndicators();
            int pos = controller.getPosition();
            currentPage = pos;
            // A position outside the dots just rebuilt leaves every dot unchecked, though
            // currentPage still records it.
            if (pos < getChildCount()) {
                View v = getChildAt(pos);
                if (v != null) {
                    ((ImageView) v).setImageResource(checkedRes);
                }
            }
        }
    }

    /**
     * Drops all old dots and adds pageCount fresh unchecked ones; a count of zero leaves the row
     * empty.
     */
    public final void rebuildIndicators() {
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView image = new ImageView(getContext());
            image.setBackgroundColor(Color.TRANSPARENT);
            image.setImageResource(uncheckedRes);
            addView(image);

            // The params object is the one addView attached, so editing it in place applies the
            // margin to each dot on layout.
            LayoutParams param = (LayoutParams) image.getLayoutParams();
            param.leftMargin = param.rightMargin = margin;
        }
    }

    /**
     * getChildAt returns null for an out-of-range index, so either side is skipped when it has no
     * dot.
     */
    public final void switchPage(int fromPosition, int toPosition) {
        View fromView = getChildAt(fromPosition);
        View toView = getChildAt(toPosition);
        if (fromView != null) {
            ((ImageView) fromView).setImageResource(uncheckedRes);
        }
        if (toView != null) {
            ((ImageView) toView).setImageResource(checkedRes);
        }
    }

    public final void initMargin() {
        // Converts 4 dp to whole pixels for the default spacing.
        margin = CommonUtils.dpToPxInt(4.0F);
    }

    /**
     * Takes pixels and only affects dots built by a later rebuild.
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setPagerIndicatorController(Controller controller) {
        this.controller = controller;
        controller.setListener(new PageListener() {
            @Override
            public void onDataChanged() {
                PagerIndicator.this.refresh();
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the old currentPage as the dot to clear before storing the new position.
                setIconResFor(PagerIndicator.this, getCurrentPage(PagerIndicator.this), position);
                setCurrentPage(PagerIndicator.this, position);
            }
        });
    }

    public static void setIconResFor(PagerIndicator indicator, int from, int to) {
        indicator.switchPage(from, to);
    }

    public static void setCurrentPage(PagerIndicator indicator, int page) {
        indicator.currentPage = page;
    }

    public static int getCurrentPage(PagerIndicator indicator) {
        return indicator.currentPage;
    }
}
