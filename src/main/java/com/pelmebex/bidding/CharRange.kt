/*
 * Models an inclusive range of Char values on top of a step-one CharProgression, reading start and
 * endInclusive from its first and last. Membership, emptiness, equality and hashing all go through
 * those two bounds, so all empty ranges count as the same value.
 */
package com.pelmebex.bidding

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char>, OpenEndRange<Char> {
    override val endInclusive: Char get() = last

    @Deprecated(message = "Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin("1.9")
    @WasExperimental(ExperimentalStdlibApi::class)
    override val endExclusive: Char
        get() {
            // The exclusive bound is endInclusive plus one, which no Char can hold once the range
            // reaches Char.MAX_VALUE, so it throws there instead.
            if (endInclusive == Char.MAX_VALUE) {
                throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
            }
            return endInclusive + 1
        }

    override val start: Char get() = first

    public override operator fun contains(value: Char): Boolean = start <= value && value <= endInclusive

    override fun isEmpty(): Boolean = start > endInclusive

    /**
     * Any two empty ranges are equal whatever their bounds, e.g. 'b'..'a' equals EMPTY, and all of
     * them hash to -1.
     */
    override fun equals(other: Any?): Boolean = other is CharRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * start.code + endInclusive.code)
    override fun toString(): String = "$start..$endInclusive"

    public companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
