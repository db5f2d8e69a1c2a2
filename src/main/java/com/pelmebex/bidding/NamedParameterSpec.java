/*
 * Algorithm parameter spec that carries only a name, readable through getName and the public
 * field.
 */
package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;

public class NamedParameterSpec implements AlgorithmParameterSpec {
    public String name;

    public NamedParameterSpec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
