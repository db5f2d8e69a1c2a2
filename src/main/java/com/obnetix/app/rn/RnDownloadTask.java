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

    public RnDownloadTask(@NotNull final String downloadUrl) {
        super(downloadUrl, ReactNativeFiles.helper.getRnDirInstance(), ReactNativeFiles.helper.getResourceDirInstance());
        this.downloadUrl2 = downloadUrl;
    }

    public final void ensureBundleReady() {
        if (!ReactNativeFiles.helper.getPackageDir().exists()) {
            try {
                final AssetManager assets = SquareApp.Companion.getInstance().getAssets();
                final String absolutePath = ReactNativeFiles.helper.getAssetZipTarget().getAbsolutePath();
                FileUtils.copyAssets(assets, "android_rn.zip", absolutePath);
                unzip();
            } catch (Exception t) {
                Logger2.errorThrowable(t);
            }
        } else {
            if (hasUnzippedFiles()) {
                return;
            }
            unzip();
        }
    }

    public final boolean startDownloadIfMissing() {
        if (!getZipFile().exists()) {
            Analytics.logDirectDownload("RNDownloadDirectly", "url", downloadUrl2);
            downloadDirectly();
            return true;
        }
        return false;
    }

    @Override
    public void startDownload() {
        ensureBundleReady();
        if (!startDownloadIfMissing()) {
            download(s -> {
                handleResult(s);
                return Unit.INSTANCE;
            }, () -> {
                downloadDirectly();
                return Unit.INSTANCE;
            });
        }
    }
}
