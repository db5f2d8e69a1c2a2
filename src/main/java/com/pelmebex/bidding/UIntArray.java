/*
 * Read-only Collection of UInt values backed by an int array, written in the shape of a Kotlin
 * inline class. Most logic sits in static helpers that take the raw int[] (sizeOf,
 * containsElement, equalsImpl, hashCodeOf, iteratorOf), and the instance methods forward the
 * stored array to them. Values are wrapped as UInt only by the iterator, the element getter, and
 * when Object arguments are unboxed. Every mutating Collection method throws
 * UnsupportedOperationException, so contents change only through setElement or direct writes to
 * the public storage array.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@ExperimentalUnsignedTypes
@JvmInline
@SinceKotlin(version = "1.3")
public final class UIntArray implements Collection, MappedMarker {

    @NotNull
    public final int[] storage;

    /**
     * The given array becomes the backing store itself, so later writes to it show through this
     * collection.
     */
    @PublishedApi
    public UIntArray(int[] storage) {
        this.storage = storage;
    }

    /**
     * For storage {1, 2} this gives "UIntArray(storage=[1, 2])".
     */
    public static String storageToString(int[] storage) {
        return "UIntArray(storage=" + Arrays.toString(storage) + ")";
    }

    public boolean addValue(int element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Writes the raw int with no check beyond the array's own bounds, which throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final void setElement(int[] storage, int i, int v) {
        storage[i] = v;
    }

    /**
     * Cursor starting at index 0 that advances by one per nextUInt and never moves back.
     */
    public static final class UIntArrayIterator implements Iterator, MappedMarker {
        public int index;
        @NotNull
        public final int[] array;

        public UIntArrayIterator(@NotNull int[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public int nextUInt() {
            int current = this.index;
            int[] values = this.array;
            // With a two-element array, two calls return both values and leave index at 2; a third
            // call throws NoSuchElementException with message "2".
            if (current < values.length) {
                this.index = current + 1;
                return UInt.constructorImpl(values[current]);
            } else {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
        }

        public boolean hasNext() {
            return this.index < this.array.length;
        }

        /**
         * Wraps the value from nextUInt in a UInt object for the untyped Iterator contract.
         */
        public Object next() {
            int value = this.nextUInt();
            return UInt.boxImpl(value);
        }

        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public String toString() {
        return storageToString(storage);
    }

    @NotNull
    public static Iterator<UInt> iteratorOf(int[] storage) {
        return new UIntArrayIterator(storage);
    }

    public static boolean isEmptyImpl(int[] storage) {
        return storage.length == 0;
    }

    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Hashes by contents, so arrays with equal values give equal hashes.
     */
    public static int hashCodeOf(int[] storage) {
        return Arrays.hashCode(storage);
    }

    /** Marker that carries the annotations of the storage property. */
    @PublishedApi
    public static void getStorageAnnotations() {
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static int sizeOf(int[] storage) {
        return storage.length;
    }

    /**
     * An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final int getElement(int[] storage, int index) {
        return UInt.constructorImpl(storage[index]);
    }

    public static final boolean storageEquals(int[] storage, int[] other) {
        return Intrinsics.areEqual(storage, other);
    }

    /**
     * Intrinsics.areEqual falls back to array equals, which is reference identity. Two UIntArrays
     * are therefore equal only when they share the same int[].
     */
    public static boolean equalsImpl(int[] storage, Object other) {
        if (!(other instanceof UIntArray)) {
            return false;
        } else {
            return Intrinsics.areEqual(storage, ((UIntArray)other).getStorage());
        }
    }

    /**
     * An empty collection gives true. Otherwise every element must be a UInt found in storage; for
     * storage {1, 2}, the elements [2, 3] give false at 3.
     */
    public static boolean containsAllOf(int[] storage, @NotNull Collection<UInt> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable<UInt> elementsIterable = elements;
        boolean result;
        if (((Collection)elementsIterable).isEmpty()) {
            result = true;
        } else {
            Iterator iterator = elementsIterable.iterator();

            // A match continues the loop, the first miss or non-UInt breaks with false, and
            // running out of elements yields true.
            while(true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (element instanceof UInt && IntArrays.contains(storage, ((UInt) element).unboxImpl())) {
                        continue;
                    }

                    result = false;
                    break;
                }

                result = true;
                break;
            }
        }

        return result;
    }

    public static boolean containsElement(int[] storage, int i) {
        return IntArrays.contains(storage, i);
    }

    /**
     * Returns the same array after the null check, without copying it.
     */
    @PublishedApi
    @NotNull
    public static int[] constructStorage(@NotNull int[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    @NotNull
    public static int[] allocate(int size) {
        return constructStorage(new int[size]);
    }

    public int hashCode() {
        return hashCodeOf(storage);
    }

    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int getSize() {
        return sizeOf(storage);
    }

    public static final UIntArray fromStorage(int[] str) {
        return new UIntArray(str);
    }

    public final int[] getStorage() {
        return storage;
    }

    public boolean containsElement(int element) {
        return containsElement(storage, element);
    }

    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        boolean result;
        // Any argument that is not a UInt, null included, is reported as absent.
        if (obj instanceof UInt) {
            result = this.containsElement(((UInt)obj).unboxImpl());
        } else {
            result = false;
        }

        return result;
    }

    @NotNull
    public Iterator<UInt> iterator() {
        return iteratorOf(storage);
    }

    public int size() {
        return getSize();
    }

    public Object[] toArray() {
        return ArrayConversions.toArray(this);
    }

    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArrayConversions.toArray(this, array);
    }

    public boolean containsAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllOf(storage, elements);
    }

    public boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * True only for another UIntArray backed by the same int[], as equalsImpl decides.
     */
    public boolean equals(Object obj) {
        return equalsImpl(storage, obj);
    }

    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean isEmpty() {
        return isEmptyImpl(storage);
    }
}
