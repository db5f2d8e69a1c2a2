package com.pelmebex.bidding;

/*
 * The Hamming window gives a raised cosine window function:
 * w(n) = 0.54-0.46 cos(2*pi*n/(N-1))
 */
public class HammingWindow extends CostFunction {

    @Override
    public float getWeight(int pN, int pI) {
        // The end points weigh 0.08 and the middle 1.0; a pN of 1 gives NaN.
        return 0.54f - 0.46f * (float) Math.cos(2.0f * (float) Math.PI * pI / (float) (pN - 1));
    }
}
