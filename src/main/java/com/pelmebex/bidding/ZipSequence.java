/*
 * Lazily pairs two sequences element by element, passing each pair through a transform to produce
 * the output. Each call to iterator creates a fresh ZipIterator that takes its own iterators from
 * both sources, so traversals are independent of each other. Iteration stops as soon as either
 * source runs out, so the result is as long as the shorter source and the longer source's
 * remaining elements are never taken.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ZipSequence<T1, T2, V> implements UnsignedIterable<V> {
    @NotNull
    public final UnsignedIterable<T1> sequence1;
    @NotNull
    public final UnsignedIterable<T2> sequence2;
    @NotNull
    public final Function2<T1, T2, V> transform;

    public ZipSequence(@NotNull UnsignedIterable<? extends T1> s1, @NotNull UnsignedIterable<? extends T2> s2, @NotNull Function2<? super T1, ? super T2, ? extends V> t) {
        super();
        Intrinsics.checkNotNullParameter(s1, "sequence1");
        Intrinsics.checkNotNullParameter(s2, "sequence2");
        Intrinsics.checkNotNullParameter(t, "transform");
        // Unchecked casts drop the wildcards from the argument types so the fields can use plain
        // T1, T2 and V.
        this.sequence1 = (UnsignedIterable<T1>)s1;
        this.sequence2 = (UnsignedIterable<T2>)s2;
        this.transform = (Function2<T1, T2, V>)t;
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        // Local iterator class; it reads the transform through ZipSequence.this, so it stays tied
        // to the sequence that created it.
        final class ZipIterator implements Iterator<V>, MappedMarker {
            @NotNull
            public final Iterator<T1> iterator1;
            @NotNull
            public final Iterator<T2> iterator2;

            @NotNull
            public final Iterator<T2> getIterator2() {
                return this.iterator2;
            }

            @NotNull
            public final Iterator<T1> getIterator1() {
                return this.iterator1;
            }

            @Override
            public boolean hasNext() {
                // Checks the first source first; if it is exhausted, the second's hasNext is not
                // called. Example: sources of 3 and 5 elements yield 3 results.
                return this.iterator1.hasNext() && this.iterator2.hasNext();
            }

            @Override
            public V next() {
                // Advances both sources once per call, first then second, so the transform always
                // gets elements at matching positions.
                return (V) ZipSequence.this.transform.invoke(this.iterator1.next(), this.iterator2.next());
            }

            @Override
            public void remove() {
                // Removal is rejected, so the sources cannot be changed through this iterator.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            {
                // Instance initializer runs when ZipIterator is constructed, so each iterator()
                // call starts both sources from their own new iterators.
                this.iterator1 = ZipSequence.this.sequence1.iterator();
                this.iterator2 = ZipSequence.this.sequence2.iterator();
            }
        }
        return new ZipIterator();
    }

    /**
     * Static accessors take a raw ZipSequence and return raw types, so callers lose the type
     * parameters.
     */
    public static final Function2 getTransform(ZipSequence instance) {
        return instance.transform;
    }

    public static final UnsignedIterable getSequence2(ZipSequence instance) {
        return instance.sequence2;
    }

    public static final UnsignedIterable getSequence1(ZipSequence instance) {
        return instance.sequence1;
    }
}
