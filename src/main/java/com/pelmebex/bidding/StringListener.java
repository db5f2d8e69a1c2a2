/*
 * Callback that receives one non-null string result through onResult.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface StringListener {

	void onResult(@NotNull String result);
}
