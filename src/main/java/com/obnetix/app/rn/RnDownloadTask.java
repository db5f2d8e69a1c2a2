/*
 * Keeps the React Native bundle zip and its unpacked resource directory up to date. execute first
 * makes sure a bundle is unpacked, copying the zip shipped in assets when the RN directory is
 * absent. If the zip file is missing, it starts a download. Otherwise it requests an MD5: the
 * received value goes to onMd5Received, and a failed request starts the download.
 */
package com.obnetix.app.rn;

import android.content.res.AssetManager;

import com.bytedance.labcv.effect.FileUtils;
import com.obnetix.app.base.SquareApp;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.ZipDownloader;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class RnDownloadTask extends ZipDownloader {
    @NotNull
    public final String downloadUrl2;

    /**
     * The same URL is passed to the downloader and kept in downloadUrl2 for the analytics event.
     */
    public RnDownloadTask(@NotNull final String downloadUrl) {
        super(downloadUrl, ReactNativeFiles.getZipFile(), ReactNativeFiles.getResourceDirInstance());
        this.downloadUrl2 = downloadUrl;
    }

    public final void ensureBundleReady() {
        // On the first run there is no RN directory yet, so the bundled "android_rn.zip" asset is
        // copied to the zip path and unzipped before any network access.
        if (!ReactNativeFiles.getRnDirInstance().exists()) {
            try {
                final AssetManager assets = SquareApp.Companion.getInstance().getAssets();
                final String absolutePath = ReactNativeFiles.getZipFile().getAbsolutePath();
                FileUtils.copyAssets(assets, "android_rn.zip", absolutePath);
                unzip();
            } catch (Exception t) {
                // Copy or unzip failures are only logged, and execute continues with the download
                // checks.
                Logger2.errorThrowable(t);
            }
        } else {
            // If the directory exists but was never unpacked, the existing zip is unzipped again.
            if (hasUnzippedFiles()) {
                return;
            }
            unzip();
        }
    }

    /**
     * Returns true only when a download was started, which tells execute to skip the MD5 check.
     */
    public final boolean startDownloadIfMissing() {
        if (!getZipFile().exists()) {
            Analytics.logDirectDownload("RNDownloadDirectly", "url", downloadUrl2);
            startDownload();
            return true;
        }
        return false;
    }

    @Override
    public void execute() {
        ensureBundleReady();
        if (!startDownloadIfMissing()) {
            // Both lambdas return Unit.INSTANCE because the downloader expects Kotlin function
            // types.
            requestMd5(s -> {
                onMd5Received(s);
                return Unit.INSTANCE;
            }, () -> {
                startDownload();
                return Unit.INSTANCE;
            });
        }
    }
}
