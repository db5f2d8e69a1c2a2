/*
 * Wraps one PurchaseRewardDetail in a public field set at construction.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.finance.PurchaseRewardDetail;

public class PurchaseRewardHolder {
    public PurchaseRewardDetail rewardDetail;
    public PurchaseRewardHolder(PurchaseRewardDetail detail) {
        this.rewardDetail = detail;
    }
}
