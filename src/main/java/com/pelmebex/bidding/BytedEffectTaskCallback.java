/*
 * AssetsCopyTask callback that supplies the application instance as its Context and does nothing
 * on copy start or finish, so the success flag is ignored.
 */
package com.pelmebex.bidding;

import android.content.Context;

import com.obnetix.app.base.SquareApp;

import org.jetbrains.annotations.NotNull;

public final class BytedEffectTaskCallback implements AssetsCopyTask.Callback {
   @Override
   @NotNull
   public Context getContext() {
      return SquareApp.Companion.getInstance();
   }

   @Override
   public void onCopyFinished(boolean success) {
   }

   @Override
   public void onCopyStarted() {
   }
}
