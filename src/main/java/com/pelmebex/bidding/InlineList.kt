/*
 * Stores a list in one field without allocating for small sizes: null means empty, a bare element
 * means one, and an ArrayList means two or more. plus moves the holder through those forms, and
 * forEachReversed reads each form back, last element first.
 */
package com.pelmebex.bidding

@JvmInline
value class InlineList<E> internal constructor(private val holder: Any? = null) {
    operator fun plus(element: E): InlineList<E> {
        val newHolder = when (holder) {
            null -> element
            is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                (holder as ArrayList<E>).add(element)
                holder
            }
            else -> {
                ArrayList<E>(4).also {
                    @Suppress("UNCHECKED_CAST")
                    it.add(holder as E)
                    it.add(element)
                }
            }
        }
        return InlineList(newHolder)
    }

    fun forEachReversed(action: (E) -> Unit) {
        when (holder) {
            null -> return
            !is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                action(holder as E)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = holder as ArrayList<E>
                for (i in list.size - 1 downTo 0) {
                    action(list[i])
                }
            }
        }
    }
}
