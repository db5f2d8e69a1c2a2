/*
 * Declares a single callback that takes a source path, a target path and an overwrite flag, and
 * returns a CopyResult for that copy.
 */
package com.pelmebex.bidding;

import java.nio.file.Path;

import kotlin.SinceKotlin;
import kotlin.io.path.ExperimentalPathApi;

import org.jetbrains.annotations.NotNull;

@ExperimentalPathApi
@SinceKotlin(version = "1.8")
public interface CopyErrorHandler {
    @NotNull
    CopyResult handle(@NotNull Path source, @NotNull Path target, boolean overwrite);
}
