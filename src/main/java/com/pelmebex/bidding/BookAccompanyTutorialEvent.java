package com.pelmebex.bidding;

/** Asks the live publisher screen to show the accompany booking tutorial. */
public class BookAccompanyTutorialEvent {
}
