/*
 * Download listener that, when the licence download completes, points
 * EffectLicenseHelper.licenceFilePath at the downloaded file and records an analytics event; the
 * other callbacks keep NoOpCallback's behaviour.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.labcv.core.license.EffectLicenseHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class LicenceDownloadCallback extends NoOpCallback {
   public final File file;

   public LicenceDownloadCallback(File file) {
      super();
      this.file = file;
   }

   @Override
   public void onComplete(@NotNull BaseDownloadTask task) {
      Intrinsics.checkNotNullParameter(task, "task");
      // Replaces whatever path checkLicence or LicenceFileSetter set earlier.
      EffectLicenseHelper.licenceFilePath = this.file.getAbsolutePath();
      Analytics.trackEvent("BytedEffectLicenceDownloadCompleted");
   }
}
