/*
 * Declares a count and current position that callers can read, a PageListener they can register,
 * and a way to set the selected position along with a boolean flag.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface Controller {
    int getCount();

    int getPosition();

    void setListener(@NotNull final PageListener listener);

    void setSelected(final int position, final boolean triggerSelect);
}
