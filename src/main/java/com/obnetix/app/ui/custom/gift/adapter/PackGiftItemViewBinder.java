/*
 * Fills one backpack gift cell in the same order as the regular-gift binder, but with different
 * content. The badge is hidden and the owned count is shown. The text passed to bindContent is the
 * expiry date placed into the pack_gift_expired_at string, not a cost. The selection style, the
 * name, the image URL and the giftType 1 credit rule work as they do for regular gifts.
 */
package com.obnetix.app.ui.custom.gift.adapter;

import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.gift.giftpage.BaseGiftPageFragment;
import com.pelmebex.bidding.PackGiftItem;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.TimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 背包礼物 RecycleView item 的绑定器
 */
public final class PackGiftItemViewBinder extends BaseGiftItemViewBinder<PackGiftItem> {

    public PackGiftItemViewBinder(@NotNull BaseGiftPageFragment mHost, boolean isLightTheme) {
        super(mHost, isLightTheme);
    }

    @Override
    public void bind(@NotNull ViewHolder holder, @NotNull PackGiftItem item) {
        super.bind(holder, item);

        holder.getBadgeView().setVisibility(View.GONE);
        holder.getCountView().setVisibility(View.VISIBLE);
        holder
                .getCountView()
                .setText(String.valueOf(item.getGift().getCount()));

        if (item.isSelected()) {
            holder.showSelectedStyle();
        } else {
            holder.showNormalStyle();
        }

        holder
                .getNameView()
                .setText(item.getGift().getName());

        String imageUrl = item.getGift().getImageUrl();
        boolean selected = item.isSelected();
        // The expiry timestamp is first turned into date text by TimeUtils, then inserted into the
        // localized expired-at string resource.
        String formattedTextExpiredAt =
                CommonUtils.getFormattedString(
                        R.string.pack_gift_expired_at,
                        TimeUtils.formatDateText(item.getGift().getExpiredAt(), false, false, "/"));
        boolean isNeedShowConsumptionCredit = item.getGift().getGiftType() != 1;

        bindContent(holder, imageUrl, selected, formattedTextExpiredAt, isNeedShowConsumptionCredit);
    }

}
