/*
 * Prepares effect assets and a licence file for EffectLicenseHelper. The constructor injects
 * squareService, re-injects it whenever the app component is reset, and derives the asset and
 * licence paths. checkLicence first points EffectLicenseHelper.licenceFilePath at a licence
 * already on disk, then in an Observable checks the bundled assets against an MD5 manifest and
 * starts extraction if any check fails. In doFinally it asks the server for a licence URL and
 * downloads it into the licence folder, where LicenceDownloadCallback updates the path again;
 * errors from the check go to LicenceLogger.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.labcv.core.license.EffectLicenseHelper;
import com.lanmelor.videosdk.NetworkUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.inject.qualifier.HeaderType;
import com.obnetix.app.model.data.toutiao.BytedEffectResourceResult;
import com.obnetix.app.request.http.SquareService;
import com.twmacinta.util.MD5;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class BytedEffectLicenseManager {

    /**
     * Used as a directory despite its .bundle name: it is created with mkdirs, listed, and used as
     * the parent of downloaded licences.
     */
    @NotNull
    public final File licenseBagFile;
    @NotNull
    public final String assetsDirPath;

    /**
     * Filled by field injection in the constructor; read it through getSquareService, which throws
     * if injection has not happened.
     */
    @Inject
    @HeaderType("base")
    public SquareService squareService;

    public BytedEffectLicenseManager() {
        AppComponentHolder.getAppComponent().injectBytedEffectLicenseManager(this);

        BytedEffectLicenseManager $tmp0 = this;
        AppComponentHolder.addListener(new AppComponentListener() {
            @Override
            public final void onReset() {
                reinject($tmp0);
            }
        });

        // getExternalFilesDir returns null when shared storage is unavailable, and the check below
        // then throws, so construction fails in that case.
        File dir = SquareApp.Companion.getInstance().getExternalFilesDir("assets");
        Intrinsics.checkNotNull(dir);
        // Example: for an external dir /x/files/assets this gives /x/files/assets/EffectAssets,
        // and the licence folder becomes /x/files/assets/EffectAssets/LicenseBag.bundle.
        assetsDirPath = dir.getAbsolutePath() + File.separator + "EffectAssets";
        licenseBagFile = new File(assetsDirPath, "LicenseBag.bundle");
    }

    public final void checkLicence() {
        // Creates the folder and any parents so the listing below can return an array.
        if (!licenseBagFile.exists()) {
            licenseBagFile.mkdirs();
        }
        File[] list = licenseBagFile.listFiles();
        // When the listing is null or empty, licenceFilePath is left as it was.
        if (list != null && list.length != 0) {
            File[] files = list;
            int count = list.length;

            int index;
            // Use the first file in the licence folder whose name does not match "_copy".
            search:
            {
                for (index = 0; index < count; ++index) {
                    File file = files[index];
                    String fileName = file.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                    // Example: with files a_copy.lic and b.lic, b.lic is chosen; listFiles gives
                    // no guaranteed order, so with several candidates the pick can vary.
                    if (!fileName.contains("_copy")) {
                        File aliveLicenceFile = file;
                        EffectLicenseHelper.licenceFilePath = aliveLicenceFile != null ? aliveLicenceFile.getAbsolutePath() : null;
                        break search;
                    }
                }

                // Reached only when every file name contains "_copy"; the helper's path is then
                // cleared.
                EffectLicenseHelper.licenceFilePath = null;
            }
        }

        BytedEffectLicenseManager $tmp0 = this;
        // The emitter body only calls onComplete, so the onNext consumer never receives a value;
        // IOException and JSONException thrown inside create reach the error handler.
        Observable<Object> source = Observable.create(emitter -> BytedEffectLicenseManager.checkLicence$lambda$0($tmp0, emitter));
        Observable composed = source.compose(RxTransformers.ioMain());
        // doFinally runs after completion or error, so the server fetch happens whether or not the
        // MD5 check succeeded.
        Observable observable = composed.doFinally(
                () -> BytedEffectLicenseManager.checkLicence$lambda$1($tmp0));
        Consumer<Object> onNext = (v) -> BytedEffectLicenseManager.checkLicence$lambda$2(v);
        Function1 onError = LicenceLogger.INSTANCE;
        observable.subscribe(onNext, (e) -> BytedEffectLicenseManager.checkLicence$lambda$3(onError, e));
    }

    public static final void checkLicence$lambda$0(BytedEffectLicenseManager this$0, ObservableEmitter it) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        boolean assetsIntegrated = this$0.verifyAssetsMd5();
            Analytics.trackEvent("BytedEffectCheckAssetsMd5",
                    "assetsIntegrated",
                    String.valueOf(assetsIntegrated));
            if (!assetsIntegrated) {
                this$0.extractEffectAssets();
            }
            it.onComplete();

    }

    public static final void checkLicence$lambda$1(BytedEffectLicenseManager this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.fetchLicenceFromServer();
    }

    public static final void checkLicence$lambda$2(Object p0) {
    }

    public static final void checkLicence$lambda$3(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public final void fetchLicenceFromServer() {
        // With no network neither the local lookup nor the server request happens.
        if (NetworkUtils.isNetworkAvailable(SquareApp.appContext())) {
            // LicenceFileSetter sets the helper's path to whatever File it receives from the
            // locator.
            FileLocator.INSTANCE.locate(licenseBagFile,
                    LicenceFileSetter.INSTANCE);
            Observable resources = getSquareService()
                    .getByteDanceEffectResources().compose(RxTransformers.applyRequestSchedulers());
            final class LicenceResultHandler extends Lambda implements Function1 {
                public LicenceResultHandler() {
                    super(1);
                }

                public final void onDetailLoaded(BytedEffectResourceResult result) {
                    BytedEffectLicenseManager bo = BytedEffectLicenseManager.this;
                    String licenceUrl = result.licenceUrl;
                    // A null licenceUrl in the server result throws here instead of starting a
                    // download.
                    Intrinsics.checkNotNullExpressionValue(licenceUrl, "licenceUrl");
                    downloadLicence(bo, licenceUrl);
                }

                @Override
                public Object invoke(Object o) {
                    onDetailLoaded((BytedEffectResourceResult) o);
                    return Unit.INSTANCE;
                }
            }
            Function1<BytedEffectResourceResult, Unit> handler = new LicenceResultHandler();
            resources.subscribe(o -> BytedEffectLicenseManager.fetchLicenceFromServer$lambda$4(handler, o));
        }
    }

    public static final void downloadLicence(BytedEffectLicenseManager this$0, String it) {
        this$0.downloadFile(it);
    }

    public static final void fetchLicenceFromServer$lambda$4(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void reinject(BytedEffectLicenseManager this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppComponentHolder.getAppComponent().injectBytedEffectLicenseManager(this$0);
    }

    public final void downloadFile(String url) {
        // The file name is the URL's hashCode in decimal, so the same URL always maps to the same
        // file; for example "abc" gives 96354, and negative hashes give names such as "-123".
        String name = String.valueOf(url.hashCode());
        File file = new File(licenseBagFile, name);
        // The callback is given the target file so it can publish that path once the download
        // completes.
        BaseDownloadTask task = FileDownloader.instance.buildTask(url, file,
                new LicenceDownloadCallback(file), false, true);
        task.start();
    }

    public final void extractEffectAssets() {
        try {
            // Any exception from creating or starting the copy task is reported rather than
            // thrown, so the check stream still completes.
            new AssetsCopyTask(new BytedEffectTaskCallback()).execute(new String[]{ "EffectAssets" });
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }

    public final boolean verifyAssetsMd5() throws IOException, JSONException {
        String assets = CommonUtils.readAssetText("byte_dance_effect_md5sum.json");
        // A missing manifest counts as a failed check, so checkLicence goes on to extract the
        // assets.
        if (assets == null) {
            return false;
        } else {
            // The manifest maps each path under assetsDirPath to its expected hex MD5; a key
            // a/b.png checks the file assetsDirPath/a/b.png.
            JSONObject json = new JSONObject(assets);
            Iterator<String> keys = json.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                File file = new File(assetsDirPath, key);
                // The first missing file or mismatched hash returns false at once; an empty
                // manifest returns true.
                if (!file.exists()) {
                    return false;
                }
                String md5value = MD5.asHex(MD5.getHash(file));
                // areEqual uses equals, so a manifest value that is not a String never matches the
                // computed hex string.
                if (!Intrinsics.areEqual(json.get(key), md5value)) {
                    return false;
                }
            }
            return true;
        }
    }

    @NotNull
    public final SquareService getSquareService()  {
        SquareService service = this.squareService;
        if (service != null) {
            return service;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("squareService");
            return null;
        }
    }

    public final void setSquareService(@NotNull SquareService service) {
        Intrinsics.checkNotNullParameter(service, "<set-?>");
        this.squareService = service;
    }
}
