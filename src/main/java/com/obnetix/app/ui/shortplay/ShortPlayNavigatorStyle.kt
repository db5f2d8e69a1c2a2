/*
 * Applies one of three colour schemes to a tab navigator, choosing by orientation and by whether
 * NewYearTheme is enabled. It colours the SquarePagerIndicator and the first three PagerTitleView
 * tabs, then replays scroll and selection for the given index so the new colours show at once.
 */
package com.obnetix.app.ui.shortplay

import android.graphics.Color

import com.obnetix.app.ui.custom.viewpager.PagerTitleView
import com.obnetix.app.ui.custom.viewpager.SquarePagerIndicator
import com.pelmebex.bidding.NewYearTheme

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 短剧 Tabs样式
 */
class ShortPlayNavigatorStyle {
    companion object {
        /**
         * The landscape scheme makes the indicator transparent and turns on title text shadow,
         * while both portrait schemes give the indicator solid colours and no shadow. The scroll
         * call uses a zero offset at the selected index.
         */
        fun styleNavigator(index: Int, isOrientLand: Boolean, magicIndicator: CommonNavigator) {
            val indicator = magicIndicator.pagerIndicator as SquarePagerIndicator
            if (isOrientLand) {
                indicator.setColor(Color.TRANSPARENT)
                styleTitles(index, -0x4C000001, -0x1, true, magicIndicator)
            } else {
                if (NewYearTheme.isEnabled()) {
                    indicator.setColors(-0xD4D0, -0xD4D0)
                    styleTitles(index, -0x7FB1DD, -0xD4D0, false, magicIndicator)
                } else {
                    indicator.setColors(-0xA8D0, -0xA8D0)
                    styleTitles(index, -0x666667, -0xCCCCCD, false, magicIndicator)
                }
            }
            magicIndicator.onPageScrolled(index, 0.0f, 0)
            magicIndicator.onPageSelected(index)
        }

        private fun styleTitles(
            index: Int,
            normalColor: Int,
            selectedColor: Int,
            isTransparent: Boolean,
            magicIndicator: CommonNavigator
        ) {
            // Only title views 0 through 2 are styled, so the navigator must hold at least three
            // titles, and each one must be a PagerTitleView or the cast throws.
            for (i in IntRange(0, 2)) {
                (magicIndicator.getPagerTitleView(i) as PagerTitleView).apply {
                    setNormalColor(normalColor)
                    setSelectedColor(selectedColor)
                    // The text colour is also set directly, so the tab at index shows its selected
                    // colour before any selection event refreshes it.
                    if (i == index) {
                        setTextColor(selectedColor)
                    } else {
                        setTextColor(normalColor)
                    }
                    setTextShadow(isTransparent)
                }
            }
        }
    }
}
