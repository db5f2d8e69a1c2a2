/*
 * Refines type descriptors through a KotlinTypeRefiner and exposes a shared capability key named
 * "KotlinTypeRefiner".
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TypeRefinerKt {

    @NotNull
    public static final CapabilityKey<ValueHolder<RefinerSupport>> typeRefinerKey =  new CapabilityKey<>("KotlinTypeRefiner");

    @NotNull
    public static final  List<TypeDescriptor> refineTypes(@NotNull KotlinTypeRefiner refiner, @NotNull Iterable<? extends TypeDescriptor> types) {
        Intrinsics.checkNotNullParameter(refiner, "<this>");
        Intrinsics.checkNotNullParameter(types, "types");
        // The initial capacity comes from collectionSizeOrDefault, which is given 10 as its
        // fallback. It is only a sizing hint, and the list grows if needed.
        ArrayList<TypeDescriptor> list = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(types, 10));
        Iterator<? extends TypeDescriptor> it = types.iterator();
        while(it.hasNext()){
            list.add(refiner.refineType(it.next()));
        }
        return list;
    }

    @NotNull
    public static final CapabilityKey<ValueHolder<RefinerSupport>> getTypeRefinerKey() {
        return typeRefinerKey;
    }
}
