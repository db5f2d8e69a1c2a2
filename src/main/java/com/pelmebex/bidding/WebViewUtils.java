/*
 * Static helpers that convert between pixels and density-independent pixels, detach views, find a
 * view's root context and read the screen size. They also build the overlay views an ad screen
 * uses: a mute toggle, an asset badge, countdowns, a close image and skip buttons. On success each
 * factory returns a new view that is not yet attached, with FrameLayout.LayoutParams already set,
 * so its gravity and margins take effect only once the caller adds it to a FrameLayout. Most dp
 * sizes go through TypedValue.applyDimension with display metrics from the shared
 * DeviceInfoProvider, while the rounding helpers use the density of the passed context or
 * activity.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dalrilor.ad.R;

public class WebViewUtils {
    /**
     * Does nothing for a null view or a view with no parent.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int pxToDp(Context context, float pxValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Dividing by density gives dp, and adding 0.5 before the int cast rounds to nearest for
        // positive values: 301 px at density 2.0 gives 150.5 + 0.5 = 151.0, so 151.
        return (int) (pxValue / displayMetrics.density + 0.5f);
    }

    public static int dpToPxInt(Context context, int dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Uses the same rounding in the other direction: 18 dp at density 2.75 gives 49.5 + 0.5 =
        // 50.0, so 50 px.
        return (int) (dpValue * displayMetrics.density + 0.5f);
    }

    public static Context getRootContext(View view) {
        if (view == null) return null;
        ViewParent currentParent = view.getParent();

        // A view with no parent, or one whose parent is not a View (as with the top view of a
        // window), returns its own context. If that context is a MutableContextWrapper, its base
        // context is returned instead.
        if (currentParent == null || !(currentParent instanceof View)) {
            if (view.getContext() instanceof MutableContextWrapper)
                return ((MutableContextWrapper) view.getContext()).getBaseContext();
            else return view.getContext();
        }

        // Climbs through parents while they are Views and stops at the topmost View ancestor. That
        // ancestor's context is returned as is, without the MutableContextWrapper unwrapping done
        // above.
        while (currentParent.getParent() != null && currentParent.getParent() instanceof View) {
            currentParent = currentParent.getParent();
        }
        return ((View) currentParent).getContext();
    }

    public static int[] getScreenSize(Activity activity) {
        // Display.getSize reports pixels, so the result is {width, height} in px for the default
        // display of the activity's window manager.
        Display display = activity.getWindowManager().getDefaultDisplay();
        int width, height;
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;
        return new int[]{width, height};
    }

    public static int[] getScreenSizeDp(Activity activity) {
        // Converts the pixel size in place: 1080 x 1920 px at density 3.0 gives 360 x 640 dp.
        int[] sz = getScreenSize(activity);
        convertToDp(activity, sz);
        return sz;
    }

    public static int dpToPx(Context context, float dp) {
        // Float version of dpToPxInt with the same round-half-up cast: 2.5 dp at density 2.0 gives
        // 5.5, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static AppCompatImageView createVoiceToggle(final Context context, boolean showAsMuted) {
        AppCompatImageView voice = new AppCompatImageView(context);
        // true picks the voice_off drawable and false picks voice_on.
        voice.setImageResource(showAsMuted ? R.drawable.voice_off : R.drawable.voice_on);
        DeviceInfoProvider mDeviceInfoProvider = DeviceInfoProvider.getInstance();
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.TOP);
        // setMargins takes left, top, right, bottom, so the toggle is 5 dp from the left edge and
        // 15 dp from the top, with 15 dp on the right and bottom.
        fl.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mDeviceInfoProvider.getDisplayMetrics2()));
        voice.setLayoutParams(fl);
        return voice;
    }

    // Create ad content interface layer
    public static FrameLayout createAdAssetLayout(Context context, AdAssets.AdAssetInfo adAssetInfo) {
        // The container starts INVISIBLE, so the caller has to show it. A null asset, or a type
        // other than IMAGE or TEXT, leaves it empty.
        FrameLayout mAdLayout = null;
        try {
            mAdLayout = new FrameLayout(context);
            mAdLayout.setVisibility(View.INVISIBLE);
            FrameLayout.LayoutParams extlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            mAdLayout.setLayoutParams(extlp);

            if (adAssetInfo != null) {
                if(adAssetInfo.getType() == AdAssets.AdAssetInfo.IMAGE) {
                    ImageView adImageView = new ImageView(context);
                    // These LayoutParams sizes are raw pixels, not dp, so the 42 x 42 image box
                    // covers fewer dp on denser screens: 42 px is 14 dp at density 3.0.
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(42, 42,
                            Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    adImageView.setLayoutParams(flp);
                    adImageView.setVisibility(View.VISIBLE);
                    ImageLoader6.getInstance(context).createTask(adAssetInfo.getContent()).into(adImageView);
                    mAdLayout.addView(adImageView);
                } else if (adAssetInfo.getType() == AdAssets.AdAssetInfo.TEXT) {
                    AppCompatTextView adTextView = new AppCompatTextView(context);
                    adTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector));
                    adTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    adTextView.setGravity(Gravity.CENTER);
                    adTextView.setText(adAssetInfo.getContent());
                    // The text label gets 42 px of height and only as much width as its text
                    // needs.
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 42,
                            Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    adTextView.setLayoutParams(flp);
                    mAdLayout.addView(adTextView);
                }
            }
        } catch (Exception e) {
            // Any exception while building makes the method return null instead of a partly built
            // layout, so callers must check for null.
            e.printStackTrace();
            return null;
        }
        return mAdLayout;
    }

    // Create interstitial countdown
    public static AppCompatTextView createCountdownView(Context context, int countdownSec) {
        // Shows the starting seconds as plain text. Nothing here counts down, so whoever holds the
        // view must update its text.
        AppCompatTextView countdownView = new AppCompatTextView(context);
        countdownView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_count_down_interstitial_background));
        countdownView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector));
        countdownView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        DeviceInfoProvider mDeviceInfoProvider = DeviceInfoProvider.getInstance();
        countdownView.setGravity(Gravity.CENTER);
        countdownView.setText(Integer.toString(countdownSec));
        // 30 dp wide and pinned to the top-right corner; the margins below all resolve to 0 px, so
        // the view touches the corner.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mDeviceInfoProvider.getDisplayMetrics2()), FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.TOP);
        flp.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mDeviceInfoProvider.getDisplayMetrics2()));
        countdownView.setLayoutParams(flp);
        // Setting any listener makes the view clickable, so taps on the countdown stop here and do
        // not reach the views under it in the same FrameLayout.
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only consumes the click
            }
        });
        return countdownView;
    }
    /**
     * The 18 dp square is sized with the context density through dpToPxInt, while the margins use
     * DeviceInfoProvider metrics. The 5 dp margins go on the left and bottom and the top and right
     * stay at zero, so the image sits tight in the top-end corner.
     */
    public static  ImageView createCloseImage(Context context) {
        ImageView closeImageView = new ImageView(context);
        closeImageView.setImageResource(R.drawable.banner_da_close);
        DeviceInfoProvider mDeviceInfoProvider = DeviceInfoProvider.getInstance();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(WebViewUtils.dpToPxInt(context, 18), WebViewUtils.dpToPxInt(context, 18),
                Gravity.END | Gravity.TOP);
        flp.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mDeviceInfoProvider.getDisplayMetrics2()));
        closeImageView.setLayoutParams(flp);
        return closeImageView;
    }
    public static AppCompatTextView createCountdownViewWithMargins(Context context, int countdownSec, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        AppCompatTextView countdownView = new AppCompatTextView(context);
        // Uses the button_count_down_background drawable, not the interstitial background that
        // createCountdownView uses.
        countdownView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_count_down_background));
        countdownView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector));
        countdownView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        DeviceInfoProvider mDeviceInfoProvider = DeviceInfoProvider.getInstance();
        countdownView.setGravity(Gravity.CENTER);
        countdownView.setText(Integer.toString(countdownSec));
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mDeviceInfoProvider.getDisplayMetrics2()), FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.TOP);
        // Caller margins are in dp and are added to a base of 5, 10, 5 and 10 dp for left, top,
        // right and bottom before conversion: marginTop 20 gives 30 dp.
        flp.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginLeft + 5, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTop + 10, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight + 5, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginBottom + 10, mDeviceInfoProvider.getDisplayMetrics2()));
        countdownView.setLayoutParams(flp);
        // Empty listener, as in createCountdownView, so taps on this view are absorbed here.
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only consumes the click
            }
        });
        return countdownView;
    }

    /**
     * Builds the same view as createCountdownViewWithMargins with all four margins 0, which gives
     * 5, 10, 5 and 10 dp.
     */
    public static AppCompatTextView createCountdownViewDefault(Context context, int countdownSec) {
        AppCompatTextView countdownView = new AppCompatTextView(context);
        countdownView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_count_down_background));
        countdownView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector));
        countdownView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        DeviceInfoProvider mDeviceInfoProvider = DeviceInfoProvider.getInstance();
        countdownView.setGravity(Gravity.CENTER);
        countdownView.setText(Integer.toString(countdownSec));
        FrameLayout.LayoutParams  flp = new FrameLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mDeviceInfoProvider.getDisplayMetrics2()), FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.TOP);
        flp.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mDeviceInfoProvider.getDisplayMetrics2()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mDeviceInfoProvider.getDisplayMetrics2()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mDeviceInfoProvider.getDisplayMetrics2()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mDeviceInfoProvider.getDisplayMetrics2()));
        countdownView.setLayoutParams(flp);
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only consumes the click
            }
        });
        return countdownView;
    }

    /**
     * Shows the skip_ad string, sizes the view to its text and places it top-end. The base right
     * margin is 42 dp rather than 5.
     */
    public static AppCompatTextView createSkipButtonWithMargins(Context context, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        AppCompatTextView closeView = new AppCompatTextView(context);
        closeView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_close_background));
        closeView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector));
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        closeView.setGravity(Gravity.CENTER);
        closeView.setText(R.string.skip_ad);
        DeviceInfoProvider mDeviceInfoProvider = DeviceInfoProvider.getInstance();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP);
        // Each caller margin is added to its base: marginRight 8 gives 42 + 8 = 50 dp from the
        // right edge.
        flp.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginLeft + 5, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTop + 10, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight + 42, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginBottom + 10, mDeviceInfoProvider.getDisplayMetrics2()));
        closeView.setLayoutParams(flp);
        return closeView;
    }

    /**
     * Builds the same view as createSkipButtonWithMargins with all margins 0, which gives 5, 10,
     * 42 and 10 dp.
     */
    public static AppCompatTextView createSkipButton(Context context) {
        AppCompatTextView closeView = new AppCompatTextView(context);
        closeView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_close_background));
        closeView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector));
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        closeView.setGravity(Gravity.CENTER);
        closeView.setText(R.string.skip_ad);
        DeviceInfoProvider mDeviceInfoProvider = DeviceInfoProvider.getInstance();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP);
        flp.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, mDeviceInfoProvider.getDisplayMetrics2()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mDeviceInfoProvider.getDisplayMetrics2()));
        closeView.setLayoutParams(flp);
        return closeView;
    }

    /**
     * Works like createAdAssetLayout except that the image box is 85 x 42 px instead of 42 x 42.
     * Text assets, the invisible start and the null return on any exception are the same.
     */
    public static FrameLayout createAdAssetLayoutWide(Context context, AdAssets.AdAssetInfo adAssetInfo) {
        FrameLayout mAdLayout = null;
        try {
            mAdLayout = new FrameLayout(context);
            mAdLayout.setVisibility(View.INVISIBLE);
            FrameLayout.LayoutParams extlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            mAdLayout.setLayoutParams(extlp);

            if (adAssetInfo != null) {
                if(adAssetInfo.getType() == AdAssets.AdAssetInfo.IMAGE) {
                    ImageView adImageView = new ImageView(context);
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(85, 42,
                            Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    adImageView.setLayoutParams(flp);
                    adImageView.setVisibility(View.VISIBLE);
                    ImageLoader6.getInstance(context).createTask(adAssetInfo.getContent()).into(adImageView);
                    mAdLayout.addView(adImageView);
                } else if (adAssetInfo.getType() == AdAssets.AdAssetInfo.TEXT) {
                    AppCompatTextView adTextView = new AppCompatTextView(context);
                    adTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector));
                    adTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    adTextView.setGravity(Gravity.CENTER);
                    adTextView.setText(adAssetInfo.getContent());
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 42,
                            Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    adTextView.setLayoutParams(flp);
                    mAdLayout.addView(adTextView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return mAdLayout;
    }

    public static void convertToDp(Activity activity, int[] values) {
        // Overwrites the array in place instead of returning a copy, dividing each entry by
        // density with the same round-half-up cast. An empty array is left unchanged.
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i =0; i < values.length; i ++) {
            values[i] = (int) (values[i] / density + 0.5f);
        }
    }

    public static void convertToPx(Activity activity, int[] values) {
        // In-place inverse of convertToDp: 360 dp at density 3.0 becomes 1080.5 before the cast,
        // so 1080 px.
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i =0; i < values.length; i ++) {
            values[i] = (int) (values[i] * density + 0.5f);
        }
    }
}
