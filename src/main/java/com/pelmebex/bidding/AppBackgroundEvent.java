package com.pelmebex.bidding;

/** Posted by SquareLifeManager when the last started activity stops (the app goes to the background). */
public class AppBackgroundEvent {
}
