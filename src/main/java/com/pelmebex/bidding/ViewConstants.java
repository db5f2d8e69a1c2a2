/*
 * Holds float and int values as compile-time constants, which the compiler inlines into each class
 * that reads them.
 */
package com.pelmebex.bidding;

public final class ViewConstants {
    public static final float FLOAT_VALUE_1 = 15f;
    public static final int INT_VALUE_1 = 14;
    public static final float FLOAT_VALUE_2 = 0.1f;
    public static final int INT_VALUE_2 = 3;
    public static final int INT_VALUE_3 = 4;
    public static final int INT_VALUE_4 = 1;
    public static final int INT_VALUE_5 = 8;
    public static final int INT_VALUE_6 = 4;
    public static final int INT_VALUE_7 = 1;
}
