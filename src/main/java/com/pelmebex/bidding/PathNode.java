/*
 * Node in a walk over paths that links a Path to an optional value and an optional parent node, so
 * following parents leads back to a node with none. Only the path is checked for null at
 * construction. The iterator of PathNodes can be set after construction and is the only mutable
 * field.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.nio.file.Path;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathNode {
    @NotNull
    public final Path path;
    @Nullable
    public final PathNode parent;
    @Nullable
    public final Object value;
    @Nullable
    public Iterator<PathNode> iterator;

    public PathNode(@NotNull Path p, @Nullable Object v, @Nullable PathNode pr) {
        super();
        // Throws with the name "path" if p is null; value and parent may be null, and a null
        // parent marks a node with no parent.
        Intrinsics.checkNotNullParameter(p, "path");
        this.path = p;
        this.value = v;
        this.parent = pr;
    }

    public final void setIterator(@Nullable  Iterator<PathNode> i) {
        iterator = i;
    }

    @NotNull
    public final Path getPath() {
        return path;
    }
    @Nullable
    public final PathNode getParent() {
        return parent;
    }
    @Nullable
    public final Object getValue() {
        return value;
    }

    @Nullable
    public final Iterator<PathNode> getIterator() {
        return iterator;
    }
}
