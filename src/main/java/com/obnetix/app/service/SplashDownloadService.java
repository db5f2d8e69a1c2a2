/*
 * Downloads the image of each stored splash screen whose file is not yet present. onHandleIntent
 * reads every SplashScreen row from the default Realm, calls downloadSplash for each one whose
 * exists() is false, then closes the Realm. downloadSplash starts the request on the io scheduler
 * and writes the body into the screen's saved file in onNext, only logging errors and completion.
 * The squareService field is filled by the app component in the constructor, before any intent is
 * handled.
 */
package com.obnetix.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.obnetix.app.model.db.SplashScreen;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.FileUtils2;
import com.pelmebex.bidding.AppComponentHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SplashDownloadService extends IntentService {

    @Inject SquareService squareService;
    public final String tag = getClass().getSimpleName();

    public SplashDownloadService() {
        super("SplashDownloadService");

        AppComponentHolder.getAppComponent().inject(this);
    }

    /**
     * Returns without a request when the screen has no target file or an empty image URL; the File
     * is resolved here, before subscribing, so the observer writes to that same object.
     */
    public final void downloadSplash(final SplashScreen splashScreen) {
        final File file = splashScreen.getSavedFile();
        if (file == null || TextUtils.isEmpty(splashScreen.imageUrl)) {
            return;
        }

        squareService.downloadFile(splashScreen.imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Logger2.debug(tag, "onNext");
                        // The body is written on an io scheduler thread through FileUtils2; a
                        // failed request reaches onError and is only logged.
                        FileUtils2.writeResponseBody(responseBody, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.debug(tag, "onError: " + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Logger2.debug(tag, "onComplete");
                    }
                });
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SplashScreen> splashScreens = realm.where(SplashScreen.class).findAll();
        if (!splashScreens.isEmpty()) {
            for (SplashScreen splashScreen : splashScreens) {
                if (!splashScreen.exists()) {
                    downloadSplash(splashScreen);
                }
            }
        }

        if (!realm.isClosed()) {
            realm.close();
        }
    }
}
