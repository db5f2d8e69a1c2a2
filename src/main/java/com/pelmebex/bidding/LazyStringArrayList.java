/*
 * A string list whose slots may hold a String, an EmptyBytes or a raw byte array, converted only
 * when read. get turns a slot into a String and writes the String back only when the bytes are
 * valid UTF-8, so invalid bytes keep their exact form. getByteString converts the other way and
 * always writes back. Structural changes bump modCount so AbstractList iterators can detect
 * concurrent modification.
 */
package com.pelmebex.bidding;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends AbstractList<String> implements
        ByteStringList, RandomAccess {
    /**
     * A shared read-only view of an empty list.
     */
    public static final ByteStringList EMPTY =
            new LazyStringArrayList().getUnmodifiableView();
    public final List<Object> list;

    public LazyStringArrayList() {
        list = new ArrayList<>();
    }

    public LazyStringArrayList(final ByteStringList from) {
        list = new ArrayList<>(from.size());
        addAll(from);
    }

    @Override
    public List<?> getUnderlyingElements() {
        // A read-only wrapper over the live backing list, so later changes show through it.
        return Collections.unmodifiableList(list);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addByteString(final EmptyBytes element) {
        list.add(element);
        modCount++;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ByteStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList( this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public String get(final int index) {
        final Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof EmptyBytes) {
            final EmptyBytes bytes = (EmptyBytes) o;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                list.set(index, s);
            }
            return s;
        } else {
            final byte[] ba = (byte[]) o;
            final String s = Utf8Codec.toStringUtf8(ba);
            if (Utf8Codec.isValidUtf8(ba)) {
                list.set(index, s);
            }
            return s;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public EmptyBytes getByteString(final int index) {
        final Object o = list.get(index);
        final EmptyBytes b = asByteString(o);
        // This is an identity check: only a String or byte array is replaced by its converted
        // form, and an EmptyBytes slot stays as it is.
        if (b != o) {
            list.set(index, b);
        }
        return b;
    }

    @Override
    public int size() {
        return list.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public String set(final int index, final String s) {
        // Replacing a slot is not a structural change, so modCount is left alone. The old value is
        // returned as a String whatever its stored form.
        return asString(list.set(index, s));
    }

    @Override
    public void add(final int index, final String element) {
        list.add(index, element);
        modCount++;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String remove(final int index) {
        final Object o = list.remove(index);
        modCount++;
        return asString(o);
    }

    @Override
    public boolean addAll(final Collection<? extends String> c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(final int index, final Collection<? extends String> c) {
        Collection<?> collection = c;

        // Taking the underlying elements copies stored bytes as they are, instead of decoding each
        // one through get.
        if (collection instanceof ByteStringList) {
            collection = ((ByteStringList) collection).getUnderlyingElements();
        }

        @SuppressWarnings("unchecked")
        final
        boolean ret = list.addAll(index, collection);
        // This is incremented even when the collection was empty and nothing was added.
        modCount++;
        return ret;
    }

    @Override
    public void clear() {
        list.clear();
        modCount++;
    }

    public static String asString(final Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof EmptyBytes) {
            return ((EmptyBytes) o).toStringUtf8();
        } else {
            // Any slot that is neither a String nor an EmptyBytes is cast to byte[], so any other
            // type fails with ClassCastException.
            return Utf8Codec.toStringUtf8((byte[]) o);
        }
    }

    public static EmptyBytes asByteString(final Object o) {
        if (o instanceof EmptyBytes) {
            return (EmptyBytes) o;
        } else if (o instanceof String) {
            return EmptyBytes.copyFromUtf8((String) o);
        } else {
            return EmptyBytes.copyFrom((byte[]) o);
        }
    }
}
