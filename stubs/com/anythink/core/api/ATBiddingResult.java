// Stand-in for TopOn/AnyThink (com.anythink.sdk:core-tpn, vendor repository only): com.anythink.core.api.ATBiddingResult.
package com.anythink.core.api;

public class ATBiddingResult {
    public final boolean isSuccess;
    public final double price;
    public final String token;
    public final ATBiddingNotice biddingNotice;
    public final ATAdConst.CURRENCY currency;
    public final String errorMsg;

    private ATBiddingResult(boolean isSuccess, double price, String token, ATBiddingNotice notice,
                            ATAdConst.CURRENCY currency, String errorMsg) {
        this.isSuccess = isSuccess;
        this.price = price;
        this.token = token;
        this.biddingNotice = notice;
        this.currency = currency;
        this.errorMsg = errorMsg;
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult(true, price, token, notice, currency, null);
    }

    public static ATBiddingResult fail(String errorMsg) {
        return new ATBiddingResult(false, 0, null, null, null, errorMsg);
    }
}
