/*
 * Pairs a path element type with its array of vector parameters in public, mutable fields.
 */
package com.pelmebex.bidding;

public class TypedParams {
    public PathElementType type;
    public Vector2[] params;

    public TypedParams(PathElementType type, Vector2[] params) {
        this.type = type;
        this.params = params;
    }
}
