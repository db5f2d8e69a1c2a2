/*
 * Wraps one PurchaseReward in a public, mutable field set at construction.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.push.PurchaseReward;

public class PurchaseRewardHolder2
{
    public PurchaseReward reward;

    public PurchaseRewardHolder2(PurchaseReward reward)
    {
        this.reward = reward;
    }
}
