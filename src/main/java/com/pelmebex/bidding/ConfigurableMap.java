/*
 * Map wrapper that hands its initial data and a storage mode, stable or live, to MapBase, while
 * each concrete variant decides what kind of map a copy becomes: HashVariant copies into a HashMap
 * and LinkedVariant into a LinkedHashMap. The Builder gathers entries and a mode, then builds
 * either variant from them. The static factories all start from a fresh builder in its default
 * STABLE mode; the Live ones build the linked variant and the Stable ones the hash variant, so
 * those names pick the map type, not the mode.
 */
package com.pelmebex.bidding;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ConfigurableMap<K, V> extends MapBase<K, V, Map<K, V>> {

    public static final long serialVersionUID1 = 7935514534647505917L;

    public static class HashVariant<K,V> extends ConfigurableMap<K,V> {

        public static final long serialVersionUID2 = 5221824943734164497L;

        public HashVariant(Map<? extends K, ? extends V> data, Storage.Mode mode) {
            super(data, mode);
        }

        @Override
        public <N extends Map<? extends K, ? extends V>> Map<K, V> copyOf(N value) {
            // Copies into a HashMap, so a copy has no defined iteration order.
            return new HashMap<>(value);
        }
    }

    public static class LinkedVariant<K,V> extends ConfigurableMap<K,V> {

        public static final long serialVersionUID3 = -8659999465009072124L;

        public LinkedVariant(Map<? extends K, ? extends V> data, Storage.Mode mode) {
            super(data, mode);
        }

        @Override
        public <N extends Map<? extends K, ? extends V>> Map<K, V> copyOf(N value) {
            // Copies into a LinkedHashMap, which keeps the source map's iteration order.
            return new LinkedHashMap<>(value);
        }
    }

    public static class Builder<K,V> {

        public Storage.Mode mode;
        public final Map<K, V> entries;

        public Builder(){
            // Mode stays STABLE unless live() is called before building.
            this.mode = Storage.Mode.STABLE;
            // Entries gather in a HashMap, so any order they arrived in is lost before either
            // variant is built; a repeated key keeps the last value put.
            this.entries = new HashMap<>();
        }

        public ConfigurableMap.Builder<K,V> stable(){
            this.mode = Storage.Mode.STABLE;
            return this;
        }

        public ConfigurableMap<K,V> buildLinked(){
            // Both build methods pass this same entries map, so building twice from one builder
            // gives both results the same source map.
            return new LinkedVariant<>(this.entries, this.mode);
        }

        public ConfigurableMap<K,V> buildHash(){
            return new HashVariant<>(this.entries, this.mode);
        }

        public ConfigurableMap.Builder<K,V> live(){
            this.mode = Storage.Mode.LIVE;
            return this;
        }

        public ConfigurableMap.Builder<K,V> putAll(Map<? extends K, ? extends V> data){
            this.entries.putAll(data);
            return this;
        }
    }

    public ConfigurableMap(Map<? extends K, ? extends V> data){
        // Constructors without a mode default to LIVE, unlike the Builder, which defaults to
        // STABLE.
        this(data, Storage.Mode.LIVE);
    }

    public ConfigurableMap(Map<? extends K, ? extends V> data, Storage.Mode mode){
        super(data, mode);
    }

    public ConfigurableMap(){
       // Starts from Collections.emptyMap(), so MapBase receives no entries.
       this(Collections.emptyMap(), Storage.Mode.LIVE);
    }

    public ConfigurableMap ( Storage.Mode mode){
        this(Collections.emptyMap(), mode);
    }


    @Override
    public abstract <N extends Map<? extends K, ? extends V>> Map<K,V> copyOf(N value);

    public static <K, V> ConfigurableMap.Builder<K,V> builder() {
        return new Builder<K, V>();
    }

    public static <K, V> ConfigurableMap<K, V> createStable(){
        return ConfigurableMap.<K,V>builder().buildHash();
    }

    public static <K, V> ConfigurableMap<K, V> fromStableMap(Map<? extends K, ? extends V> data){
        return ConfigurableMap.<K,V>builder().putAll(data).buildHash();
    }

    public static <K, V> ConfigurableMap<K, V> createLive(){
        // Example: createStable and createLive both end with mode STABLE and differ only in
        // building HashVariant versus LinkedVariant.
        return ConfigurableMap.<K,V>builder().buildLinked();
    }

    public static <K, V> ConfigurableMap<K, V> fromLiveMap(Map<? extends K, ? extends V> data){
        return ConfigurableMap.<K,V>builder().putAll(data).buildLinked();
    }


}
