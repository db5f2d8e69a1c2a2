/*
 * Answers the questions an annotation type-qualifier resolver asks about one container, drawing on
 * the given annotation holder, context and flags. Every KotlinType it receives is cast to
 * ResolvedType before being handed to a helper, so any other KotlinType implementation makes these
 * methods throw ClassCastException. Default type, nullability scope, type checker and settings all
 * come from containerContext.defaultType.
 */
package com.pelmebex.bidding

import org.jetbrains.annotations.NotNull

/**
 * Resolves type qualifier annotations for the types of one container.
 */
class ApplicableTypeQualifier(
  private val annotationDescriptor: AnnotationsHolder?,
  private val definitelyNotNull: Boolean,
  private val containerContext: BidContext,
  @NotNull override val containerApplicabilityType: QualifierApplicabilityType,
  private val isForWarningOnly: Boolean = false
) : AnnotationTypeQualifierResolver<AnnotationDescriptor>() {
  override fun getDefaultType(): TypeContext = TypeContexts.DEFAULT

  override fun KotlinType.unwrapType(): ResolvedType? = TypeUnwrapper.unwrap(this as ResolvedType)

  override fun getDefaultNullabilityScope(): AnnotationArgumentCollector =
    containerContext.defaultType.nullabilityScope

  override fun AnnotationDescriptor.isApplicableAnnotation(
    type: KotlinType?
  ): Boolean {
    // Checks run in order and the first match wins, so a flagged descriptor is accepted before any
    // support or default-value check.
    if (this is FlaggedAnnotationDescriptor && this.isFlagged()) {
      return true
    }
    // With no declared default value, a supported descriptor is accepted, and so is an unsupported
    // one when the container is type parameter bounds.
    if (this is SupportedAnnotationDescriptor && !hasDeclaredDefaultValue()) {
      if (this.isSupported()) {
        return true
      }
      if (containerApplicabilityType == QualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
        return true
      }
    }
    // Otherwise only a known type can qualify: an array or primitive array whose nullability scope
    // matches this descriptor, under unrestricted settings; a null type gives false.
    if (type != null) {
      return TypeChecks.isArrayOrPrimitiveArray(type as ResolvedType)
        && getDefaultNullabilityScope().matches(this)
        && !containerContext.defaultType.settings.isRestricted()
    }
    return false
  }

  override fun KotlinType.isDefinitelyNotNullType() = (this as ResolvedType).unwrapped() is DefinitelyNotNullType

  override fun TypeProjection.isStarProjection() = this is StarTypeProjection

  override fun KotlinType.isEqualTypes(other: KotlinType): Boolean =
    containerContext.defaultType.typeChecker.equalTypes(this as ResolvedType, other as ResolvedType)

  override fun isDefinitelyNotNull(): Boolean = definitelyNotNull

  override fun KotlinType.isIntersection(): Boolean = TypeChecks.isIntersectionType(this as ResolvedType)

  override fun isForWarningOnly(): Boolean = isForWarningOnly

  override fun KotlinType.getTypeQualifierClassId() =
    TypeDescriptorLookup.findClassDescriptor(this as ResolvedType)?.let { ClassIdResolver.classIdOf(it) }

  override fun hasDeclaredDefaultValue(): Boolean = containerContext.defaultType.settings.isDefaultValueDeclared()

  /**
   * True only for a callable descriptor that has a dispatch receiver; a null holder gives false.
   */
  override fun hasDeclaredDefaultValueInternal(): Boolean = annotationDescriptor is CallableDescriptor
    && annotationDescriptor.getDispatchReceiverParameter() != null

  override fun getTypeQualifierNullability(): NullabilityQualifiers? = containerContext.nullabilityQualifiers

  /**
   * A null holder yields an empty list, so callers can iterate without a null check.
   */
  override fun getContainerAnnotations(): Iterable<AnnotationDescriptor> =
    annotationDescriptor?.getAnnotations() ?: CollectionUtils.emptyList()

  override fun KotlinType.getAnnotationsOf(): Iterable<AnnotationDescriptor> = (this as ResolvedType).getAnnotations()
}
