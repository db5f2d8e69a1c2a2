/*
 * Event pairing a timing entry with a time count that defaults to zero.
 */
package com.obnetix.app.model.data.timerluckymoney

class TimerLuckyMoneyTimingEvent(var time: Int = 0, var timingLuckyMoneyInfo: BaseCurrentTimingLuckyMoneyInfo)
