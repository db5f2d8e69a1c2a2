/*
 * Singleton converter that casts its argument to TypeRef and returns IterableHelper.iterate of it.
 */
package com.pelmebex.bidding;

public class IterableProvider implements Converters.Converter2
{

    public static final IterableProvider INSTANCE = new IterableProvider();

    @Override
    public Iterable getIterable(Object object) {
        return IterableHelper.iterate((TypeRef) object);
    }
}
