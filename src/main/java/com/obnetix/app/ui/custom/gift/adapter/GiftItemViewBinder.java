/*
 * Fills one regular gift cell on top of the base binder's setup. It shows the badge, clears the
 * icon padding, writes the gift name and switches between the selected and normal styles. It then
 * passes the image URL, the selection state, the cost as text and the consumption-credit flag to
 * bindContent.
 */
package com.obnetix.app.ui.custom.gift.adapter;

import android.view.View;

import com.obnetix.app.model.db.Gift;
import com.obnetix.app.ui.custom.gift.giftpage.BaseGiftPageFragment;
import com.pelmebex.bidding.GiftItem;

import org.jetbrains.annotations.NotNull;

/**
 * 普通礼物 RecycleView item 的绑定器
 */
public final class GiftItemViewBinder extends BaseGiftItemViewBinder<GiftItem> {

    public GiftItemViewBinder(@NotNull BaseGiftPageFragment mHost, boolean isLightTheme) {
        super(mHost, isLightTheme);
    }

    @Override
    public void bind(@NotNull ViewHolder holder, @NotNull GiftItem item) {
        super.bind(holder, item);

        holder.getBadgeView().setVisibility(View.VISIBLE);
        holder.getIconView().setPadding(0, 0, 0, 0);

        Gift gift = item.gift;
        holder
                .getNameView()
                .setText(gift.name);

        if (item.isSelected()) {
            holder.showSelectedStyle();
        } else {
            holder.showNormalStyle();
        }

        String imageUrl = gift.imageUrl;
        boolean selected = item.isSelected();
        String costText = String.valueOf(gift.cost);
        // Only giftType 1 hides the consumption credit; for example, giftType 2 gives true and the
        // credit is shown.
        boolean isNeedShowConsumptionCredit = gift.giftType != 1;

        bindContent(holder, imageUrl, selected, costText, isNeedShowConsumptionCredit);
    }

}
