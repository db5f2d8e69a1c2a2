/*
 * Represents a captured type projection as an annotated type with no arguments, a scope built for
 * captured types, and its own nullability and attributes. Each copy method builds a new instance
 * that keeps the same constructor, so nullable, annotated and refined variants all share it.
 */
package com.pelmebex.bidding

public class CapturedType(
    public val typeProjection: TypeProjection,
    override val constructor: CapturedTypeConstructor = CapturedTypeConstructorImpl(typeProjection),
    override val isMarkedNullable: Boolean = false,
    override val attributes: TypeAttributes = TypeAttributes.empty()
) : AnnotatedType(), CapturedTypeMarker {

    override val arguments: List<TypeProjection> get() = emptyList()

    override val memberScope: DescriptorKinds get() = ScopeFactory.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true)

    /**
     * Returns the same instance when nullability already matches, so repeated calls allocate
     * nothing; otherwise only the flag changes.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): CapturedType =
            if (newNullability == isMarkedNullable) this
            else CapturedType(typeProjection, constructor, newNullability, attributes)

    override fun withAnnotations(newAttributes: TypeAttributes): AnnotatedType =
            CapturedType(typeProjection, constructor, isMarkedNullable, newAttributes)

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): CapturedType =
            CapturedType(typeProjection.refine(kotlinTypeRefiner), constructor, isMarkedNullable, attributes)

    override fun toString(): String = "Captured($typeProjection)" + (if (isMarkedNullable) "?" else "")
}
