/*
 * Static helpers with no shared state, most of which reach resources and system services through
 * SquareApp.appContext() rather than a passed context. They cover status bar and window styling,
 * soft keyboard control, dialogs and banner setup, view visibility and layout callbacks, device,
 * process and installed-app checks, number, count, price and duration formatting, version
 * comparison and audio volume. Several form chains: setKeepScreenOn and setStatusBarDarkMode both
 * go through setStatusBarStyle, runIfLaidOut builds on addLayoutCallback, the volume methods
 * combine a sum-of-squares method with amplitudeToDecibel, and startCountdown calls runIfElapsed
 * on every tick.
 */
package com.pelmebex.bidding;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClientOption;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.igexin.sdk.PushManager;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.base.WeChatApi;
import com.obnetix.app.model.data.banner.live.BaseLiveBanner;
import com.obnetix.app.model.data.banner.live.LiveDynamicRectBanner;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.ui.liveshow.banner.LiveDynamicRectBannerView;
import com.obnetix.app.ui.liveshow.banner.LiveImageBannerView;
import com.youth.banner.Banner;
import com.badlogic.gdx.Gdx;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.loader.ImageLoaderInterface;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Has only static members and no fields, so calls need no instance and nothing carries over from
 * one call to the next.
 */
public class CommonUtils {

    /**
     * Makes the status bar transparent with the layout drawn beneath it;
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
     * setStatusBarColor to take effect. showDarkText adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which
     * draws dark icons for a light background.
     */
    public static void setStatusBarStyle(Activity activity, boolean showDarkText) {
        Window window = activity.getWindow();
        //状态栏透明，布局延伸到状态栏下方
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (showDarkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces the decor view's whole flag set, so flags set earlier on
        // it, such as hiding the navigation bar, are cleared by this call.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Keeps chars 0 to 127 as they are and writes every other char as backslash-u followed by four
     * hex digits; null or empty input gives null. For é (0xE9), toHexString gives "e9", divValue
     * is 2 and "0000".substring(2, 4) adds "00", giving backslash-u-00e9; a char such as 0x4E2D
     * already has four digits and gets no padding.
     */
    public static String toUnicodeEscape(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            char[] utfBytes = str.toCharArray();
            StringBuffer unicodeBytes = new StringBuffer();
            for (int i = 0; i < utfBytes.length; i++) {
                char utfByte = utfBytes[i];
                if (utfByte >= 0 && utfByte <= 127) {
                    unicodeBytes.append(utfByte);
                } else {
                    String hexB = Integer.toHexString(utfByte);
                    unicodeBytes.append("\\u");

                    // divValue is the count of missing leading zeros; it falls in 1 to 3 only for
                    // one- to three-digit hex strings, and a char never needs more than four
                    // digits.
                    int divValue = 4 - hexB.length();
                    if (divValue < 4 && divValue > 0) {
                        unicodeBytes.append("0000".substring(hexB.length(), 4));
                    }

                    unicodeBytes.append(hexB);
                }
            }
            return unicodeBytes.toString();
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            return null;
        }
    }

    /**
     * Uses the application's display metrics, so the user's font scale is included and the result
     * is a fractional pixel count; at density 3 and font scale 1, 14sp gives 42.0.
     */
    public static float spToPx(final float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, SquareApp.appContext().getResources().getDisplayMetrics());
    }

    /**
     * Truncates rather than rounds, unlike dpToPxInt: 10.9 px becomes 10.
     */
    public static int spToPxInt(final float sp) {
        return (int) spToPx(sp);
    }

    // 音量的分贝值的一半：平方和开方后除以采样数
    public static float getShortVolume(final short[] buffer) {
        // Worked example: for {3, 4} the sum of squares is 25, its root 5, divided by 2 samples
        // gives 2.5; 20 times log10(2.5) is about 7.96, halved to about 3.98. An all-zero buffer
        // gives amplitude 0, which amplitudeToDecibel turns into 0.
        final float amplitude = (float) Math.pow(sumOfSquaresShort(buffer), 0.5) / buffer.length;
        return amplitudeToDecibel(amplitude) / 2;
    }

    /**
     * Same computation as getShortVolume for 8-bit samples read as signed bytes; {10, -10} gives
     * sqrt(200) / 2, about 7.07, which is about 17 dB and halved to about 8.5.
     */
    public static float getByteVolume(final byte[] buffer) {
        final float amplitude = (float) Math.pow(sumOfSquaresByte(buffer), 0.5) / buffer.length;
        return amplitudeToDecibel(amplitude) / 2;
    }

    /**
     * Acts only when the view takes focus. toggleSoftInput flips the keyboard state, so when the
     * keyboard is already showing this call can hide it; requestShowSoftKeyboard asks only to show
     * it.
     */
    public static void showKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) SquareApp.appContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Returns the input method manager's answer from showSoftInput, logged through Logger2, and
     * false without asking when the view refuses focus.
     */
    public static boolean requestShowSoftKeyboard(final View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) SquareApp.appContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean show = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            Logger2.debugPlain("showSoftKeyboard: " + show);
            return show;
        }
        return false;
    }

    /**
     * A null context makes this a no-op. The single button has a null listener, so pressing it
     * only dismisses the dialog.
     */
    public static void showAlertMessage(Context context, int stringId) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(context.getString(stringId))
                .setNegativeButton(context.getText(R.string.ok), null)
                .show();
    }

    /**
     * The item texts are built in the same order as complaints, so the which index passed to
     * listener is the position of the chosen Complaint in that list.
     */
    public static void showComplaintDialog(Context context, final List<Complaint> complaints,
            DialogInterface.OnClickListener listener) {
        String[] texts = new String[complaints.size()];

        for (int i = 0; i < complaints.size(); i++) {
            texts[i] = complaints.get(i).text;
        }

        new AlertDialog.Builder(context)
                .setTitle(R.string.complaint_reason)
                .setItems(texts, listener)
                .show();
    }

    /**
     * Every page image is loaded center-cropped through requestScope and gets the same
     * clickListener, so a click carries no page index of its own. Pages advance every 5000 ms, and
     * the default title view gets 20dp of bottom padding.
     */
    public static void setupPhotoBanner(AppRequestManager requestScope,
                                        Banner photoBanner, android.view.View.OnClickListener clickListener) {
        photoBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                requestScope.load(path).centerCrop().into(imageView);
                imageView.setOnClickListener(clickListener);
            }
        });
        photoBanner.setDelayTime(5000);
        photoBanner.findViewById(R.id.bannerDefaultTitleView)
                .setPadding(0, 0, 0, CommonUtils.dpToPxInt(20));
    }

    /**
     * Creates one view per item: a LiveDynamicRectBanner gets a LiveDynamicRectBannerView and
     * every other item a LiveImageBannerView. displayImage casts the view to BannerItemView and
     * the click handler casts the item to BaseLiveBanner, so each item given to this banner has to
     * be a BaseLiveBanner.
     */
    public static void setupLiveBanner(Banner bannerViewPager, LiveBannerManager liveBannerManager) {
        bannerViewPager.setImageLoader(new ImageLoaderInterface<View>() {
            @Override
            public View createImageView(Context context, Object path) {
                if (path instanceof LiveDynamicRectBanner) {
                    return new LiveDynamicRectBannerView(context);
                } else {
                    return new LiveImageBannerView(context);
                }
            }

            @Override
            public void displayImage(Context context, Object path, View view) {
                // Binding is skipped once the hosting activity is destroyed or finishing; a
                // context that does not unwrap to an activity counts as alive and is bound.
                if (isActivityGone(context)) {
                    return;
                }
                ((BannerItemView) view).bindBanner(context, path);
                // The handler reads the redirect URL at click time and routes through SquareRouter
                // only when it is non-empty, so a click on an item without a URL does nothing.
                view.setOnClickListener(v -> {
                    final BaseLiveBanner banner = (BaseLiveBanner) path;
                    if (!TextUtils.isEmpty(banner.getRedirectUrl())) {
                        SquareRouter.route(context, banner.getRedirectUrl());
                    }
                });
            }
        });
        // Only scroll state changes are forwarded to liveBannerManager; the other page callbacks
        // keep SimpleOnPageChangeListener's empty defaults.
        bannerViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                liveBannerManager.onPageScrollStateChanged(state);
            }
        });
        bannerViewPager.setDelayTime(5000);
        // NOT_INDICATOR hides the page indicator, and over-scroll on the inner ViewPager is turned
        // off so no edge effect shows at either end.
        bannerViewPager.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerViewPager.getInsidePager().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Each item must be the model Banner class, not the widget with the same simple name; its
     * image URL is loaded fit-center, and a click routes its redirect URL when that is non-empty.
     */
    public static void setupProfileBanner(AppRequestManager requestScope, Banner bannerViewPager) {
        bannerViewPager.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                com.obnetix.app.model.data.banner.Banner profileBanner =
                        (com.obnetix.app.model.data.banner.Banner) path;
                requestScope.load(
                        profileBanner.realmGet$imageUrl()
                ).fitCenter().into(imageView);
                imageView.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(profileBanner.realmGet$redirectUrl())) {
                        SquareRouter.route(context, profileBanner.realmGet$redirectUrl());
                    }
                });
            }
        });
        // Five seconds per page; the default title view's padding is zeroed here, whereas
        // setupPhotoBanner gives it 20dp at the bottom.
        bannerViewPager.setDelayTime(5000);
        bannerViewPager.findViewById(R.id.bannerDefaultTitleView)
                .setPadding(0, 0, 0, 0);

        // The inner pager's params are cast to MarginLayoutParams and given a 9dp bottom margin;
        // passing them back through setLayoutParams makes the view lay out again with that margin.
        View innerPagerView = bannerViewPager.getInsidePager();
        ViewGroup.MarginLayoutParams marginLayouParams = (ViewGroup.MarginLayoutParams) innerPagerView.getLayoutParams();
        marginLayouParams.bottomMargin = CommonUtils.dpToPxInt(9);
        innerPagerView.setLayoutParams(marginLayouParams);

        innerPagerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Calls setVisibility only when the state changes. Passing false makes the view VISIBLE
     * whether it was INVISIBLE or GONE.
     */
    public static void setViewInvisible(View view, boolean invisible) {
        if (invisible && view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        } else if (!invisible && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern with GONE, so a hidden view also gives up its layout space; false restores
     * VISIBLE from either other state.
     */
    public static void setViewGone(View view, boolean goneNow) {
        if (goneNow && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        } else if (!goneNow && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves the theme's selectableItemBackground with reference resolution on, so
     * outValue.resourceId names the drawable that setBackgroundResource applies in place of any
     * existing background.
     */
    public static void setSelectableBackground(View view) {
        TypedValue outValue = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
    }

    /**
     * Writes the bitmap as JPEG at quality 90 to the file's URI, then asks the media scanner to
     * index the file both by broadcast and through MediaScannerConnection. A null resolver or
     * stream returns without writing, and any exception is printed and swallowed, so the caller
     * gets no result either way.
     */
    public static void saveBitmapAsJpeg(Context context, Bitmap bitmap, File saveFilePath) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return;
        }

        // try-with-resources closes the stream even when compress or the scan calls throw.
        try (OutputStream outputStream = contentResolver.openOutputStream(Uri.fromFile(saveFilePath))) {
            if (outputStream == null) {
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

            // send android a broadcast to inform it a new picture is added to folder
            context
                    .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFilePath)));
            MediaScannerConnection
                    .scanFile(context, new String[] {saveFilePath.getPath()}, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new bitmap and leaves src as it is; filtering is on. A rotation of 90 or 270
     * degrees swaps width and height, so 400×300 becomes 300×400.
     */
    public static Bitmap rotateBitmap(Bitmap src, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Marks every #topic# run in text as clickable, in place. For "hi #cats# x" the match covers
     * indices 3 to 8; the span is [3, 9) because getLast is inclusive, and a click passes "cats"
     * to listener once every '#' is removed. findAll resumes after each match, so in "#a#b#" only
     * "#a#" is matched.
     */
    public static void highlightTopics(SpannableStringBuilder text, TopicClickListener listener) {
        Regex regex = new Regex("#([^#]+)#");
        for (Iterator<MatchResult> iterator = regex.findAll(text, 0).iterator(); iterator.hasNext();) {
            MatchResult matchResult = iterator.next();
            IntRange matchRange = matchResult.getRange();

            text.setSpan(new ClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Analytics.track("MomentTopicTextClick");
                    // The substring is taken from text at click time using the range captured when
                    // the span was set, so later edits that shift characters change what listener
                    // receives.
                    listener.onTopicClick(
                            text.subSequence(matchRange.getStart(),
                                    matchRange.getEndInclusive() + 1).toString().replace("#", "")
                    );
                }
            }, matchRange.getFirst(), matchRange.getLast() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Reads the asset with the platform default charset and joins the lines with no separator, so
     * a file holding "a" and "b" on two lines comes back as "ab". Any failure is logged and
     * returns null.
     */
    public static String readAssetText(String filename) {
        try {
            AssetManager am = SquareApp.appContext().getAssets();
            InputStream is = new BufferedInputStream(am.open(filename));

            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            is.close();
            br.close();
            return sb.toString();
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            return null;
        }
    }

    /**
     * Rounds to the nearest dp by adding 0.5 before truncating: 31 px at density 2 gives 15.5 +
     * 0.5 = 16.
     */
    public static int pxToDp(int px) {
        float scale = SquareApp.appContext().getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * The callback's return value decides whether it keeps firing: true removes the listener after
     * this pass, false keeps it for later passes. The listener is an anonymous class rather than a
     * lambda because it removes itself through this.
     */
    public static void addLayoutCallback(final View view, final GlobalLayoutCallback callback) {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (callback.onGlobalLayout()) {
                    // A ViewTreeObserver can stop being alive when the view joins a new view tree,
                    // so removal falls back to the view's current observer when the captured one
                    // is dead.
                    final ViewTreeObserver observer2 = observer.isAlive() ? observer :
                            view.getViewTreeObserver();
                    if (observer2 == null) {
                        return;
                    }
                    observer2.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Besides keeping the screen on, this restyles the status bar through setStatusBarDarkMode
     * with light icons; clearKeepScreenOn only clears the flag and leaves that styling as it is.
     */
    public static void setKeepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CommonUtils.setStatusBarDarkMode(activity, false);
    }

    public static void clearKeepScreenOn(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Runs the action once, after the view's next layout pass.
     */
    public static void runIfLaidOut(final View view, final Runnable action) {
        // Returning true is what makes addLayoutCallback unregister after the first pass, so the
        // action cannot run a second time.
        addLayoutCallback(view, () -> {
            action.run();
            return true;
        });
    }

    /**
     * Groups thousands with the default locale's grouping separator: 1234567 gives "1,234,567"
     * where that separator is a comma. A new DecimalFormat is built on each call.
     */
    public static String formatNumber(int number) {
        return new DecimalFormat("#,###").format(number);
    }

    /**
     * The positions of each '#' in the text, in order.
     */
    public static List<Integer> getPoundIndexList(String text) {
        List<Integer> indexes = new ArrayList<>();
        if (text == null) {
            return indexes;
        }
        // Each search starts one past the previous hit, so adjacent signs are both found: "a##b"
        // gives [1, 2]. Null gives an empty list.
        for (int i = text.indexOf('#'); i >= 0; i = text.indexOf('#', i + 1)) {
            indexes.add(i);
        }
        return indexes;
    }

    /**
     * Converts an amplitude to decibels as 20 times log10; 0 returns 0 instead of negative
     * infinity, 100 gives 40, and values between 0 and 1 give negative results.
     */
    public static float amplitudeToDecibel(float amplitude) {
        if (amplitude == 0) {
            return 0;
        } else {
            return (float) (20.0 * Math.log10(amplitude));
        }
    }

    /**
     * Sends one ActivityIntentExtraError analytics event holding the activity's simple class name,
     * the stack trace of throwable and either "null", when there are no extras, or a listing of
     * every extra. Exceptions raised while building the report go to CrashReporter, so none escape
     * this method.
     */
    public static void reportIntentExtras(Activity activity, Throwable throwable) {
        try {
            if ((activity == null) || (activity.getIntent() == null)
                    || (activity.getIntent().getExtras() == null)) {
                Map<String, String> params = new HashMap<>();
                if (activity != null) {
                    params.put("from", activity.getClass().getSimpleName());
                }
                params.put("extras", "null");
                params.put("e", Log.getStackTraceString(throwable));
                Analytics.trackWithParams("ActivityIntentExtraError", params);
            } else {
                BaseBundle bundle = activity.getIntent().getExtras();
                StringBuilder sb = new StringBuilder();
                // Each extra is written as "key: value, Type; " with NULL standing in for a null
                // value and its type, so an int extra id=5 appears as "id: 5, Integer; ".
                for (String key : bundle.keySet()) {
                    sb.append(key).append(": ").append(bundle.get(key) != null ?
                            bundle.get(key) : "NULL").append(", ")
                            .append(bundle.get(key) != null ?
                                    bundle.get(key).getClass().getSimpleName() : "NULL").append("; ");
                }
                Map<String, String> params = new HashMap<>();
                params.put("from", activity.getClass().getSimpleName());
                params.put("extras", sb.toString());
                params.put("e", Log.getStackTraceString(throwable));
                Analytics.trackWithParams("ActivityIntentExtraError", params);
            }
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }

    /**
     * Each short is widened to float before it is squared, and the sum is kept in float; {-2, 3}
     * gives 4 + 9 = 13.
     */
    public static float sumOfSquaresShort(final short[] buffer) {
        float sum = 0.0f;
        for (final float b : buffer) {
            sum += b * b;
        }
        return sum;
    }

    /**
     * Bytes are read as signed values, so 0x80 counts as -128 and adds 16384.
     */
    public static float sumOfSquaresByte(final byte[] buffer) {
        float sum = 0;
        for (final float b : buffer) {
            sum += b * b;
        }
        return sum;
    }

    /**
     * Runs the runnable whenever elapsed has reached countdownCounts, not only on the first such
     * tick: with startCountdown's ticks 0, 1, 2 and a count of 3, it runs at ticks 3, 4, 5 and
     * onward until the subscription ends. A count of zero or less runs it from tick 0.
     */
    public static void runIfElapsed(long countdownCounts, Runnable runnable, Long elapsed) throws Exception {
        if (elapsed >= countdownCounts) {
            runnable.run();
        }
    }

    /**
     * Builds an explicit launch intent for a fixed component of another app and treats that app as
     * installed when the component resolves. When it does, this also starts the activity, so a
     * true result means the app was launched as well; a failure to start returns false.
     */
    public static boolean isWeChatInstalled(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setComponent(cmp);
        List<ResolveInfo> activities = context.getPackageManager().
                queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        try {
            if (activities.isEmpty()) {
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Case-insensitive substring test on Build.MANUFACTURER; a null or empty value gives false.
     * isVivo, isOppo, isMeizu and isHuawei use the same test with other names.
     */
    public static boolean isXiaomi() {
        String manufacturer = Build.MANUFACTURER;

        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("xiaomi");
    }

    public static boolean isFeatureEnabled() {
        return WeChatApi.INSTANCE.isWxAppInstalled();
    }

    public static boolean isUnsupported() {
        return false;
    }

    public static boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;

        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("vivo");
    }

    /**
     * Matches on both the class name and this app's package, so a service of the same name in
     * another package does not count. Integer.MAX_VALUE asks for as many running services as the
     * platform reports.
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);

        if ((serviceList == null) || serviceList.isEmpty()) {
            return false;
        }

        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className) == true
                    && TextUtils.equals(serviceList.get(i).service.getPackageName(), context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    public static boolean isOppo() {
        String manufacturer = Build.MANUFACTURER;

        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("oppo");
    }

    public static boolean isMeizu() {
        String manufacturer = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("meizu");
    }

    //判断当前进程是否为主进程
    public static boolean isMainProcess() {
        // The main process is the one whose name equals the package name, so this looks for the
        // entry with the current pid and that name. A missing ActivityManager or process list
        // answers false.
        Context context = SquareApp.appContext();
        ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));

        if (am == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();

        if (processInfos == null) {
            return false;
        }

        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Divides the activity's real display height, which includes system bars, by the app's
     * DisplayMetrics height and calls the screen tall when the ratio is 2 or more: 2400 over 1200
     * is true, 2340 over 2200 is about 1.06 and false.
     */
    public static boolean isTallScreen(Activity activity) {
        return getActivityDisplaySize(activity).y / (float) CommonUtils.getScreenHeight() >= 2.0f;
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that declare CATEGORY_DEFAULT; one match is enough
     * for true.
     */
    public static boolean canHandleIntent(Intent intent) {
        return SquareApp.appContext()
                .getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * True only on the thread that owns the main Looper; a background thread without a Looper has
     * a null myLooper and gets false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;

        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("huawei");
    }

    /**
     * The default and enabled states count as enabled; only the three disabled states give false.
     * getApplicationEnabledSetting throws for a package that is not installed, which is logged and
     * also gives false.
     */
    public static boolean isDownloadsProviderEnabled() {
        try {
            String downloadsProviderPackageName = "com.android.providers.downloads";
            int settings = SquareApp.appContext().getPackageManager()
                    .getApplicationEnabledSetting(downloadsProviderPackageName);

            return (settings != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) &&
                    (settings != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) &&
                    (settings != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER);
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            return false;
        }
    }

    /**
     * BaseActivity instances answer from their own isActivityDestroyed flag; other activities
     * count as gone when destroyed or finishing. A context with no activity behind it answers
     * false.
     */
    public static boolean isActivityGone(Context context) {
        Activity activity = getActivity(context);
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                return ((BaseActivity)activity).isActivityDestroyed();
            }
            return activity.isDestroyed() || activity.isFinishing();
        }
        return false;
    }

    /**
     * Inflates with the parent's layout params but attachToRoot false, then adds the view itself
     * already hidden, so the caller only has to change its visibility later.
     */
    public static View inflateEmptyView(int resId, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View emptyView = inflater.inflate(resId, viewGroup, false);
        emptyView.setVisibility(View.GONE);
        viewGroup.addView(emptyView);

        return emptyView;
    }

    /**
     * Hides the keyboard for the window the view belongs to, identified by its window token; a
     * null view does nothing.
     */
    public static void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) SquareApp.appContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Polynomial hash seeded with 7 and multiplied by 31 per char, wrapping on int overflow; null
     * or empty gives 0. For "ab": 7 × 31 + 97 = 314, then 314 × 31 + 98 = 9832. It differs from
     * String.hashCode, whose seed is 0.
     */
    public static int stringHash(String str) {
        int hash = 0;
        if (TextUtils.isEmpty(str)) {
            return hash;
        }
        hash = 7;
        for (int i = 0; i < str.length(); i++) {
            hash = hash * 31 + str.charAt(i);
        }
        return hash;
    }

    /**
     * Counts the app as installed when any activity handles a VIEW intent with the fixed custom
     * scheme; nothing is started.
     */
    public static boolean isAlipayInstalled() {
        PackageManager pm = SquareApp.appContext().getPackageManager();
        Intent openAlipay = new Intent(Intent.ACTION_VIEW);
        openAlipay.setData(Uri.parse("alipays://"));
        List<ResolveInfo> activities = pm.queryIntentActivities(openAlipay,
                PackageManager.GET_INTENT_FILTERS);

        return activities != null && activities.size() > 0;
    }

    /**
     * Values below 10 get one leading zero: 7 gives "07", 12 stays "12". formatDuration uses this
     * for each field.
     */
    public static String padZero(long time) {
        return (time < 10 ? "0" : "") + String.valueOf(time);
    }

    /**
     * Only an AppCompatActivity host yields a manager; other activities and contexts with no
     * activity give null.
     */
    @Nullable
    public static FragmentManager getFragmentManager(Context context) {
        Activity activity = getActivity(context);
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getSupportFragmentManager();
        } else {
            return null;
        }
    }

    public static String[] getStringArray2(int resId) {
        return SquareApp.appContext().getResources().getStringArray(resId);
    }

    public static String getFormattedString(@StringRes int resId, Object... args) {
        return SquareApp.appContext().getString(resId, args);
    }

    public static String getString(@StringRes int resId) {
        return SquareApp.appContext().getString(resId);
    }

    /**
     * Looks up the platform's status_bar_height dimen by name and gives 0 when that resource is
     * not found; getNavigationBarHeight does the same for navigation_bar_height.
     */
    public static int getStatusBarHeight() {
        Resources resources = SquareApp.appContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");

        return (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Reuses the view with id status_bar_appended_bg when the parent already holds one, so
     * repeated calls add at most one; a new one is as wide as the screen, as high as the status
     * bar and gets a fixed background color.
     */
    public static View getOrCreateStatusBarBg(ViewGroup parentLayout) {
        View statusBarAppendedBg = parentLayout.findViewById(R.id.status_bar_appended_bg);

        if (statusBarAppendedBg == null) {
            statusBarAppendedBg = new View(parentLayout.getContext());
            statusBarAppendedBg.setId(R.id.status_bar_appended_bg);
            statusBarAppendedBg.setBackgroundColor(Color.parseColor("#261B222E"));
            parentLayout.addView(statusBarAppendedBg, new FrameLayout.LayoutParams(
                    getScreenWidth(), getStatusBarHeight()));
        }

        return statusBarAppendedBg;
    }

    /**
     * Only 0 maps to the female label; every other value gives the male label.
     */
    public static String getSexLabel(int sex) {
        if (sex == 0) {
            return SquareApp.appContext().getString(R.string.female);
        }

        return SquareApp.appContext().getString(R.string.male);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity. The
     * application context and service contexts end the walk without a match and give null.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public static int getScreenWidth() {
        return SquareApp.appContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return SquareApp.appContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static String formatAtMention(String userName) {
        return "@" + userName + " ";
    }

    /**
     * Asks Display.getRealSize through reflection, which includes system bars, and falls back to
     * getMetrics, which leaves them out, when that call fails. Returns {width, height} in pixels.
     */
    public static int[] getRealScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        try {
            Point point = new Point();
            Method method = Display.class.getMethod("getRealSize", Point.class);
            method.invoke(display, point);
            return new int[]{point.x, point.y};
        } catch (Exception ignored) {
        }

        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * The dialog is created but not shown, and setCancelable(false) stops back from closing it, so
     * the caller must both show and dismiss it.
     */
    public static ProgressDialog createProgressDialog(Context context, String msg) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setIndeterminate(true);
        pd.setCancelable(false);
        pd.setMessage(msg);
        return pd;
    }

    public static ProgressDialog createProgressDialogById(Context context, int msgId) {
        return createProgressDialog(context, SquareApp.appContext().getString(msgId));
    }

    /**
     * Returns the char positions of every '#' in comment, in order; "x#y#" gives [1, 3], the same
     * result getPoundIndexList gives.
     */
    public static ArrayList<Integer> parseMentionIds(String comment) {
        ArrayList<Integer> mentionIds = new ArrayList<>();
        Regex regex = new Regex("#");
        for (Iterator<MatchResult> iterator = regex.findAll(comment, 0).iterator(); iterator.hasNext();) {
            MatchResult matchResult = iterator.next();
            mentionIds.add(matchResult.getRange().getFirst());
        }
        return mentionIds;
    }

    /**
     * Counts of 100,000 and up are shown in units of 万 (ten thousand), cutting extra digits rather
     * than rounding. 12,345,678 gives 1234万; 1,234,567 gives floor(1234.567) / 10 = 123.4万;
     * 123,456 gives floor(1234.56) / 100 = 12.34万; smaller counts print as they are.
     */
    public static String formatCount(int count) {
        if (count >= 10_000_000) {
            return count / 10_000 + "万";
        }
        if (count >= 1_000_000) {
            double floorThound = Math.floor(count * 1.0f / 1000) / 10;
            return String.format("%.1f", floorThound) + "万";
        }
        if (count >= 100_000) {
            double floorThound = Math.floor(count * 1.0f / 100) / 100;
            return String.format("%.2f", floorThound) + "万";
        }
        return String.valueOf(count);
    }

    /**
     * Splits millis into whole hours, minutes and seconds, dropping leftover milliseconds.
     * 3,725,000 ms is 3725 s, so 1 h, 2 min, 5 s and "01:02:05"; 65,000 ms gives "01:05".
     */
    public static String formatDuration(long millis) {
        long second = millis / 1000;
        long hours = second / 3600;
        long minutes = (second - hours * 3600) / 60;
        second = second - (hours * 3600 + minutes * 60);

        // 常用的俩种形式, 15:00等
        if (hours == 0) {
            return padZero(minutes) + ":" + padZero(second);
        } else {
            return padZero(hours) + ":" + padZero(minutes) + ":" + padZero(second);
        }
    }

    /**
     * Uses 亿 (10^8) from 100,000,000 and 万 (10^4) from 10,000, keeping one truncated decimal and
     * dropping a trailing ".0" through formatFloatTrim. 123,456 gives floor(123.456) / 10 = 12.3万;
     * 20,000 gives 2.0 and so "2万"; 150,000,000 gives "1.5亿".
     */
    public static String formatLargeNumber(int userCount) {
        if (userCount >= 100_000_000) {
            double floorThound = Math.floor(userCount / 10_000_000.0f) / 10;
            return formatFloatTrim((float) floorThound) + "亿";
        }
        if (userCount >= 10_000) {
            double floorThound = Math.floor(userCount / 1000.0f) / 10;
            return formatFloatTrim((float) floorThound) + "万";
        }
        return String.valueOf(userCount);
    }

    public static int getNavigationBarHeight() {
        Resources resources = SquareApp.appContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        return (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Levels 1 to 5 map to their shape drawables; any other level gives 0, which is not a valid
     * resource id.
     */
    public static int getLevelDrawable(int level) {
        switch (level) {
            case 1:
                return R.drawable.shape_circle_live_group_level_1;

            case 2:
                return R.drawable.shape_circle_live_group_level_2;

            case 3:
                return R.drawable.shape_circle_live_group_level_3;

            case 4:
                return R.drawable.shape_circle_live_group_level_4;

            case 5:
                return R.drawable.shape_circle_live_group_level_5;

            default:
                return 0;
        }
    }

    /**
     * The inflater is bound to the application context, so views it inflates get the application
     * theme, not an activity theme.
     */
    public static LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(SquareApp.appContext());
    }

    /**
     * min is inclusive and max exclusive, because Math.random() stays below 1: (3, 7) yields 3 to
     * 6, and equal bounds always yield min. A max below min throws.
     */
    public static int randomInt(int min, int max) {
        if (max < min) {
            throw new RuntimeException("max should bigger than min");
        }
        return min + (int) (Math.random() * (max - min));
    }

    /**
     * Returns a new list holding the manager's entries, empty when the service or its list is
     * missing.
     */
    public static List<AccessibilityServiceInfo> getInstalledAccessibilityServices() {
        List<AccessibilityServiceInfo> accessibilityServiceInfos = new ArrayList<>();

        AccessibilityManager accessibilityManager = (AccessibilityManager)
                SquareApp.appContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager == null) {
            return accessibilityServiceInfos;
        }

        List<AccessibilityServiceInfo> infos = accessibilityManager.getInstalledAccessibilityServiceList();
        if (infos != null && infos.size() != 0) {
            accessibilityServiceInfos.addAll(infos);
        }
        return accessibilityServiceInfos;
    }

    /**
     * A client id cached in AppPreferences wins; only when it is empty is PushManager asked
     * directly, and that answer is not stored here.
     */
    public static String getClientId() {
        final String cachedClientId = AppPreferences.getInstance().getString(R.string.saved_getui_client_id);
        if (!TextUtils.isEmpty(cachedClientId)) {
            return cachedClientId;
        }
        return PushManager.getInstance().getClientid(SquareApp.appContext());
    }

    /**
     * getRealSize includes the status and navigation bars, so the result can exceed getScreenWidth
     * and getScreenHeight.
     */
    public static Point getActivityDisplaySize(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point displaySize = new Point();
        display.getRealSize(displaySize);

        return displaySize;
    }

    /**
     * 1 to 3 map to fixed labels; any other value, including 0, shows the secret label.
     */
    public static String getEmotionalStateText(int emotionalState) {
        switch (emotionalState) {
            case 1:
                return CommonUtils.getString(R.string.single);
            case 2:
                return CommonUtils.getString(R.string.in_love2);
            case 3:
                return CommonUtils.getString(R.string.married);
            default:
                return CommonUtils.getString(R.string.secret);
        }
    }

    /**
     * In full-screen mode the visible frame's bottom is taken as the height, measured from the top
     * of the screen; otherwise it is bottom minus top, which leaves out the status bar. The frame
     * shrinks when the soft keyboard covers part of the window.
     */
    public static int getVisibleHeight(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View parent = (View) content.getParent();
        View inner = content.getChildAt(0);
        boolean isFullScreen = DisplayModeChecker.isFullScreen(activity);
        Rect r = new Rect();
        int visibleHeight;

        if (isFullScreen) {
            parent.getWindowVisibleDisplayFrame(r);
            visibleHeight = r.bottom;
        } else {
            inner.getWindowVisibleDisplayFrame(r);
            visibleHeight = r.bottom - r.top;
        }

        return visibleHeight;
    }

    /**
     * getDimensionPixelOffset truncates the scaled value toward zero, so 10.7 px gives 10.
     */
    public static int getDimenPixelOffset(int resId) {
        return SquareApp.appContext().getResources().getDimensionPixelOffset(resId);
    }

    /**
     * Whole values lose their decimal part: 2.0f gives "2", while 2.5f stays "2.5".
     */
    public static String formatFloatTrim(float f) {
        if (f % 1 == 0)
            return String.valueOf((int) f);
        return String.valueOf(f);
    }

    /**
     * Returns null when DeviceIds.isSupported() is false, when there is no clip, or when the first
     * item has no text; items after the first are never read.
     */
    @Nullable
    public static String getClipboardText() {
        if (!DeviceIds.isSupported()) {
            return null;
        }
        ClipboardManager cm = (ClipboardManager) SquareApp.appContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        if (cm.hasPrimaryClip() && clipData != null && clipData.getItemCount() > 0) {
            CharSequence text = clipData.getItemAt(0).getText();
            if (text != null) {
                return text.toString();
            }
        }
        return null;
    }

    /**
     * A notification id for a server id: the id itself when it is a number that fits an int,
     * otherwise its hash, so the same server id always maps to the same notification.
     */
    public static int parseNotifyId(String id) {
        // Null or empty gives 0. "42" gives 42 and "007" gives 7; "abc" and numbers too large for
        // an int, such as "3000000000", fall back to String.hashCode.
        if (TextUtils.isEmpty(id)) {
            return 0;
        }
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return id.hashCode();
        }
    }

    /**
     * Falls back to "UNKNOWN" when ChannelUtil finds no channel, so callers never get null or
     * empty.
     */
    public static String getChannel() {
        String channel = ChannelUtil.getChannel(SquareApp.appContext());
        if (TextUtils.isEmpty(channel)) {
            channel = "UNKNOWN";
        }

        return channel;
    }

    /**
     * Returns a new option set on each call, asking for a single high-accuracy fix with address
     * data and mock locations refused.
     */
    public static AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setMockEnable(false);
        return mLocationOption;
    }

    /**
     * Collects the items of type T from index - 10 to index + 10, clamped to the list, both ends
     * inclusive. For index 50 in a list of 100 it scans 40 to 60, 21 items; for index 5 in a list
     * of 8 it scans 0 to 7. Null or empty input gives an empty list.
     */
    public static <T> List<T> subListAround(int index, List<Object> items, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (items == null || items.isEmpty()) {
            return result;
        }
        int startPos = index - 10;
        int endPos = index + 10;
        startPos = (startPos <= 0 ? 0 : startPos);
        endPos = (endPos >= items.size() ? items.size() - 1 : endPos);
        for (int i = startPos; i <= endPos; i++) {
            Object o = items.get(i);
            if (clazz.isInstance(o)) {
                result.add(clazz.cast(o));
            }
        }

        return result;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * At most two decimals, trailing zeros dropped and no grouping: 1234.5f gives "1234.5" and
     * 3.0f gives "3". Rounding follows DecimalFormat's default HALF_EVEN mode.
     */
    public static String formatPrice(float price) {
        DecimalFormat df = new DecimalFormat("#.##");
        df.setGroupingUsed(false);
        return df.format(price);
    }

    /**
     * Converts with the app's display metrics into fractional pixels; 16dp at density 2.75 gives
     * 44.0.
     */
    public static float dpToPx(final float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, SquareApp.appContext().getResources().getDisplayMetrics());
    }

    /**
     * Rounds half up for positive values: 10.5 px becomes 11 and 10.4 px becomes 10.
     */
    public static int dpToPxInt(final float dp) {
        return (int) (dpToPx(dp) + 0.5f);
    }

    /**
     * Formats the name with NameFormatter first, then cuts it: a formatted name longer than
     * truncateLength keeps its first truncateLength chars plus "..", so the result can run two
     * chars past the limit. Null or empty input comes back unchanged.
     */
    public static String truncateText(String name,  int truncateLength) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        String formatedName = NameFormatter.format(name);

        if (formatedName.length() <= truncateLength) {
            return formatedName;
        } else {
            String shortedName = formatedName.substring(0, truncateLength);
            return shortedName + "..";
        }
    }

    // 每秒计数，计数达到距离 silentAt 的秒数后执行回调
    public static Disposable startCountdown(Activity activity, String silentAt, Runnable runnable) {
        // 计算距离 silentAt 的剩余秒数
        long countdownCounts = (TimeUtils.parseFlexibleDate(silentAt).getTime() - System.currentTimeMillis()) / 1000;

        // The remaining seconds are fixed once, before the first tick, and truncated toward zero.
        // The interval emits 0 at once and then one value per second, the activity-bound
        // transformer ends it with the activity's lifecycle, and the returned Disposable lets the
        // caller stop it sooner.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.bindToLifecycle(activity))
                .subscribe(elapsed -> runIfElapsed(countdownCounts, runnable, elapsed));
    }

    public static int compareWithBaseVersion(String versionName) {
        final String REG_STRING = "\\.";
        String[] versions = versionName.split(REG_STRING);
        String baseVersionName = "4.4.30".replaceAll("\\.beta", "");
        String[] baseVersions = baseVersionName.split(REG_STRING);

        int maxLength = Math.max(versions.length, baseVersions.length);
        int tempVer = 0;
        int tempBaseVer = 0;
        for (int i = 0; i < maxLength; i++) {
            tempVer = versions.length > i ? Integer.parseInt(versions[i]) : 0;
            tempBaseVer = baseVersions.length > i ? Integer.parseInt(baseVersions[i]) : 0;

            if (tempBaseVer > tempVer) {
                return 1;
            } else if (tempBaseVer < tempVer) {
                return -1;
            }
        }

        return 0;
    }

    /**
     *  比较两个版本号，左边比右边大返回1，小返回-1，相等返回0
     *
     *  @return  -2      传入版本号不合法
     *           -1或1   版本号小于或大于baseline
     *           0       版本号等于baseline
     */
    public static int compareVersions(String current, String baseline) {
        // Only three-part versions are compared; null, empty or any other part count gives -2.
        // "1.2.3" against "1.2.10" gives -1 because parts compare as numbers, not text. A
        // non-numeric part throws NumberFormatException instead of giving -2.
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(baseline)) {
            return -2;
        }

        String[] c = current.split("\\.");
        String[] b = baseline.split("\\.");

        // 直接判空，合法值大小为3
        if (c.length != 3 || b.length != 3) {
            return -2;
        }

        for (int i = 0; i < 3; i++) {
            int cInt = Integer.valueOf(c[i]);
            int bInt = Integer.valueOf(b[i]);

            if (cInt > bInt) return 1;
            else if (cInt < bInt) return -1;
            else if (cInt == bInt && i == 2) return 0;
        }

        return -2;
    }

    /**
     * Dismisses only DialogFragments whose class package contains the app's package prefix and
     * that are currently added; dismissAllowingStateLoss lets this work even after the activity
     * has saved its state. Only fragments held directly by the activity's FragmentManager are
     * checked, not child fragments.
     */
    public static void dismissAppDialogs(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment item : fragments) {
            if (!(item instanceof DialogFragment)) {
                continue;
            }
            Class<?> pkgClass = item.getClass();

            //只关闭我们自己的Dialog
            if (pkgClass.getPackage().getName().contains("com.obnetix.app")
                    && item.isAdded()) {
                ((DialogFragment) item).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Replaces the primary clip with plain text under a fixed label; failures go to CrashReporter
     * instead of being thrown.
     */
    public static void copyToClipboard(String str) {
        try {
            ClipboardManager cm = (ClipboardManager) SquareApp.appContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("laoyou", str);
            cm.setPrimaryClip(mClipData);
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }

    /**
     * Sets Gdx.app to a new AndroidFragmentApplication and the graphics, audio, files, input and
     * net statics to null, so code that reads those fields afterwards sees null until something
     * assigns them.
     */
    public static void initGdx() {
        Gdx.app = new AndroidFragmentApplication();
        Gdx.graphics = null;
        Gdx.audio = null;
        Gdx.files = null;
        Gdx.input = null;
        Gdx.net = null;
    }

    /**
     * Two uppercase hex digits per byte; negative bytes print as their unsigned value, so {0x0A,
     * -1} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * Empty input gives the default age label. Otherwise age is the difference in years, less one
     * when today's day of year comes before the birth day of year: day 100 now against day 150 at
     * birth takes one off. A parse failure is logged and the label shows 0.
     */
    public static String getAgeText(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return SquareApp.appContext().getString(R.string.age_default);
        }
        // create date of birth object
        Calendar nowCal = Calendar.getInstance();
        Calendar birthCal = Calendar.getInstance();
        int age = 0;
        try {
            // assume birthday is parsed as a new Date object
            birthCal.setTime(TimeUtils.parseFlexibleDate(birthday));
            // minus birth year from current year to get age
            age = nowCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);

            // calculate the number of days birth year has elapsed
            // minus the number of days birth day has elapsed
            if (nowCal.get(Calendar.DAY_OF_YEAR) < birthCal.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        return age + SquareApp.appContext().getString(R.string.sui);
    }

    // 修改状态栏背景及状态栏字体颜色
    public static void setStatusBarDarkMode(Activity activity, boolean showDarkText) {
        // Applies the standard flags first, then tries two manufacturer-specific reflection paths
        // gated by isXiaomi and isMeizu; on other devices only the standard flags take effect.
        setStatusBarStyle(activity, showDarkText);

        // MIUI 通过反射设置状态栏字体颜色
        if (isXiaomi()) {
            try {
                Window window = activity.getWindow();
                Class clazz2 = activity.getWindow().getClass();
                // The flag value comes from a public static field of a vendor LayoutParams class
                // looked up by name, which is why getInt's argument does not matter here.
                Class<?> layoutParams =
                        Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                //状态栏黑色字体
                int darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask: passing the flag as both sets the bit,
                // passing 0 with the flag as mask clears it. A missing class, field or method
                // throws, which is printed and ignored.
                Method extraFlagField = clazz2.getMethod("setExtraFlags", int.class, int.class);
                if (showDarkText) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //flyme
        if (isMeizu()) {
            try {
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag bit is read from a static field, hence getInt(null); it is set or
                // cleared in the params' instance field, and setAttributes passes the changed
                // params back so the window applies them.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(winParams);
                if (showDarkText) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(winParams, value);
                window.setAttributes(winParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
