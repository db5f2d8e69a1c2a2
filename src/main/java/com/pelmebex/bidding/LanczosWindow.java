/*
 * Returns sin(pi x)/(pi x) for x = 2*i2/(i-1) - 1. For example, i=5 and i2=1 give x=-0.5 and a
 * result of about 0.6366.
 */
package com.pelmebex.bidding;

public class LanczosWindow extends CostFunction {
    @Override
    public float coefficient(int i, int i2) {
        double ii=((float) (i2 * 2))/(i-1)-1.0f;
        // sinc(0) is 1
        if (ii == 0) {
            return 1.0f;
        }
        double iii=Math.sin(3.141592653589793*ii)/(3.141592653589793*ii);
        return (float) iii;
    }
}
