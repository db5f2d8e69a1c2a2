/*
 * Declares one no-argument action, execute, run only for its effects.
 */
package com.pelmebex.bidding;

public interface Task2 {
    void execute();
}
