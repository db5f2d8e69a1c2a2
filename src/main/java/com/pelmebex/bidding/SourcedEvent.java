/*
 * Interface for events that give a non-null MediaSource and also extend ClassDescriptorSet.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface SourcedEvent extends ClassDescriptorSet {
    @NotNull
    MediaSource getSource();
}
