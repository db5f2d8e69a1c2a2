/*
 * Wraps a list of BSON values so it is both a BsonValue of type ARRAY and a mutable
 * java.util.List, and every list operation is passed on to the one values list. Calls that change
 * the array go straight to that list. Most read calls go through the unmodifiable view from
 * getValues, which shows the same contents. The two-argument constructor decides whether that list
 * is a private copy or the caller's own list. clone builds a fresh ArrayList-backed array and
 * copies nested documents, arrays, scoped JavaScript and binary values, so the copy can change
 * without touching the source.
 */
package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class BsonArray extends BsonValue implements List<BsonValue>, Cloneable {
    /**
     * Backing store for every read and write. It is public and final, so outside code can change
     * its contents but never replace the list.
     */
    public final List<BsonValue> values;

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * show here.
     */
    public BsonArray(List<? extends BsonValue> values) {
        this(values, true);
    }

    public static BsonArray fromJson(final String json) {
        BsonParser parser = new BsonParser();
        // Parses the whole JSON text with the default registry of the shared ReadContext; parser
        // errors are not caught here.
        BsonArray result = parser.parse(new JsonStringReader(json), ReadContext.getInstance().getDefaultRegistry());
        return result;
    }

    /**
     * Returns a read-only view of the same list, not a copy: later writes through add or set show
     * through it, but writing through the view throws UnsupportedOperationException.
     */
    public List<BsonValue> getValues() {
        return Collections.unmodifiableList(values);
    }

    @Override
    public BsonValue get(final int index) {
        return getValues().get(index);
    }

    @Override
    public BsonArray clone() {
        // Starts from the no-argument constructor, so the clone owns a new ArrayList even when
        // this array shares a caller's list.
        BsonArray clone = new BsonArray();
        for (BsonValue value : this) {
            switch (value.getBsonType()) {
                case DOCUMENT:
                    clone.add(value.asDocument().clone());
                    break;
                case ARRAY:
                    clone.add(value.asArray().clone());
                    break;
                case JAVASCRIPT_WITH_SCOPE:
                    clone.add(BsonJavaScriptWithScope.clone(value.asJavaScriptWithScope()));
                    break;
                case BINARY:
                    clone.add(BsonBinary.clone(value.asBinary()));
                    break;
                // Values of any other type are added as the same instance, so the clone and this
                // array share them.
                default:
                    clone.add(value);
            }
        }
        return clone;
    }

    @Override
    public boolean add(final BsonValue bsonValue) {
        return values.add(bsonValue);
    }

    @Override
    public void add(int index, BsonValue element) {
        values.add(index, element);
    }

    @Override
    public BsonType getBsonType() {
        return BsonType.ARRAY;
    }

    @Override
    public BsonValue set(int index, BsonValue element) {
        return values.set(index, element);
    }

    @Override
    public BsonValue remove(int index) {
        return values.remove(index);
    }

    @Override
    public boolean addAll(Collection<? extends BsonValue> c) {
        return values.addAll(c);
    }

    @Override
    public void clear() {
        values.clear();
    }

    @Override
    public boolean contains(final Object o) {
        return getValues().contains(o);
    }

    @Override
    public boolean containsAll(final Collection<?> c) {
        return getValues().containsAll(c);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BsonArray)) {
            return false;
        }

        BsonArray bsonArray = (BsonArray) o;

        // Equality and the hash below depend only on the elements in order, so two arrays with
        // equal elements are equal whatever list type backs each one.
        return getValues().equals(bsonArray.getValues());
    }

    @Override
    public int hashCode() {
        return getValues().hashCode();
    }

    @Override
    public int indexOf(final Object o) {
        return getValues().indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return getValues().isEmpty();
    }

    @Override
    public Iterator<BsonValue> iterator() {
        // Unlike the read methods, the iterators and subList return views of the backing list
        // itself, so remove or set through them changes this array.
        return values.iterator();
    }

    @Override
    public int lastIndexOf(final Object o) {
        return getValues().lastIndexOf(o);
    }

    @Override
    public ListIterator<BsonValue> listIterator() {
        return values.listIterator();
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        return values.removeAll(c);
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        return values.retainAll(c);
    }

    @Override
    public int size() {
        return getValues().size();
    }

    @Override
    public List<BsonValue> subList(final int fromIndex, final int toIndex) {
        return values.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return getValues().toArray();
    }

    @Override
    public String toString() {
        return "BsonArray{" +
                "values=" + values +
                '}';
    }

    public BsonArray() {
        this(new ArrayList<BsonValue>(), false);
    }

    @Override
    public boolean addAll(final int index, final Collection<? extends BsonValue> c) {
        return values.addAll(index, c);
    }

    @Override
    public ListIterator<BsonValue> listIterator(final int index) {
        return values.listIterator(index);
    }

    @Override
    public boolean remove(final Object o) {
        return values.remove(o);
    }

    @Override
    public <T> T[] toArray(final T[] a) {
        return getValues().toArray(a);
    }

    /**
     * Construct an instance with the given list of BsonValues
     *
     * @param values the list of BsonValues
     * @param clone  determines whether the given values list should be cloned or not
     */
    public BsonArray(final List<? extends BsonValue> values, final boolean clone) {
        // With clone false the given list is kept as is, so this array and the caller share one
        // list and a change through either side shows in the other. With true an ArrayList copy is
        // taken.
        if (clone) {
            this.values = new ArrayList<BsonValue>(values);
        } else {
            this.values = (List<BsonValue>) values;
        }
    }
}
