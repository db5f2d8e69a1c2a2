/*
 * Cancellation handler that resumes its stored continuation with a successful UnitValue, whatever
 * the cause.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Resumes the waiting continuation when cancelled.
public final class ResumeOnCancel extends CancellationHandler {
    @NotNull
    public final ResumableCallback<UnitValue> continuation;

    @Override
    public void onCancellation (  @Nullable Throwable cause) {
                       continuation.resumeWith(ClassLoaderProbe.success(UnitValue.INSTANCE));
           }

    public ResumeOnCancel(@NotNull ResumableCallback<? super UnitValue> rk) {
        super();
        
        
                // An unchecked cast narrows the wildcard so resumeWith accepts a UnitValue result.
                this.continuation = (ResumableCallback<UnitValue>) rk;
           }

    @Override
    public Object invoke(Object obj) {
                // obj must be null or a Throwable; anything else throws ClassCastException.
                onCancellation((Throwable) obj);
          return UnitValue.INSTANCE;
         }
}
