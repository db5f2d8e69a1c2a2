/*
 * Feeds a MagicIndicator CommonNavigator with one tab title view per entry in mTitles and one
 * rounded underline indicator, and forwards every tab click to a Controller that selects the page.
 * Constructors fill mTitles from strings or string resource ids. When given a ViewPager or
 * ViewPager2, they wrap it in the matching controller. Style fields such as colors, padding,
 * scale, text size and line size are read when getTitleView and getIndicator build views, so a
 * setter only affects views created after it runs.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.ui.custom.ScalePageTitleView;
import com.obnetix.app.ui.custom.Vp2IndicatorController;
import com.obnetix.app.ui.custom.VpIndicatorController;
import com.obnetix.app.ui.custom.viewpager.IconPageTitleView;
import com.obnetix.app.ui.custom.viewpager.SquarePagerIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 封装MagicIndicator的adapter
 */
public class IndicatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    /**
     * Tab labels in display order; the list's size is the tab count, and entry i labels tab i.
     */
    public List<CharSequence> mTitles = new ArrayList<>();

    public int padding;

    public float yOffset;

    public int startColor = 0;
    public int endColor = 0;

    public boolean smoothSwitchPage = true;

    public boolean showIndicator = true;

    /**
     * Maps a tab index to an icon resource id. It is created lazily by setIcon and stays null
     * until then.
     */
    public HashMap<Integer, Integer> iconMap;

    public int normalColor = 0xFF666666;
    public int selectedColor = 0xFF333333;

    public float scale = 1.0f;

    public float textSize = 17;

    public Controller controller;

    /**
     * Underline size in pixels, converted from dp when the adapter is created.
     */
    public int lineWidth = CommonUtils.dpToPxInt(14f);
    public float lineHeight = CommonUtils.dpToPx(2.5f);

    /**
     * Uses a default horizontal padding of 20dp.
     */
    public IndicatorAdapter(ViewPager vp, int[] titles) {
        this(vp, titles, CommonUtils.dpToPxInt(20f));
    }

    public IndicatorAdapter(ViewPager viewPager, CharSequence[] titles) {
        this(viewPager, titles, CommonUtils.dpToPxInt(20f));
    }

    public IndicatorAdapter(ViewPager viewPager, int[] titleStrArray, int padding) {
        this(viewPager, padding);
        for (int titleRes : titleStrArray) {
            mTitles.add(CommonUtils.getString(titleRes));
        }
    }

    /**
     * 对应的viewPager，如果没有可以不加
     * vp可以不设置，但是vp对应的indicator没法自己控制，需要手动控制
     */
    public IndicatorAdapter(ViewPager viewPager, int padding) {
        // With a null pager no controller is created, so setController must be called before any
        // tab is clicked, because onTabClick dereferences the controller.
        if (viewPager != null) {
            this.controller = new VpIndicatorController(viewPager);
        }
        this.padding = padding;
    }

    public IndicatorAdapter(ViewPager viewPager, CharSequence[] titleStrArray, int padding) {
        this(viewPager, padding);
        Collections.addAll(mTitles, titleStrArray);
    }

    public IndicatorAdapter(ViewPager2 vp2, String[] titleStrArr) {
        // Padding stays at its field default of 0 in this constructor.
        if (vp2 != null) {
            this.controller = new Vp2IndicatorController(vp2);
        }
        Collections.addAll(mTitles, titleStrArr);
    }

    public IndicatorAdapter(ViewPager2 vp2, String[] titleStrArr, int padding) {
        if (vp2 != null) {
            this.controller = new Vp2IndicatorController(vp2);
        }
        Collections.addAll(mTitles, titleStrArr);
        this.padding = padding;
    }

    public IndicatorAdapter(ViewPager2 vp2, int[] titleStrArray, int padding) {
        if (vp2 != null) {
            this.controller = new Vp2IndicatorController(vp2);
        }
        for (int i : titleStrArray) {
            mTitles.add(CommonUtils.getString(i));
        }
        this.padding = padding;
    }

    /**
     * Empty adapter with no pager or controller and 20dp padding; titles are added later through
     * addTitle or setTitles.
     */
    public IndicatorAdapter() {
        this(null, CommonUtils.dpToPxInt(20f));
    }

    public void setTitles(int[] titleStrArray) {
        // Titles are replaced only when the list is empty or the new array has the same length.
        // For example, with 3 titles an array of 4 just shows a toast and leaves the list
        // unchanged.
        if (mTitles.size() != 0 && mTitles.size() != titleStrArray.length) {
            ToastUtils.showToast("mTitles.size() != titles.length");
            return;
        }
        mTitles.clear();
        for (int titleRes : titleStrArray) {
            mTitles.add(CommonUtils.getString(titleRes));
        }
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
        // A tab with an icon entry gets an icon view, and its inner title view receives the same
        // padding, text and size as a plain tab.
        if (iconMap != null && iconMap.get(index) != null) {
            IconPageTitleView iconPageTitleView = new IconPageTitleView(context, normalColor, selectedColor, iconMap.get(index));
            applyTitleStyle(iconPageTitleView.getPagerTitleView(), index);
            iconPageTitleView.setOnClickListener(v -> onTabClick(index, v));
            return iconPageTitleView;
        }

        // Tabs without an icon use a scaling title view. Its click listener calls onTabLongClick,
        // which selects the page exactly as onTabClick does.
        ScalePageTitleView scaleTitleView = new ScalePageTitleView(context, normalColor, selectedColor, scale);
        applyTitleStyle(scaleTitleView, index);
        scaleTitleView.setOnClickListener(v -> onTabLongClick(index, v));
        return scaleTitleView;
    }

    /**
     * 是否采用smooth平滑切换
     */
    public void setSmoothSwitchPage(boolean smoothSwitchPage) {
        this.smoothSwitchPage = smoothSwitchPage;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setController(Controller controller) {
        this.controller = controller;
    }

    public final void onTabClick(int index, View v) {
        // Selection goes through the controller and is animated when smoothSwitchPage is true.
        controller.setSelected(index, smoothSwitchPage);
    }

    public final void onTabLongClick(int index, View v) {
        controller.setSelected(index, smoothSwitchPage);
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        SquarePagerIndicator indicator = new SquarePagerIndicator(context);
        indicator.setYOffset(yOffset);
        indicator.setMode(2);
        indicator.setLineHeight(lineHeight);
        indicator.setLineWidth(lineWidth);
        indicator.setRoundRadius(CommonUtils.dpToPxInt(2.0f));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        if (showIndicator) {
            // A start color of 0 counts as unset and falls back to the built-in gradient, so
            // setSingleColor(0) also produces that gradient.
            if (startColor != 0) {
                indicator.setGradientColors(startColor, endColor);
            } else {
                indicator.setGradientColors(0xFFFE1D68, 0xFFFF5730);
            }
        } else {
            // A hidden indicator is still returned, only painted transparent, so the navigator
            // always receives an indicator object.
            indicator.setColor(Color.TRANSPARENT);
        }
        return indicator;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeightValue(int lineHeight) {
        // Takes whole pixels and stores them as the float line height.
        this.lineHeight = lineHeight;
    }

    public void setGradientStartEnd(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void setSingleColor(int color) {
        this.startColor = color;
        this.endColor = color;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    public void applyTitleStyle(SimplePagerTitleView view, int index) {
        // Padding applies to the left and right only. The text size goes to the TextView setter,
        // which treats it as sp.
        view.setPadding(padding, 0, padding, 0);
        view.setText(mTitles.get(index));
        view.setTextSize(textSize);
    }

    public void setHorizontalPadding(int padding) {
        this.padding = padding;
    }

    /**
     * 数据重置
     */
    public void clearTitlesAndIcons() {
        // Resets tab data only; the controller, colors and sizes are kept.
        mTitles.clear();
        if (iconMap != null) {
            iconMap.clear();
        }
    }

    public void addTitle(String title) {
        mTitles.add(title);
    }

    /**
     * 为tab添加 icon
     * @param index icon 所在的 tab下标
     *
     */
    public void setIcon(int index, int iconRes) {
        if (iconMap == null) {
            iconMap = new HashMap<>();
        }
        // Putting the same index again replaces its earlier icon.
        iconMap.put(index, iconRes);
    }

}
