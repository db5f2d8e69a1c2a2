/*
 * Callback interface whose single method, onAnimationEnd, takes no arguments.
 */
package com.pelmebex.bidding;

public interface AnimationEndListener {
    void onAnimationEnd();
}
