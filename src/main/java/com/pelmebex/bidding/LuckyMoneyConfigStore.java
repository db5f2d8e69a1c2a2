/*
 * Declares get and set access to two lucky-money configuration sets, the regular one and the gift
 * one, leaving storage to implementations.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyConfigs;

public interface LuckyMoneyConfigStore {
    void setLuckyMoneyConfigs(LuckyMoneyConfigs luckyMoneyConfigs);
    void setGiftLuckyMoneyConfigs(GiftLuckyMoneyConfigs giftLuckyMoneyConfigs);

    GiftLuckyMoneyConfigs getGiftLuckyMoneyConfigs();
    LuckyMoneyConfigs  getLuckyMoneyConfigs();
}
