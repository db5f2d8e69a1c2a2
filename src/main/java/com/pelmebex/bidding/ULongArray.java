/*
 * Wraps a long[] as a java.util.Collection of ULong values. Instance methods delegate to static
 * helpers that take the raw array, so the same logic works on an unboxed array, and box_impl and
 * unbox_impl move between the two forms. Every Collection mutator throws
 * UnsupportedOperationException, but setAt writes straight into the array. Iteration goes through
 * ULongIterator, which boxes each element as a ULong.
 */
package com.pelmebex.bidding;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only collection of unsigned longs backed by a raw long array.
 */
@ExperimentalUnsignedTypes
@JvmInline
@SinceKotlin(
        version = "1.3"
)
public final class ULongArray implements Collection, MappedMarker {
    @NotNull
    public final long[] storage;

    public static final ULongArray box_impl(long[] storage) {
        return new ULongArray(storage);
    }

    @PublishedApi
    @NotNull
    public static long[] constructor_impl(@NotNull long[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    @NotNull
    public static long[] constructorOfSize(int size) {
        return constructor_impl(new long[size]);
    }

    public boolean addElement(long element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Intrinsics.areEqual falls back to equals on the arrays, which for Java arrays is reference
     * identity. Two wrappers are therefore equal only when they hold the same array object, while
     * hashCode_impl hashes the contents.
     */
    public static boolean equals_impl(long[] $this, Object other) {
        return other instanceof ULongArray && Intrinsics.areEqual($this, ((ULongArray) other).unbox_impl());
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        boolean bl;
        // Anything that is not a ULong, null included, is reported as absent rather than rejected.
        if (element instanceof ULong) {
            bl = this.containsElement(((ULong) element).unbox_impl());
        } else {
            bl = false;
        }
        return bl;
    }

    public boolean containsElement(long element) {
        return containsValue(this.storage, element);
    }

    public static boolean containsValue(long[] $this, long element) {
        return ArrayExtensions.contains($this, element);
    }

    @Override
    public boolean containsAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllImpl(this.storage, elements);
    }

    public static final boolean equals_impl0(long[] p1, long[] p2) {
        return Intrinsics.areEqual(p1, p2);
    }

    /**
     * An empty collection yields true. Otherwise the loop stops with false at the first element
     * that is not a ULong or is not found in the array, and reaching the end means every element
     * matched.
     */
    public static boolean containsAllImpl(long[] $this, @NotNull Collection<ULong> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        boolean product = true;

        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (element instanceof ULong && ArrayExtensions.contains($this, ((ULong) element).unbox_impl())) {
                    continue;
                }

                return false;
            }
        }

        return product;
    }

    public int getSize() {
        return sizeOf(this.storage);
    }

    public static int hashCode_impl(long[] $this) {
        return Arrays.hashCode($this);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyArray(this.storage);
    }

    @Override
    @NotNull
    public Iterator<ULong> iterator() {
        return iteratorImpl(this.storage);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionArrays.toArrayInto(this, array);
    }

    public static final long getAt(long[] $this, int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return ULong.constructor_impl($this[index]);
    }

    /**
     * Writes the raw bits directly into the shared array, bypassing the read-only Collection view,
     * so any wrapper around the same array sees the change.
     */
    public static final void setAt(long[] storage, int index, long value) {
        storage[index] = value;
    }

    @PublishedApi
    public static void storageAnnotations() {
    }

    public static int sizeOf(long[] $this) {
        return $this.length;
    }

    @NotNull
    public static Iterator<ULong> iteratorImpl(long[] $this) {
        return new ULongIterator($this);
    }

    public static boolean isEmptyArray(long[] $this) {
        return $this.length == 0;
    }

    /**
     * Returns the wrapped array itself, not a copy, so writes through it show up in this
     * collection.
     */
    public final long[] unbox_impl() {
        return this.storage;
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    public static String toStringImpl(long[] storage) {
        return "ULongArray(storage=" + Arrays.toString(storage) + ')';
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.storage);
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.storage, other);
    }

    @PublishedApi
    public ULongArray(long[] storage) {
        super();
        this.storage = storage;
    }

    /**
     * Walks the array from index 0 upward; index is the next position to read and stops at
     * storage.length.
     */
    public static final class ULongIterator implements Iterator, MappedMarker {
        public int index;
        @NotNull
        public final long[] storage;

        @Override
        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public Object next() {
            return ULong.box_impl(this.nextLong());
        }

        public long nextLong() {
            // Once index reaches the array length, each further call throws NoSuchElementException
            // with the current index as its message.
            if (this.index < this.storage.length) {
                int index = this.index++;
                return ULong.constructor_impl(this.storage[index]);
            } else {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
        }

        public ULongIterator(@NotNull long[] array) {
            super();
            Intrinsics.checkNotNullParameter(array, "array");
            this.storage = array;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
