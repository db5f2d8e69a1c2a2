/*
 * A named visibility level with a public-API flag. normalize returns this instance unless a
 * subclass overrides it, and ordering against another level is handled by the shared Visibilities
 * instance.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Visibility {
    @NotNull
    public final  String name;
    public final  boolean publicApi;
    public Visibility(@NotNull String name, boolean publicApi) {
        this.name = name;
        this.publicApi = publicApi;
    }

    @NotNull
    public Visibility normalize(){
        return this;
    }

    public final boolean isPublicApi(){
        return publicApi;
    }

    @NotNull
    public String getName(){
        return name;
    }

    @Nullable
    public Integer compareVisibility(@NotNull Visibility visibility){
        return Visibilities.INSTANCE.compare(this,visibility);
    }

    @NotNull
    @Override
    public final String toString(){
        return getName();
    }
}
