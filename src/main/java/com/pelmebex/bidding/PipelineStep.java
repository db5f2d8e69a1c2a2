/*
 * Wraps one field element and applies it to any given point through applyField.
 */
package com.pelmebex.bidding;

public class PipelineStep implements PointTransform {
    public final AbstractFieldElement x;

    public PipelineStep(AbstractFieldElement x) {
        this.x = x;
    }

    @Override
    public AbstractPoint apply(AbstractPoint p) {
        return p.applyField(x);
    }
}
