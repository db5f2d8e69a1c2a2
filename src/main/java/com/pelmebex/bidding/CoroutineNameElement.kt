/*
 * Coroutine context element holding a plain name string.
 */
package com.pelmebex.bidding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

data class CoroutineNameElement(val name: String) : AbstractCoroutineContextElement(CoroutineNameElement) {

    /**
     * The companion is the lookup key, so a context holds at most one such element.
     */
    companion object Companion : CoroutineContext.Key<CoroutineNameElement>

    /**
     * Returns a string representation of the [CoroutineNameElement] object.
     */
    override fun toString(): String = "CoroutineName($name)"
}
