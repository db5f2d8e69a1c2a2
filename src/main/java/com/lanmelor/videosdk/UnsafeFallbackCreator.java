/*
 * Gson object constructor that first asks a `ReflectiveConstructor` for an instance. Only when
 * that returns null does it allocate one through Gson's `UnsafeAllocator`, which skips every
 * constructor.
 */
package com.lanmelor.videosdk;

import com.google.gson.Gson;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

/**
 * 先通过 {@link ReflectiveConstructor} 创建实例，失败时回退到 {@link UnsafeAllocator}
 */
public final class UnsafeFallbackCreator<T> implements ObjectConstructor<T> {
    public final Class<? super T> type;
    public final ObjectConstructor<T> delegate;

    /**
     * @param constructorFactory 类型构造工厂
     * @param gson               Gson 解析引擎
     * @param type               要处理的类型
     */
    public UnsafeFallbackCreator(ConstructorFactory constructorFactory, Gson gson, Class<? super T> type) {
        this.type = type;
        this.delegate = new ReflectiveConstructor<T>(constructorFactory, gson, type);
    }

    @Override
    public T construct() {
        // 先尝试通过 ReflectiveConstructor 创建实例
        T result = delegate.construct();
        // A null from the delegate is the signal to fall back; any non-null result is returned as
        // is.
        if (result != null) {
            return result;
        }

        try {
            //noinspection unchecked
            return (T) UnsafeAllocator.INSTANCE.newInstance(type);
        } catch (Exception e) {
            // Any allocation failure is wrapped in an unchecked exception that names the type and
            // keeps the cause.
            throw new RuntimeException("Unable to create instance of " + type + ". " + "Registering an " +
                    "InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may" +
                    " fix this problem.", e);
        }
    }
}
