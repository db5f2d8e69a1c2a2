/*
 * Event object wrapping one timing entry; the entry reference can be reassigned.
 */
package com.obnetix.app.model.data.timerluckymoney

class TimerLuckyMoneyGrabbingEvent(
        var timingLuckyMoneyInfo: BaseCurrentTimingLuckyMoneyInfo)
