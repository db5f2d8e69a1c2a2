package com.pelmebex.bidding

data class CoroutineNameElement(val name: String) : BaseContextElement(CoroutineNameElement) {

    /**
     * The companion is the context key that finds this element.
     */
    companion object Companion : ScopeHolder.Key2<CoroutineNameElement>

    /**
     * Returns a string representation of the [CoroutineNameElement] object.
     */
    override fun toString(): String = "CoroutineName($name)"
}
