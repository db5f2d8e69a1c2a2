package com.pelmebex.bidding

/**
 * Posted when the user taps the button of the empty online-users row of the live group list.
 */
class OnlineUsersEmptyEvent
