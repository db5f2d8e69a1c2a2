package com.pelmebex.bidding;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Finds the newest file in a folder and hands it to a callback.
 */
public final class FileLocator {

    @NotNull
    public static final FileLocator INSTANCE = new FileLocator();

    private FileLocator() {
    }

    /**
     * Nothing is handed over when the folder is missing, cannot be listed or holds no file.
     */
    public final void locate(@NotNull File dir, @NotNull Function1<? super File, ?> onFound) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        File newest = null;
        for (File file : files) {
            if (file.isFile() && (newest == null || file.lastModified() > newest.lastModified())) {
                newest = file;
            }
        }
        if (newest != null) {
            onFound.invoke(newest);
        }
    }
}
