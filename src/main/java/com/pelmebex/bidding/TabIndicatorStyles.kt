/*
 * Applies one of three colour schemes to a three-tab CommonNavigator: group battle, New Year, or
 * default. applyIndicatorSelection picks the scheme, colours the indicator and recolours every
 * title through updateTabColors. It then moves the navigator to the chosen tab.
 */
package com.pelmebex.bidding

import android.graphics.Color
import com.obnetix.app.ui.custom.viewpager.PagerTitleView
import com.obnetix.app.ui.custom.viewpager.SquarePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TabIndicatorStyles {
    companion object {
        fun applyIndicatorSelection(tabPosition: Int, isGroupBattle: Boolean, magicIndicator: CommonNavigator) {
            val indicator = magicIndicator.getPagerIndicator() as SquarePagerIndicator
            // Group battle takes precedence over the New Year theme, and only it turns on text
            // shadows.
            if (isGroupBattle) {
                indicator.setColor(Color.TRANSPARENT)
                updateTabColors(
                    tabPosition = tabPosition,
                    normalColor = -1275068417,
                    selectedColor = Color.WHITE,
                    applyShadow = true,
                    magicIndicator = magicIndicator
                )
            } else if (NewYearTheme.isEnabled()) {
                // Equal start and end colours make the gradient a single solid colour.
                indicator.setGradientColors(-54480, -54480)
                updateTabColors(
                    tabPosition = tabPosition,
                    normalColor = -8368605,
                    selectedColor = -54480,
                    applyShadow = false,
                    magicIndicator = magicIndicator
                )
            } else {
                indicator.setGradientColors(-43216, -43216)
                updateTabColors(
                    tabPosition = tabPosition,
                    normalColor = -6710887,
                    selectedColor = -13421773,
                    applyShadow = false,
                    magicIndicator = magicIndicator
                )
            }
            // A zero-offset scroll followed by selection puts the indicator and the selection on
            // tabPosition after recolouring.
            magicIndicator.onPageScrolled(tabPosition, 0f, 0)
            magicIndicator.onPageSelected(tabPosition)
        }

        fun updateTabColors(
            tabPosition: Int,
            normalColor: Int,
            selectedColor: Int,
            applyShadow: Boolean,
            magicIndicator: CommonNavigator
        ) {
            // Expects title views at indices 0 to 2, each a PagerTitleView. A tabPosition outside
            // that range leaves all three in the normal colour.
            for (index in 0..2) {
                val titleView = magicIndicator.getPagerTitleView(index) as PagerTitleView
                titleView.setNormalColor(normalColor)
                titleView.setSelectedColor(selectedColor)
                // Besides storing the colour pair, the current text colour is set right away, so
                // the tab shows the new scheme without waiting for a selection change.
                if (index == tabPosition) {
                    titleView.setTextColor(selectedColor)
                } else {
                    titleView.setTextColor(normalColor)
                }
                titleView.setTextShadow(applyShadow)
            }
        }
    }
}
