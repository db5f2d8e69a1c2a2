/*
 * An OpcodeVisitor that can also be given a start and end range.
 */
package com.pelmebex.bidding;

public interface RangeListener extends OpcodeVisitor {

	void setRange(int start, int end);

}
