package com.pelmebex.bidding;

/** Posted by the login screens once the login flow is done; the other login screens finish. */
public class LoginFinishEvent {
}
