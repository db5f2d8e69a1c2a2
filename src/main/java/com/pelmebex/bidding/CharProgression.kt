/*
 * Models a stepped sequence of characters from first to last, iterated by CharRangeIterator.
 * Outside code builds it through fromClosedRange, because the constructor is internal.
 */
package com.pelmebex.bidding

public open class CharProgression
internal constructor
(start: Char, endInclusive: Char, step: Int)
    : Iterable<Char> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE is rejected because negating it, as toString does for downward steps,
        // overflows.
        if (step == Int.MIN_VALUE) {
            throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
        }
    }

    public val first: Char = start
    public val last: Char = ProgressionUtils.getProgressionLastElement(
        start.toInt(),
        endInclusive.toInt(),
        step
    ).toChar()
    public val step: Int = step

    public override fun iterator(): CharIterator =
      CharRangeIterator(first, last, step)

    // With a positive step the progression is empty when first exceeds last, for example 'c' to
    // 'a' with step 1.
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // All empty progressions are equal whatever their bounds, so hashCode gives every empty one -1
    // to stay consistent.
    public override fun equals(other: Any?): Boolean =
        other is CharProgression &&
        (isEmpty() && other.isEmpty() ||
         first == other.first && last == other.last && step == other.step)

    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * first.toInt() + last.toInt()) + step)

    public override fun toString(): String =
        if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    public companion object {
        public fun fromClosedRange(rangeStart: Char, rangeEnd: Char, step: Int): CharProgression =
          CharProgression(rangeStart, rangeEnd, step)
    }
}
