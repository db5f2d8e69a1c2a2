/*
 * Exposes only those annotations of another AnnotationContainer whose qualified name passes a
 * predicate. Lookups by name (contains, findAnnotation) test the name first and consult the
 * delegate only when it passes. Iteration and isEmpty walk the delegate and apply the same test
 * through isFiltered. The negated flag is read only by isEmpty; the other members ignore it.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteredAnnotations implements AnnotationContainer {
    @NotNull
    public final AnnotationContainer delegate;
    @NotNull
    public final Function1<FqName, Boolean> fqNameFilter;
    public final boolean negated;

    public FilteredAnnotations(@NotNull AnnotationContainer delegate, boolean negated, @NotNull Function1<? super FqName, Boolean> fqNameFilter) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(fqNameFilter, "fqNameFilter");
        this.delegate = delegate;
        this.negated = negated;
        this.fqNameFilter = (Function1<FqName, Boolean>) fqNameFilter;
    }

    public FilteredAnnotations(@NotNull AnnotationContainer delegate, @NotNull Function1<? super FqName, Boolean> fqNameFilter) {
        // Sets negated to false; the checks after this() repeat the ones the other constructor
        // already ran.
        this(delegate, false, fqNameFilter);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(fqNameFilter, "fqNameFilter");
    }

    @Override
    public boolean contains(@NotNull FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The && short-circuits, so the delegate is never asked about a name the filter rejects.
        return this.fqNameFilter.invoke(fqName).booleanValue() && this.delegate.contains(fqName);
    }

    @Override
    @Nullable
    public AnnotationValue findAnnotation(@NotNull FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (this.fqNameFilter.invoke(fqName).booleanValue()) {
            return this.delegate.findAnnotation(fqName);
        }
        // A rejected name yields null even when the delegate holds that annotation.
        return null;
    }

    public final boolean isFiltered(AnnotationValue annotationValue) {
        FqName fqName = annotationValue.getFqName();
        // An annotation with a null name never passes, and the filter is never called with null.
        return fqName != null && this.fqNameFilter.invoke(fqName).booleanValue();
    }

    // Reports whether no delegate element passes the filter, inverted when negated.
    @Override
    public boolean isEmpty() {
        AnnotationContainer annotationContainer = this.delegate;
        boolean z = false;
        // An empty collection skips the loop; either way the scan stops at the first passing
        // element. Example: with negated false, a delegate holding one passing element sets z to
        // true, so the result is false.
        if (annotationContainer instanceof Collection) {
            Collection collection = (Collection) annotationContainer;
            if (!collection.isEmpty()) {
                Iterator it = collection.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (isFiltered((AnnotationValue) it.next())) {
                        z = true;
                        break;
                    }
                }
            }
        } else {
            Iterator iterator = annotationContainer.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (isFiltered((AnnotationValue) iterator.next())) {
                    z = true;
                    break;
                }
            }
        }
        return this.negated ? z : !z;
    }

    @Override
    @NotNull
    public Iterator<AnnotationValue> iterator() {
        Iterable iterable = this.delegate;
        // Each call copies the passing elements into a new list in delegate order, so the returned
        // iterator does not see later changes to the delegate.
        Collection filtered = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            AnnotationValue value = (AnnotationValue) obj;
            if (isFiltered(value)) {
                filtered.add(obj);
            }
        }
        return filtered.iterator();
    }
}
