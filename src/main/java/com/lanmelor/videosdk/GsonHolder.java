/*
 * Builds and caches one shared `Gson` for the SDK. It registers custom adapters for strings,
 * booleans and the numeric primitives with their boxes, and adapters for org.json objects and
 * arrays. Collection, reflective and map factories share one `ConstructorFactory`. The static
 * creators, filters, custom factories and number strategy are read only when the builder is
 * created. So they must be filled in before the first `getGson` call; later changes don't reach
 * the cached instance.
 */
package com.lanmelor.videosdk;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.hjq.gson.factory.element.CollectionTypeAdapterFactory;
import com.hjq.gson.factory.element.MapTypeAdapterFactory;
import com.hjq.gson.factory.element.ReflectiveTypeAdapterFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class GsonHolder {

    /**
     * Instance creators and reflection filters handed to the shared `ConstructorFactory` each time
     * a builder is made.
     */
    public static final HashMap instanceCreators = new HashMap<>(0);
    /**
     * Extra factories, registered after every built-in factory.
     */
    public static final List<TypeAdapterFactory> customFactories = new ArrayList<>();
    public static final List reflectionFilters = new ArrayList<>();
    /**
     * Applied only when non-null, so setting this to null leaves Gson's own object-to-number
     * strategy in place.
     */
    public static ToNumberStrategy objectToNumberStrategy = new NumberStrategy();

    /**
     * Volatile, so the double-checked lazy init in `getGson` publishes a fully built instance to
     * other threads.
     */
    public static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonHolder.class) {
                // 进行双重判空，防止出现线程安全问题
                if (gson != null) {
                    return gson;
                }

                // Building under the class lock means concurrent first callers create the instance
                // only once.
                GsonBuilder gsonBuilder = createGsonBuilder();
                gson = gsonBuilder.create();
            }
        }
        return gson;
    }

    public static GsonBuilder createGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // One constructor factory serves the collection, reflective and map factories below, so
        // they all use the same creators and filters.
        ConstructorFactory constructorFactory = new ConstructorFactory(
                instanceCreators,
                true,
                reflectionFilters);

        if (objectToNumberStrategy != null) {
            gsonBuilder.setObjectToNumberStrategy(objectToNumberStrategy);
        }

        // `BigDecimal` keeps Gson's stock adapter; the strings, booleans, the other numbers and
        // the org.json types get this package's adapters.
        gsonBuilder.registerTypeAdapterFactory(
                        TypeAdapters.newFactory(String.class, new StringTypeAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, new LongTypeAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, new FloatTypeAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, new DoubleTypeAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(BigDecimal.class, TypeAdapters.BIG_DECIMAL))
                .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(constructorFactory))
                .registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(constructorFactory, FieldNamingPolicy.IDENTITY, Excluder.DEFAULT))
                .registerTypeAdapterFactory(new MapTypeAdapterFactory(constructorFactory, false))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(JSONObject.class, new JsonObjectTypeAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(JSONArray.class, new JsonArrayTypeAdapter()));

        // Each custom factory is registered as it stands, in list order, after the built-ins.
        for (TypeAdapterFactory factory : customFactories) {
            gsonBuilder.registerTypeAdapterFactory(factory);
        }

        return gsonBuilder;
    }

    public static GsonConfig getConfig() {
        return null;
    }
}
