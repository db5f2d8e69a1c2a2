/*
 * Declares a one-method callback that receives a Wwwwwwww value.
 */
package com.pelmebex.bidding;

public interface VectorListener {

     void onVector(com.badlogic.gdx.math.Wwwwwwww v);

}
