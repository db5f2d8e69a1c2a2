/*
 * Pairs a large and a small area ranking; fillRankName labels each non-null entry with the name of
 * the slot it sits in and skips null ones.
 */
package com.obnetix.app.model.data.incomerank;

public class AreaIncomeRankSummary {
    public AreaIncomeRank large;
    public AreaIncomeRank small;

    public void fillRankName() {
        if (large != null) {
            large.rankName = "large";
        }
        if (small != null) {
            small.rankName = "small";
        }
    }
}
