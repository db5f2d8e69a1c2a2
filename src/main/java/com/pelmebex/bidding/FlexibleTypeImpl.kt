/*
 * A flexible type with a lower and an upper bound, whose delegate is the lower bound. Attribute
 * and nullability changes are applied to both bounds and rebuilt through the factory, while refine
 * constructs a new instance from the refined bounds. When the global enableChecks switch is on,
 * sanity checks on the bounds run once, on the first delegate access.
 */
package com.pelmebex.bidding

import kotlin.jvm.JvmField

class FlexibleTypeImpl(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound), ReplaceableTypeVariable {

    /**
     * Set only once the checks have actually run, so turning checks on later still checks an
     * instance on its next delegate access.
     */
    private var initialized = false

    override val delegate: SimpleType
        get() {
            checkInitialized()
            return lowerBound
        }

    override fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType =
        KotlinTypeFactory.createFlexibleType(lowerBound.replaceAttributes(newAttributes), upperBound.replaceAttributes(newAttributes))

    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType =
        KotlinTypeFactory.createFlexibleType(lowerBound.makeNullableAsSpecified(newNullability), upperBound.makeNullableAsSpecified(newNullability))

    /**
     * Each refined bound must be a SimpleType, otherwise the cast throws ClassCastException.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): FlexibleType =
        FlexibleTypeImpl(
            kotlinTypeRefiner.refineType(lowerBound) as SimpleType,
            kotlinTypeRefiner.refineType(upperBound) as SimpleType
        )

    /**
     * True for a pair such as (T..T?), where both bounds share one type-parameter constructor.
     */
    override fun isTypeParameter(): Boolean =
        lowerBound.constructor.declarationDescriptor is TypeParameterDescriptor && lowerBound.constructor == upperBound.constructor

    override fun makeSimplifiedReplacement(replacement: KotlinType): KotlinType {
        val replacementKotlinType = replacement.unwrap()
        // A simple replacement becomes flexible from itself to its nullable form, e.g. String
        // becomes (String..String?). Any other unwrapped kind throws IllegalTypeException.
        val replacementType = when (replacementKotlinType) {
            is FlexibleType -> replacementKotlinType
            is SimpleType ->
                KotlinTypeFactory.createFlexibleType(replacementKotlinType, replacementKotlinType.makeNullableAsSpecified(true))
            else -> throw IllegalTypeException()
        }
        return inheritEnhancement(replacementType, replacementKotlinType)
    }

    // Runs the bound checks once, and only when checks are enabled
    private fun checkInitialized() {
        if (!enableChecks || initialized) return
        initialized = true

        assert(lowerBound.unwrap() !is FlexibleType)
        assert(upperBound.unwrap() !is FlexibleType)
        // The bounds must differ both by equals and by the default type checker.
        assert(lowerBound != upperBound)

        assert(!KotlinTypeChecker.DEFAULT.equalTypes(lowerBound, upperBound))

    }

    override fun render(renderer: DescriptorRenderer, options: DescriptorRendererOptions): String =
        if (options.debugMode) {
            "(${renderer.renderType(lowerBound)}..${renderer.renderType(upperBound)})"
        } else {
            // Outside debug mode, the renderer formats the rendered bounds, and builtIns is passed
            // along to it.
            renderer.renderFlexibleType(renderer.renderType(lowerBound), renderer.renderType(upperBound), builtIns)
        }

    override fun toString(): String = "($lowerBound..$upperBound)"

    companion object {
        /**
         * A single static switch shared by all instances and exposed to Java as a plain field.
         */
        @JvmField
        var enableChecks = false
    }
}
