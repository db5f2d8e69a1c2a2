/*
 * Opens a classpath resource as a stream with URL caching switched off, so the connection is not
 * shared with a cached one. It returns null when the resource is missing, and any exception,
 * checked or not, propagates without wrapping.
 */
package com.pelmebex.bidding;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceLoader3 {
   @Nullable
   public final InputStream openResource(@NotNull String path) {
      try {
         ClassLoader classLoader = ResourceLoader3.class.getClassLoader();
         // A null class loader means the bootstrap loader loaded this class, so the system loader
         // is asked instead.
         if (classLoader == null) {
            return ClassLoader.getSystemResourceAsStream(path);
         }
         URL resource = classLoader.getResource(path);
         if (resource == null) {
            return null;
         }
         URLConnection connection = resource.openConnection();
         connection.setUseCaches(false);
         return connection.getInputStream();
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw here only lets the method end without a return
         // value.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
