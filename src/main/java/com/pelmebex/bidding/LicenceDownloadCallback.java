package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.labcv.core.license.EffectLicenseHelper;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class LicenceDownloadCallback extends DownloadListener {
   public final File file;

   public LicenceDownloadCallback(File file) {
      super();
      this.file = file;
   }

   @Override
   public void onTaskCompleted(@NotNull DownloadTask task) {
      Intrinsics.checkNotNullParameter(task, "task");
      // The licence path moves to the downloaded file only once the download completes. Until then
      // the earlier path stays in effect.
      EffectLicenseHelper.licenceFilePath = this.file.getAbsolutePath();
      Analytics.trackEvent("BytedEffectLicenceDownloadCompleted");
   }
}
