/*
 * Gets a parameter spec from AlgorithmParameters, trying the generic AlgorithmParameterSpec type
 * first and then the fallback classes, and returns null instead of throwing.
 */
package com.pelmebex.bidding;

import java.security.AlgorithmParameters;
import java.security.spec.AlgorithmParameterSpec;

public class AlgorithmParamSpecs {
    public static AlgorithmParameterSpec getParameterSpecOrNull(final AlgorithmParameters algorithmParameters, Class[] clazzes) {
        try {
            return algorithmParameters.getParameterSpec(AlgorithmParameterSpec.class);
        } catch (Exception e) {
            // Null entries are skipped, the first class that succeeds wins, and an empty array
            // yields null.
            for (int i = 0; i != clazzes.length; i++) {
                Class clazz = clazzes[i];
                if (clazz != null) {
                    try {
                        return algorithmParameters.getParameterSpec(clazz);
                    } catch (Exception ex) {
                    }
                }
            }
            return null;
        }
    }
}
