/*
 * Adapts the base annotation resolver to AnnotationValue items: it supplies each annotation's
 * meta-annotations, identity key and qualified name, and turns enum-valued arguments into plain
 * entry-name strings. getEnumArgumentNames walks every value argument and hands each value to
 * getValueStrings, which recurses through array values so that nested arrays of enum constants end
 * up in one flat list.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationArgumentCollector extends AnnotationResolverBase<AnnotationValue> {
	public AnnotationArgumentCollector(@NotNull JavaTypeState javaTypeEnhancementState) {
		super(javaTypeEnhancementState);
		Intrinsics.checkNotNullParameter(javaTypeEnhancementState, "javaTypeEnhancementState");
	}

	@Override
	@NotNull
	public Iterable<AnnotationValue> getMetaAnnotations(@NotNull AnnotationValue item) {
		Intrinsics.checkNotNullParameter(item, "<this>");
		AnnotationsHolder holder = AnnotationUtils.getAnnotationClass(item);
		Iterable annotations;
		// A missing annotation class and a null annotation list both give an empty iterable, so
		// callers never get null.
		if (holder != null && (annotations = holder.getAnnotations()) != null) {
			return annotations;
		}
		return CollectionsKt.emptyList();
	}

	@Override
	@NotNull
	public Object getAnnotationKey(@NotNull AnnotationValue item) {
		Intrinsics.checkNotNullParameter(item, "<this>");
		Object k = AnnotationUtils.getAnnotationClass(item);
		// Unlike getMetaAnnotations, there is no fallback here: an annotation whose class cannot
		// be resolved throws instead of returning null.
		Intrinsics.checkNotNull(k);
		return k;
	}

	@Override
	@Nullable
	public FqName getAnnotationFqName(@NotNull AnnotationValue item) {
		Intrinsics.checkNotNullParameter(item, "<this>");
		return item.getFqName();
	}

	@Override
	@NotNull
	public Iterable<String> getEnumArgumentNames(@NotNull AnnotationValue item, boolean b) {
		Intrinsics.checkNotNullParameter(item, "<this>");
		Map map = item.getAllValueArguments();
		Collection<String> destination = new ArrayList<>();
		Iterator iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry next = (Map.Entry) iterator.next();
			BidderInfo key = (BidderInfo) next.getKey();
			ValueHolder6<?> value = (ValueHolder6) next.getValue();
			// when b is set, only the default argument is taken into account
			CollectionUtils.addAll(destination, (Iterable) ((!b || Intrinsics.areEqual(key, DefaultArgName.defaultName))
					? getValueStrings(value)
					: CollectionsKt.emptyList()));
		}
		return destination;
	}

	/**
	 * Values that are neither arrays nor enum entries give nothing. For example, an array holding
	 * two enum entries and one string gives a two-element list of the entry identifiers, and the
	 * string is dropped.
	 */
	public final List<String> getValueStrings(ValueHolder6<?> value) {
		List list;
		if (value instanceof ArrayValue) {
			Iterable iterable = (Iterable) ((ArrayValue) value).getValue();
			Collection destination = new ArrayList();
			Iterator iterator = iterable.iterator();
			while (iterator.hasNext()) {
				Object item = iterator.next();
				CollectionUtils.addAll(destination, (Iterable) getValueStrings((ValueHolder6<?>) item));
			}
			list = (List) destination;
		}
		else if (value instanceof EnumValue) {
			list = ListUtils.listOf(((EnumValue) value).getEnumEntryName().getIdentifier());
		}
		else {
			list = CollectionsKt.emptyList();
		}
		return list;
	}

}
