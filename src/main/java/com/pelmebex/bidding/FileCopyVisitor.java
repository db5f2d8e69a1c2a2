/*
 * Copies one source path to a target path as a single step of a copy, and skips the copy when both
 * are directories, so an existing target directory is kept rather than replaced. The private
 * constructor makes INSTANCE the only instance. FileOptions turns the followLinks flag into
 * LinkOption values, which are used both for the source directory check and for the copy. Any
 * failure, checked or not, is rethrown as is and not wrapped.
 */
package com.pelmebex.bidding;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Arrays;

import kotlin.io.path.ExperimentalPathApi;

import org.jetbrains.annotations.NotNull;

@ExperimentalPathApi
public final class FileCopyVisitor implements CopyErrorHandler {
    @NotNull
    public static final FileCopyVisitor INSTANCE = new FileCopyVisitor();

    private FileCopyVisitor() {
    }

    @Override
    @NotNull
    public CopyResult handle(@NotNull Path path, @NotNull Path target, boolean followLinks) {
        try {
            LinkOption[] linkOptions = FileOptions.INSTANCE.linkOptions(followLinks);
            // The target is always checked with NOFOLLOW_LINKS, whatever followLinks says, so a
            // symbolic link at the target that points to a directory is not treated as an existing
            // directory.
            LinkOption[] optionsCopy = Arrays.copyOf(linkOptions, linkOptions.length);
            // A directory that already exists at the target is kept; anything else is copied
            if (!Files.isDirectory(path, Arrays.copyOf(optionsCopy, optionsCopy.length)) || !Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
                CopyOption[] copyOptions = Arrays.copyOf(linkOptions, linkOptions.length);
                // No REPLACE_EXISTING option is passed, so an existing non-directory target makes
                // Files.copy throw FileAlreadyExistsException.
                Files.copy(path, target, Arrays.copyOf(copyOptions, copyOptions.length));
            }
            return CopyResult.CONTINUE;
        } catch (Throwable thrown) {
            // The caught exception leaves this method unchanged, so callers may receive a checked
            // IOException that the signature does not declare.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
