/*
 * Yields the unsigned values from first toward last by a signed step.
 */
package com.pelmebex.bidding

@kotlin.SinceKotlin("1.3")
class ULongProgressionIterator(first: ULong, last: ULong, step: Long): Iterator<ULong> {
    private val finalElement: ULong = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes its two's-complement ULong, so adding it wraps around as
     * subtraction. For example, step -2 turns 10 into 8.
     */
    private val step: ULong = step.toULong()
    private var next: ULong = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext
    override fun next(): ULong = nextLong()

    fun nextLong(): ULong {
        val value = next
        // Iteration stops only when next equals finalElement exactly, so last must be reachable
        // from first by whole steps.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
