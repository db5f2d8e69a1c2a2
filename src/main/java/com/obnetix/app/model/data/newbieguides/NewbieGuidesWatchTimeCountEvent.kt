/*
 * Immutable holder for one integer count of watch time.
 */
package com.obnetix.app.model.data.newbieguides

class NewbieGuidesWatchTimeCountEvent(val timeCount: Int)
