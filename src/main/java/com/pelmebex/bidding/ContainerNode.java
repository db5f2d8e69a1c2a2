/*
 * Describes a tree node that can be enabled or disabled, has a name and a title, lists its child
 * markers and may have a parent.
 */
package com.pelmebex.bidding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContainerNode extends AudioMessageMarker {
    boolean isEnabled();

    @NotNull
    String getName();

    @NotNull
    String getTitle();

    @NotNull
    List<AudioMessageMarker> getChildren();

    @Nullable
    ParentNode getParent();
}
