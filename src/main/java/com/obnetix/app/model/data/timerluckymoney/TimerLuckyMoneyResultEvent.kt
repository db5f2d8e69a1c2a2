/*
 * Event object carrying only the id of a grabbed timing entry.
 */
package com.obnetix.app.model.data.timerluckymoney

class TimerLuckyMoneyResultEvent(val grabbedTimingLuckyMoneyId: String)
