/*
 * Unwraps a KotlinType2 to read its bounds: a FlexibleType gives its lower or upper bound, an
 * AnnotatedType serves as both, and anything else throws IllegalTypeException.
 */
package com.pelmebex.bidding

fun KotlinType2.getLowerBound(): AnnotatedType {
    val unwrapped = unwrap()
    return when (unwrapped) {
        is FlexibleType -> unwrapped.lowerBound
        is AnnotatedType -> unwrapped
        else -> throw IllegalTypeException()
    }
}

fun KotlinType2.getUpperBound(): AnnotatedType {
    val unwrapped = unwrap()
    return when (unwrapped) {
        is FlexibleType -> unwrapped.upperBound
        is AnnotatedType -> unwrapped
        else -> throw IllegalTypeException()
    }
}

fun KotlinType2.isFlexible(): Boolean {
    return unwrap() is FlexibleType
}

fun KotlinType2.asFlexibleType(): FlexibleType {
    // Unchecked cast; call isFlexible first.
    return unwrap() as FlexibleType
}
