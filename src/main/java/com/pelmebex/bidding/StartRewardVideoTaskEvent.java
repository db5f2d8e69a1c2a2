package com.pelmebex.bidding;

/** Asks the task center to start the reward video task. */
public class StartRewardVideoTaskEvent {
}
