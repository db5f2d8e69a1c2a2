/*
 * Helpers for object arrays used as backing storage: they clear a range, resize a copy, create an
 * empty array, and compute toString, hashCode and content equality over a slice given by offset
 * and length. The Unchecked variants take raw Object arrays and forward them to the generic
 * versions.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ArrayUtilsKt {
    /**
     * Nulls the indices from i up to but not including toIndex.
     */
    public static final <E> void fillNulls(@NotNull E[] eArr, int i, int toIndex) {
        Intrinsics.checkNotNullParameter(eArr, "<this>");
        while (i < toIndex) {
            setNullAt(eArr, i);
            i++;
        }
    }

    public static final <E> void setNullAt(@NotNull E[] eArr, int i) {
        eArr[i] = null;
    }

    @NotNull
    public static final <T> T[] copyOfLength(@NotNull T[] tArr, int i) {
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        // Arrays.copyOf truncates when i is smaller than the current length and pads with nulls
        // when it is larger.
        return Arrays.copyOf(tArr, i);
    }

    @NotNull
    public static final <E> E[] newNullArray(int i) {
        if (i >= 0) {
            // A capacity of zero is allowed and gives an empty array; the runtime type of the
            // array is Object[] whatever E is.
            return (E[]) new Object[i];
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    public static final String subarrayToStringUnchecked(Object[] objArr, int i, int length, Collection collection) {
        return subarrayToString(objArr, i, length, collection);
    }

    public static final <T> String subarrayToString(T[] tArr, int i, int length, Collection<? extends T> this_subarrayToString) {
        // length is a count from offset i, not an end index. The capacity allows about 3 chars per
        // element plus the brackets, so 4 elements gives 14.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < length; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            T t = tArr[i + i3];
            // Compared by identity so that a collection holding itself prints a marker instead of
            // calling its own toString again.
            if (t == this_subarrayToString) {
                sb.append("(this Collection)");
            } else {
                sb.append(t);
            }
        }
        sb.append("]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static final int subarrayHashCodeUnchecked(Object[] objArr, int i, int length) {
        return subarrayHashCode(objArr, i, length);
    }

    public static final <T> int subarrayHashCode(T[] tArr, int i, int length) {
        int hash = 1;
        for (int i4 = 0; i4 < length; i4++) {
            T t = tArr[i + i4];
            // Uses the List.hashCode scheme; for the elements null and one with hash 5, the value
            // goes from 1 to 31 and then to 31*31+5 = 966.
            hash = (hash * 31) + (t != null ? t.hashCode() : 0);
        }
        return hash;
    }

    public static final boolean subarrayContentEqualsUnchecked(Object[] objArr, int i, int length, List list) {
        return subarrayContentEquals(objArr, i, length, list);
    }

    public static final <T> boolean subarrayContentEquals(T[] tArr, int i, int length, List<?> list) {
        // A length that differs from the list size fails at once; otherwise the elements are
        // compared in pairs with null-safe equality.
        if (length != list.size()) {
            return false;
        }
        for (int i3 = 0; i3 < length; i3++) {
            if (!Intrinsics.areEqual(tArr[i + i3], list.get(i3))) {
                return false;
            }
        }
        return true;
    }
}
