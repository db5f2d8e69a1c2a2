/*
 * Shows a stored splash ad on the splash activity, then opens the app after a short countdown or
 * on a click. The constructor looks up the image, skip label and skip area, then picks a stored
 * SplashScreen record. showSplash displays that record's saved image and starts a one-second
 * ticker. Each tick updates the skip label, and the tick with value 2 calls openApp unless a click
 * has already done so. Clicking the skip area or the image sets hasNavigated and opens the app. An
 * image click also routes to the ad's redirect URL.
 */
package com.pelmebex.bidding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnetix.app.R;
import com.obnetix.app.model.db.SplashScreen;
import com.obnetix.app.ui.splash.SplashActivity;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SplashAdController2 implements View.OnClickListener {

    public Realm realm;
    public SplashActivity activity;
    public NavigationListener listener;

    public ImageView splashImage;
    public TextView skipText;

    public SplashScreen splashScreen;

    public FrameLayout skipParent;

    /**
     * Set by both click paths, so later clicks are ignored and the countdown's final tick doesn't
     * call openApp a second time.
     */
    public boolean hasNavigated = false;

    public SplashAdController2(SplashActivity splashActivity, Realm realm, NavigationListener listener) {
        this.realm = realm;
        this.activity = splashActivity;
        this.listener = listener;
        findViews();
        loadSplashScreen();
    }

    public final void startCountdown() {
        // interval(1, 1, SECONDS) emits 0 after one second, then 1, 2 and so on every second after
        // that.
        Observable.interval(1, 1, TimeUnit.SECONDS).compose(
                RxTransformers.bindToLifecycle(activity)).subscribe(this::onCountdownTick,
                this::onCountdownError);
    }

    public boolean showSplash() {
        if (splashScreen == null) {
            return false;
        }
        File file = splashScreen.getSavedFile();
        // createFromPath returns null when the file can't be decoded; in that case the file is
        // deleted instead of shown.
        Drawable d = Drawable.createFromPath(file.getPath());
        if (d != null) {
            SplashScreen sSplashScreen = splashScreen;
            this.splashScreen = sSplashScreen;
            splashImage.setImageDrawable(d);
            splashImage.setTag(sSplashScreen);
            splashImage.setOnClickListener(this);

            if (sSplashScreen.skippable) {
                // The label starts at 2 because the first tick only arrives after one second.
                skipText.setText(CommonUtils.getFormattedString(R.string.skip_splash, 2));
                skipParent.setVisibility(View.VISIBLE);
            } else {
                skipParent.setVisibility(View.GONE);
            }
        } else {
            file.delete();
        }
        // Runs in both branches, so an image that fails to decode still ends in openApp once the
        // countdown finishes, and true is returned.
        startCountdown();
        return true;
    }

    /**
     * Any error on the countdown stream opens the app at once instead of waiting.
     */
    public final void onCountdownError(Throwable throwable) throws Exception {
        listener.openApp();
    }

    public final void onCountdownTick(Long aLong) throws Exception {
        // For example, ticks 0, 1 and 2 give 2, 1 and 0, and any later tick is clamped to 0.
        long remainTime = 2 - aLong;
        if (remainTime < 0) {
            remainTime = 0;
        }
        skipText.setText(CommonUtils.getFormattedString(R.string.skip_splash, remainTime));

        // Only tick 2, about three seconds after start, opens the app, and only if no click has
        // done so already.
        if (aLong == 2 && !hasNavigated) {
            listener.openApp();
        }
    }

    public final void findViews() {
        splashImage = activity.findViewById(R.id.iv_splash);
        skipText = activity.findViewById(com.yd.saas.ks.R.id.tv_skip);
        skipParent = activity.findViewById(R.id.fl_skip_parent);
        // The listener is attached only when the skip area exists.
        if (skipParent != null) {
            skipParent.setOnClickListener(this);
        }
    }

    /**
     * 查询存储的splash，判断是否可以展示
     */
    public final void loadSplashScreen() {

        // A closed Realm leaves splashScreen null, so showSplash returns false.
        if (realm.isClosed()) {
            return;
        }

        RealmResults<SplashScreen> results = realm.where(SplashScreen.class).findAll();
        if (results.isEmpty()) {
            return;
        }
        // The first record whose canShown() is true wins, in result order; if none pass,
        // splashScreen stays null.
        for (SplashScreen splashScreen : results) {
            if (splashScreen.canShown()) {
                this.splashScreen = splashScreen;
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (hasNavigated) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fl_skip_parent) {
            hasNavigated = true;
            listener.openApp();
            Analytics.logEvent("SplashSkipClick");
        } else if (id == R.id.iv_splash) {
            SplashScreen sSplashScreen = (SplashScreen) v.getTag();
            // The image click is ignored while onboarding is pending, or when the tagged record is
            // missing or invalid. hasNavigated stays false, so the countdown can still open the
            // app.
            if (MyProfileStore.shouldShowOnboarding() || sSplashScreen == null || !sSplashScreen.isValid()) {
                return;
            }
            hasNavigated = true;
            listener.openApp();
            SquareRouter.route(v.getContext(), sSplashScreen.redirectUrl);
            Analytics.logEvent("SplashAdClick");
        }
    }
}
