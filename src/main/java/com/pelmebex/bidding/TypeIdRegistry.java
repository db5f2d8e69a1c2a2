/*
 * Hands out integer ids keyed by qualified type name, stored in a concurrent map and drawn from a
 * shared counter starting at zero. Subclasses decide in allocate how a key is looked up or
 * inserted, and getId supplies a factory that takes the next counter value. Type-based lookups
 * reduce to the qualified name, so types sharing a name share an id.
 */
package com.pelmebex.bidding;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class TypeIdRegistry<K, V> {
   @NotNull
   public final ConcurrentHashMap<String, Integer> idPerType = new ConcurrentHashMap<>();
   @NotNull
   public final AtomicInteger counter = new AtomicInteger(0);

   @NotNull
   public final Collection<Integer> getIds() {
      Collection<Integer> ids = this.idPerType.values();
      return ids;
   }

   public final int getId(@NotNull String keyQualifiedName) {
      return this.allocate(this.idPerType, keyQualifiedName, new Function1<String, Integer>() {
         @Override
         @NotNull
         public final Integer invoke(@NotNull String it) {
            // Returns the current counter value and advances it, so the first id handed out is 0.
            return TypeIdRegistry.this.counter.getAndIncrement();
         }
      });
   }

   public final <T extends K> int getIdOfType(@NotNull MutablePropertyMarker<T> kClass) {
      String qualifiedName = kClass.getQualifiedName();
      return this.getId(qualifiedName);
   }

   @NotNull
   public final <T extends V, KK extends K> IdHolder<K, V, T> getIdHolder(@NotNull MutablePropertyMarker<KK> kClass) {
      return new IdHolder<>(this.getIdOfType(kClass));
   }

   public abstract int allocate(@NotNull ConcurrentHashMap<String, Integer> idPerType, @NotNull String key, @NotNull Function1<? super String, Integer> idFactory);
}
