/*
 * Three ordered priority constants, rising from 0 (low) to 2 (high).
 */
package com.pelmebex.bidding;

public interface PriorityLevels {
    int PRIORITY_LOW = 0;
    int PRIORITY_MEDIUM = 1;
    int PRIORITY_HIGH = 2;
}
