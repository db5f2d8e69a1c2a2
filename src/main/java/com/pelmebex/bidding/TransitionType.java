/*
 * Lists transition kinds. fromOrdinal maps an ordinal back to its constant and falls back to NONE
 * for any value outside 0 to 5.
 */
package com.pelmebex.bidding;

public enum TransitionType {

    NONE,
    RANDOM,
    FADE,
    PUSH,
    MOVEIN,
    REVEAL;

    public static TransitionType fromOrdinal(int ordinal) {
        for (TransitionType type : TransitionType.values()) {
            if (type.ordinal() == ordinal) {
                return type;
            }
        }
        return NONE;
    }
}
