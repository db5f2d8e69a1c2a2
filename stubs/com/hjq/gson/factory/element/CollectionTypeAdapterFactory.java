// Stand-in for GsonFactory (com.github.getActivity:GsonFactory, not served), handing on to Gson's own factory: com.hjq.gson.factory.element.CollectionTypeAdapterFactory.
package com.hjq.gson.factory.element;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

public class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.delegate = new com.google.gson.internal.bind.CollectionTypeAdapterFactory(constructorConstructor);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return delegate.create(gson, typeToken);
    }
}
