// Stand-in for TopOn/AnyThink (com.anythink.sdk:core-tpn, vendor repository only): com.anythink.core.api.ATBiddingNotice.
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double costPrice, double secondPrice, Map<String, Object> extra);

    void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra);

    void notifyBidResult(boolean isWin, double price);

    ATAdConst.CURRENCY getCurrency();
}
