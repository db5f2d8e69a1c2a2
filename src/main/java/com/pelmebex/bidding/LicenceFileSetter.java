/*
 * Singleton one-argument Kotlin function that stores the absolute path of the File it receives in
 * EffectLicenseHelper.licenceFilePath; BytedEffectLicenseManager passes it to FileLocator.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.labcv.core.license.EffectLicenseHelper;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class LicenceFileSetter extends Lambda implements Function1 {
   public static final LicenceFileSetter INSTANCE = new LicenceFileSetter();

   public LicenceFileSetter() {
      super(1);
   }

   public final void setLicenceFilePath(@NotNull File it) {
      Intrinsics.checkNotNullParameter(it, "it");
      EffectLicenseHelper.licenceFilePath = it.getAbsolutePath();
   }

   @Override
   public Object invoke(Object o) {
      // The untyped entry point casts to File, so a non-File argument throws ClassCastException
      // and a null one fails the parameter check; it always returns Unit.
      setLicenceFilePath((File) o);
      return Unit.INSTANCE;
   }
}
