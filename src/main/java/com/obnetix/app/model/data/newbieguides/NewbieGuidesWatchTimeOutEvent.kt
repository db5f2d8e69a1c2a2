/*
 * Immutable holder for the lucky money id tied to a timeout.
 */
package com.obnetix.app.model.data.newbieguides

class NewbieGuidesWatchTimeOutEvent(val luckyMoneyId: String)
