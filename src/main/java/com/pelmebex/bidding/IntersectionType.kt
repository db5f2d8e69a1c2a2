/*
 * Chains two type substitutions so that they act as one. On lookup the first substitution wins,
 * and transformations run through the first and then the second. The create factory returns the
 * non-empty side instead of wrapping when either one is empty.
 */
package com.pelmebex.bidding

import kotlin.jvm.JvmStatic

class IntersectionType private constructor(
    private val first: TypeSubstitution,
    private val second: TypeSubstitution
) : TypeSubstitution() {

    /**
     * Never empty, since create builds an instance only when neither side is empty.
     */
    override fun isEmpty(): Boolean = false

    /**
     * The second substitution is consulted only when the first returns null for the key.
     */
    override fun get(key: KotlinType): TypeProjection? = first[key] ?: second[key]

    override fun filterAnnotations(annotations: Annotations): Annotations =
        second.filterAnnotations(first.filterAnnotations(annotations))

    /**
     * Approximation is requested if either side requests it.
     */
    override fun approximateCapturedTypes(): Boolean =
        first.approximateCapturedTypes() || second.approximateCapturedTypes()

    override fun approximateContravariantTypes(): Boolean =
        first.approximateContravariantTypes() || second.approximateContravariantTypes()

    override fun prepareTopLevelType(topLevelType: KotlinType, position: TypeUsagePosition): KotlinType =
        second.prepareTopLevelType(first.prepareTopLevelType(topLevelType, position), position)

    companion object {
        @JvmStatic
        fun create(first: TypeSubstitution, second: TypeSubstitution): TypeSubstitution =
            when {
                // If both sides are empty, the second is returned as is.
                first.isEmpty() -> second
                second.isEmpty() -> first
                else -> IntersectionType(first, second)
            }
    }
}
