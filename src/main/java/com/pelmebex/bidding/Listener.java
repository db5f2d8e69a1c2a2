/*
 * Callback receiving a ya9 list and an integer offset through notifyChange.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface Listener {

    void notifyChange(@NotNull ya9<?> chartChunkList, int offset);

}
