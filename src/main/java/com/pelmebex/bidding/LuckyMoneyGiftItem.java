package com.pelmebex.bidding;

/**
 * The lucky-money cell the gift dialog inserts into its first gift page (at the position the
 * lucky-money configs give); tapping it opens the lucky-money send dialog.
 */
public class LuckyMoneyGiftItem {
}
