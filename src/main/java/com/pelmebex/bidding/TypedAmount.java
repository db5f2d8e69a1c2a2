/*
 * Value pair of a type string and an integer amount, served through TypedValue3; both fields stay
 * public and mutable.
 */
package com.pelmebex.bidding;

public class TypedAmount implements TypedValue3 {

    public String type;
    public int amount;

    public TypedAmount(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int getAmount() {

        return amount;
    }

    @Override
    public String getType() {

        return type;
    }
}
