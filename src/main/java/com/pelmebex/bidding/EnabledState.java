/*
 * Three-state switch of enabled, disabled or childrenOnly; declaration order fixes each constant's
 * ordinal.
 */
package com.pelmebex.bidding;

public enum EnabledState {
    enabled,
    disabled,
    childrenOnly,
    ;
}
