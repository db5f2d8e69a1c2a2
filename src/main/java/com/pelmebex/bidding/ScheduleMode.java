/*
 * Lists two scheduling modes: fixed period and fixed delay.
 */
package com.pelmebex.bidding;

import kotlinx.coroutines.ObsoleteCoroutinesApi;

@ObsoleteCoroutinesApi
public enum ScheduleMode {
 FIXED_PERIOD, FIXED_DELAY
}
