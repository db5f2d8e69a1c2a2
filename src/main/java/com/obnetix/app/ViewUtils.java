package com.obnetix.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.obnetix.app.base.SquareApp;
import com.pelmebex.bidding.CommonUtils;

/**
 * View helpers the screens and models call under this name: dp conversion, visibility, screen
 * size, strings and keyboard. Where CommonUtils already does the work, the call goes there.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dpToPx(float dp) {
        return CommonUtils.dpToPxInt(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPxInt(float dp) {
        return dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        return CommonUtils.dpToPx(dp);
    }

    public static float dp2pxFloat(float dp) {
        return dpToPxFloat(dp);
    }

    /**
     * VISIBLE when visible, otherwise GONE.
     */
    public static void setVisible(@Nullable View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewVisible(@Nullable View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewShown(@Nullable View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setShown(@Nullable View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setVisibleOrGone(@Nullable View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void showView(@Nullable View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setGone(@Nullable View view, boolean gone) {
        setVisible(view, !gone);
    }

    public static void setHidden(@Nullable View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static void dismissView(@Nullable View view, boolean dismiss) {
        setVisible(view, !dismiss);
    }

    /**
     * INVISIBLE when invisible, otherwise VISIBLE.
     */
    public static void setInvisible(@Nullable View view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public static void setVisibleState(@Nullable View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setEnabled(@Nullable View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /**
     * The sex icon for a user: 0 is female (BaseUser.SEX_FEMALE), otherwise male.
     */
    @DrawableRes
    public static int getSexIcon(int sex) {
        return sex == 0 ? R.drawable.sex_female : R.drawable.sex_male;
    }

    @DrawableRes
    public static int getSexIconRes(int sex) {
        return getSexIcon(sex);
    }

    @DrawableRes
    public static int getSexResId(int sex) {
        return getSexIcon(sex);
    }

    public static void showToast(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static String getString(@StringRes int resId) {
        return SquareApp.appContext().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... args) {
        return SquareApp.appContext().getString(resId, args);
    }

    public static int getScreenWidth() {
        return CommonUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return CommonUtils.getScreenHeight();
    }

    public static int getStatusBarHeight() {
        return CommonUtils.getStatusBarHeight();
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    /**
     * How far a second page slides in: the screen width.
     */
    public static float getSlideDistance() {
        return getScreenWidth();
    }

    @Nullable
    public static Activity getActivity(Context context) {
        return CommonUtils.getActivity(context);
    }

    @Nullable
    public static Activity findActivity(Context context) {
        return getActivity(context);
    }

    /**
     * True when the context's activity is finishing or destroyed (or there is none).
     */
    public static boolean isContextDestroyed(Context context) {
        Activity activity = getActivity(context);
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static String formatCount(int count) {
        return CommonUtils.formatCount(count);
    }

    public static String formatNumber(int number) {
        return CommonUtils.formatNumber(number);
    }

    public static String formatMention(String userName) {
        return CommonUtils.formatAtMention(userName);
    }

    /**
     * The text cut to at most maxLength characters, with an ellipsis when it was longer.
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "…";
    }

    public static String ellipsizeText(String text, int maxLength) {
        return ellipsize(text, maxLength);
    }

    public static String truncate(String text, int maxLength) {
        return CommonUtils.truncateText(text, maxLength);
    }

    public static void hideKeyboard(@Nullable View view, Context context) {
        CommonUtils.hideSoftKeyboard(view);
    }

    public static void hideSoftInput(@Nullable View view, Context context) {
        hideKeyboard(view, context);
    }

    public static void hideSoftKeyboard(@Nullable View view, Context context) {
        hideKeyboard(view, context);
    }

    public static void showKeyboard(View view) {
        CommonUtils.showKeyboard(view);
    }

    public static void showSoftInput(View view) {
        showKeyboard(view);
    }

    public static void focusAndShowKeyboard(View view) {
        view.requestFocus();
        showKeyboard(view);
    }

    public static ProgressDialog createProgressDialog(Context context, @StringRes int messageId) {
        return CommonUtils.createProgressDialogById(context, messageId);
    }

    public static void copyToClipboard(Context context, String text) {
        CommonUtils.copyToClipboard(text);
    }

    public static LayoutInflater getLayoutInflater() {
        return CommonUtils.getLayoutInflater();
    }

    public static boolean isMeizu() {
        return CommonUtils.isMeizu();
    }

    public static boolean isMiui() {
        return CommonUtils.isXiaomi();
    }
}
