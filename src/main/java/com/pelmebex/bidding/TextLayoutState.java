/*
 * Mutable holder for an index, min and max values, a name and text, plus named int constants from
 * zero to ten. It has no methods, so keeping its fields consistent is left to its users.
 */
package com.pelmebex.bidding;

public class TextLayoutState {
    public int index;
    public com.badlogic.gdx.math.Wwwwww min,max;
    public String name, text;

    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    public static final int NINE = 9;
    public static final int TEN = 10;
}
