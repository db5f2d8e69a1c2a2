/*
 * Holds one public, mutable boolean, followed, set at construction.
 */
package com.pelmebex.bidding;

public class FollowStatus {
    public boolean followed;

    public FollowStatus(boolean followed) {
        this.followed = followed;
    }
}
