/*
 * Holds two immutable flags: enabled by default and unselected by default.
 */
package com.pelmebex.bidding

class ToggleState(val enabled: Boolean = true, val selected: Boolean = false)
