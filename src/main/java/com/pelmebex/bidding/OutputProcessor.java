/*
 * Extends Processor with an acceptance test and a process call.
 */
package com.pelmebex.bidding;

public interface OutputProcessor extends Processor {
    void process(Output output, Object bm, i51 c);
    boolean accepts(Object bm, i51 c);
}
