/*
 * Callback that receives a non-null call result together with an integer status code.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface ResultCallback {
  void onResult(@NonNull CallResult result, int statusCode);
}
