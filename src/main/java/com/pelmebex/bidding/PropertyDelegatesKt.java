/*
 * Kotlin property-delegate operators exposed to Java callers. Each setValue and getValue checks
 * that the receiver and the property metadata are non-null, then forwards to the receiver's set or
 * get. The receiver-based variants pass thisRef through to the receiver. The plain value-property
 * variants accept thisRef only to match the delegate signature and ignore it.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class PropertyDelegatesKt {
    @SinceKotlin(version = "1.4")
    @InlineOnly
    public static final <T, V> void setValue(MutableProperty<T, V> receiver, T thisRef, KProperty<?> property, V v) {
        // Only the receiver and the property are checked, so thisRef and the new value may be
        // null.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        receiver.set(thisRef, v);
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    public static final <V> void setValue(MutableValueProperty<V> receiver, Object thisRef, KProperty<?> property, V v) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // thisRef is not used here, because this property kind holds a single value that does not
        // depend on an owner.
        receiver.set(v);
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    public static final <T, V> V getValue(PropertyGetterWithReceiver<T, ? extends V> receiver, T thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // The delegate's result is returned directly, with no null check on the value.
        return receiver.get(thisRef);
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    public static final <V> V getValue(ValueProperty<? extends V> receiver, Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return receiver.get();
    }
}
