/*
 * Turns one follow-links flag into the option forms that java.nio.file calls take: a LinkOption
 * array for single-path calls and a FileVisitOption set for tree walks, each returned as a shared
 * constant.
 */
package com.pelmebex.bidding;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class FileOptions {
    @NotNull
    public static final LinkOption[] NOFOLLOW_OPTIONS = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
    @NotNull
    public static final LinkOption[] FOLLOW_OPTIONS = new LinkOption[]{};
    @NotNull
    public static final Set<FileVisitOption> EMPTY_VISIT_OPTIONS = EmptySetFactory.emptySet();
    @NotNull
    public static final Set<FileVisitOption> FOLLOW_VISIT_OPTIONS = SetFactory.setOf(FileVisitOption.FOLLOW_LINKS);

    @NotNull
    public static final FileOptions INSTANCE = new FileOptions();


    private FileOptions() {
    }

    @NotNull
    public final Set<FileVisitOption> visitOptions(boolean followLinks) {
        return followLinks ? FOLLOW_VISIT_OPTIONS : EMPTY_VISIT_OPTIONS;
    }

    @NotNull
    public final LinkOption[] linkOptions(boolean followLinks) {
        // NIO follows links unless NOFOLLOW_LINKS is passed, so following maps to the empty array.
        return followLinks ? FOLLOW_OPTIONS : NOFOLLOW_OPTIONS;
    }
}
