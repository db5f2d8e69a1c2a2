package com.pelmebex.bidding;

/** Posted by SquareLifeManager when the first activity starts again (the app comes to the foreground). */
public class AppForegroundEvent {
}
