/*
 * Gives every pair of arguments the same weight of one.
 */
package com.pelmebex.bidding;

public class UnitCostFunction extends CostFunction{
        @Override
        public float getWeight(int v0, int v1) {
            return 1;
        }
    }
