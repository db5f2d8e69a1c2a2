/*
 * Builds and shows an alert dialog from a single inflated layout. It holds title, content,
 * buttons, an optional checkbox or custom view, and an optional countdown. The fluent setters only
 * record options in public fields. buildDialog() then applies them to rootView in a fixed order
 * and wraps the view in an androidx AlertDialog, and show() displays it. Button clicks,
 * cancellation and the RxJava timer all pass through onCancel and cancelTimer, so the timer is
 * disposed whenever the dialog is cancelled or the positive action runs.
 */
package com.obnetix.app.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SquareAlertDialogBuilder {
    /**
     * Kept for inflating, resolving colour resources and finding the host Activity in show();
     * rootView and every button layout are inflated from it.
     */
    public Context context;
    /**
     * Assigned only by show(); it stays null if buildDialog() is called directly, which is why the
     * click handlers null-check it.
     */
    public AlertDialog dialog;
    /**
     * Holds the interval subscription from startTimer so that cancelTimer can dispose it on click,
     * cancel or expiry.
     */
    public Disposable timerDisposable;

    /**
     * Both button fields are looked up in setupButtons only when the matching text is non-null, so
     * the countdown label update checks them for null.
     */
    public TextView positiveButton;
    public TextView negativeButton;

    public CharSequence title;
    public CharSequence content;
    public CharSequence negativeText;
    public CharSequence positiveText;

    /**
     * Cleared by setCheckBox, so the plain content area (adjustContentHeight) and the checkbox
     * area are never both set up.
     */
    public boolean showNormalContent = true;
    public boolean showCloseButton = false;
    public boolean showCheckBox = false;
    public boolean checkDefaultChecked = false;

    public View customView = null;
    public boolean showContentCenter = true;
    public boolean titleCentered = true;
    /**
     * For this and the other int options below, -1 means "not set" and leaves the layout's value
     * in place; as a colour int, -1 is opaque white, so white cannot be chosen through titleColor
     * or contentColor.
     */
    public int backgroundColor = -1;
    public int positiveButtonColor = -1;
    public boolean cancelable = true;
    public boolean verticalButtons = false;
    public boolean boldNegativeButton = false;
    /**
     * Seconds for the auto-cancel timer; show() only starts it when the value is above zero.
     */
    public int countdown = -1;
    /**
     * Chooses which button label shows the remaining seconds: true for the positive button, false
     * for the negative one.
     */
    public boolean countdownPositive = true;
    public float titleTextSize = -1;
    public float contentLineSpacing = -1;
    public int titleColor = -1;
    public int titleHorizontalMargin = -1;
    public int contentHorizontalMargin = -1;
    public int contentColor = -1;
    public int contentTextStyle = Typeface.NORMAL;
    public float contentTextSize = -1;
    public Typeface contentTypeface = null;
    public Typeface buttonTypeface = null;

    @Nullable
    public DialogInterface.OnCancelListener cancelListener;
    @Nullable
    public View.OnClickListener positiveListener;
    @Nullable
    public View.OnClickListener closeButtonListenerPlaceholder;
    @Nullable
    public View.OnClickListener negativeListener;

    /**
     * Has no setter here; it is assigned directly and is called once when the countdown reaches
     * zero, before the dialog is cancelled.
     */
    public CountdownListener countdownListener;

    /**
     * Receives the checkbox state only when the positive button is clicked (see onActionClick),
     * not on cancel.
     */
    public CheckResultListener checkResultListener;
    /**
     * Inflated once per builder and reused by buildDialog, so every setup method works on the same
     * view tree.
     */
    public View rootView;
    public MovementMethod movementMethod;

    public boolean showBottomGradient = false;
    /** The dialog window takes the screen's width (the agreement dialogs). */
    public boolean fullWidth = false;

    public SquareAlertDialogBuilder(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because AlertDialog.Builder.setView later supplies the
        // window as its container.
        rootView = inflater.inflate(R.layout.dialog_live_alert, null, false);
    }

    public SquareAlertDialogBuilder setShowCloseButton() {
        showCloseButton = true;
        return this;
    }

    /**
     * Switches the body to the checkbox layout; the content text, if any, is shown next to the
     * checkbox instead of in the scrolling text view.
     */
    public SquareAlertDialogBuilder setCheckBox(boolean defaultChecked, CheckResultListener checkResultListener) {
        checkDefaultChecked = defaultChecked;
        this.checkResultListener = checkResultListener;
        showCheckBox = true;
        showNormalContent = false;
        return this;
    }

    /**
     * Returns silently when the host is a BaseActivity that is finishing or destroyed, so no
     * dialog is attached to a dead window. A non-BaseActivity host skips that check, and the timer
     * then gets a null activity.
     */
    public void show() {
        BaseActivity baseActivity = null;
        Activity activity = CommonUtils.getActivity(context);
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
            if (baseActivity.isFinishingOrDestroyed()) {
                return;
            }
        }
        dialog = buildDialog();
        dialog.show();
        // The width is applied after show(), so it acts on the window the dialog has just set up;
        // the height still wraps the content.
        if (fullWidth && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (countdown > 0) {
            startTimer(baseActivity, countdown, countdownPositive);
        }
    }

    public SquareAlertDialogBuilder setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    public SquareAlertDialogBuilder setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public SquareAlertDialogBuilder setTitleHorizontalMargin(int titleHorizontalMargin) {
        this.titleHorizontalMargin = titleHorizontalMargin;
        return this;
    }

    /**
     * Takes a colour int, not a resource id: setupTitle passes it straight to setTextColor, unlike
     * setBackgroundColor and setPositiveButtonColor, which go through ContextCompat.getColor.
     */
    public SquareAlertDialogBuilder setTitleColor(int colorRes) {
        titleColor = colorRes;
        return this;
    }

    public SquareAlertDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public SquareAlertDialogBuilder setTitleRes(@StringRes int title) {
        this.title = CommonUtils.getString(title);
        return this;
    }

    public SquareAlertDialogBuilder setCountdownPositive(int countdown, boolean countdownPositive) {
        this.countdown = countdown;
        this.countdownPositive = false;
        return this;
    }

    public SquareAlertDialogBuilder setCountdown(int countdown) {
        this.countdown = countdown;
        this.countdownPositive = true;
        return this;
    }

    public SquareAlertDialogBuilder setShowBottomGradient(boolean showBottomGradient) {
        this.showBottomGradient = showBottomGradient;
        return this;
    }

    public SquareAlertDialogBuilder setTitleCentered(boolean titleCentered) {
        this.titleCentered = titleCentered;
        return this;
    }

    /**
     * Resource id resolved in setupButtons and applied only to the positive button's background.
     */
    public SquareAlertDialogBuilder setBackgroundColor(@ColorRes int color) {
        this.backgroundColor = color;
        return this;
    }

    public SquareAlertDialogBuilder setPositiveButton(String title, @Nullable View.OnClickListener listener) {
        positiveText = title;
        positiveListener = listener;
        return this;
    }

    public SquareAlertDialogBuilder setPositiveButtonRes(@StringRes int title, @Nullable View.OnClickListener listener) {
        return setPositiveButton(CommonUtils.getString(title), listener);
    }

    public SquareAlertDialogBuilder setCloseListener(View.OnClickListener listener) {
        closeButtonListenerPlaceholder = listener;
        return this;
    }

    public SquareAlertDialogBuilder setCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public SquareAlertDialogBuilder setPositiveButtonColor(@ColorRes int color) {
        positiveButtonColor = color;
        return this;
    }

    public SquareAlertDialogBuilder setNegativeButton(@StringRes int title, @Nullable View.OnClickListener listener) {
        negativeText = CommonUtils.getString(title);
        negativeListener = listener;
        return this;
    }

    public SquareAlertDialogBuilder setCustomView(View view) {
        customView = view;
        return this;
    }

    public SquareAlertDialogBuilder setContentTypeface(Typeface typeface) {
        contentTypeface = typeface;
        return this;
    }

    public SquareAlertDialogBuilder setContentTextStyle(int contentTextStyle) {
        this.contentTextStyle = contentTextStyle;
        return this;
    }

    public SquareAlertDialogBuilder setContentTextSize(float contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public SquareAlertDialogBuilder setContentHorizontalMargin(int contentHorizontalMargin) {
        this.contentHorizontalMargin = contentHorizontalMargin;
        return this;
    }

    public SquareAlertDialogBuilder setLineSpacing(float lineSpacing) {
        contentLineSpacing = lineSpacing;
        return this;
    }

    public SquareAlertDialogBuilder setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public SquareAlertDialogBuilder setContent(CharSequence content, boolean centered, MovementMethod movementMethod) {
        this.content = content;
        this.showContentCenter = centered;
        this.movementMethod = movementMethod;
        return this;
    }

    public SquareAlertDialogBuilder setContentCentered(CharSequence content, boolean centered) {
        this.content = content;
        this.showContentCenter = centered;
        return this;
    }

    public SquareAlertDialogBuilder setContentText(CharSequence content) {
        this.content = content;
        return this;
    }

    public SquareAlertDialogBuilder setContentRes(@StringRes int content) {
        this.content = CommonUtils.getString(content);
        return this;
    }

    public SquareAlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public SquareAlertDialogBuilder setVerticalButtons(boolean verticalButtons) {
        this.verticalButtons = verticalButtons;
        return this;
    }

    public SquareAlertDialogBuilder setButtonTypeface(Typeface buttonTypeface) {
        this.buttonTypeface = buttonTypeface;
        return this;
    }

    /**
     * Highlights the negative button (accent color, bold) in the horizontal button layout.
     */
    public SquareAlertDialogBuilder setAutoDismiss() {
        boldNegativeButton = true;
        return this;
    }

    /**
     * Applies the options in order: title, then either normal content or the checkbox, then
     * buttons, close icon and gradient, then the content source. Each call inflates another button
     * layout into ll_parent and adds customView again, so build one dialog per builder.
     */
    public AlertDialog buildDialog() {
        View scrollView = rootView.findViewById(R.id.scroll_view);
        FrameLayout contentFrame = rootView.findViewById(R.id.fl_content);
        TextView contentTextView = rootView.findViewById(R.id.tv_content);

        setupTitle();
        if (showNormalContent) {
            adjustContentHeight();
        }
        if (showCheckBox) {
            setupCheckBox();
        }
        setupButtons();
        setupCloseButton();

        View gradient = rootView.findViewById(R.id.bottom_gradient);
        if (showBottomGradient) {
            gradient.setVisibility(View.VISIBLE);
        } else {
            gradient.setVisibility(View.GONE);
        }

        // A custom view replaces the scrolling text: the scroll view is hidden and the frame holds
        // the view. Either way the visible container is height-clamped by addLayoutCallback.
        if (customView != null) {
            scrollView.setVisibility(View.GONE);
            contentFrame.setVisibility(View.VISIBLE);
            addLayoutCallback(customView, contentFrame);
            contentFrame.addView(customView);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.GONE);
            addLayoutCallback(contentTextView, scrollView);
            contentTextView.setText(content);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(rootView);
        builder.setCancelable(cancelable);
        // Routes every cancel (back key, outside touch, dialog.cancel() from buttons or the timer)
        // through onCancel so the timer is always disposed.
        builder.setOnCancelListener(this::onCancel);
        return builder.create();
    }

    public void setupTitle() {
        TextView titleTv = rootView.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
            // Gravity.LEFT is used rather than START, so in right-to-left layouts a non-centred
            // title stays on the physical left.
            titleTv.setGravity(titleCentered ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
            if (titleHorizontalMargin != -1) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleTv.getLayoutParams();
                // Requires tv_title to sit in a LinearLayout, otherwise this cast fails.
                params.leftMargin = params.rightMargin = titleHorizontalMargin;
                titleTv.setLayoutParams(params);
            }
            if (titleTextSize != -1) {
                // setTextSize(float) interprets the value in sp.
                titleTv.setTextSize(titleTextSize);
            }
            if (titleColor != -1) {
                titleTv.setTextColor(titleColor);
            }
        }
    }

    public final void adjustContentHeight() {
        rootView.findViewById(R.id.fl_normal_content_parent).setVisibility(View.VISIBLE);

        final TextView contentTextView = rootView.findViewById(R.id.tv_content);
        final View bottomGradient = rootView.findViewById(R.id.bottom_gradient);
        contentTextView.setGravity(showContentCenter ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
        if (contentTypeface != null) {
            contentTextView.setTypeface(contentTypeface);
        }
        if (movementMethod != null) {
            contentTextView.setMovementMethod(movementMethod);
        }
        // Without a title, the content gets 15dp above and below so it does not touch the dialog
        // edge; with a title the title supplies that spacing.
        if (TextUtils.isEmpty(title)) {
            // no "title" displayed above
            contentTextView.setPadding(0, CommonUtils.dpToPxInt(15), 0, CommonUtils.dpToPxInt(15));
        } else {
            contentTextView.setPadding(0, 0, 0, 0);
        }

        SquareScrollView scrollView = rootView.findViewById(R.id.scroll_view);
        // The listener re-evaluates the bottom gradient on every scroll; see onScrollChanged.
        scrollView.setOnScrollListener((view, scrollY) -> onScrollChanged(bottomGradient, view, scrollY));
        LinearLayout.LayoutParams scrollViewParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        if (contentHorizontalMargin != -1) {
            scrollViewParams.leftMargin = contentHorizontalMargin;
            scrollViewParams.rightMargin = contentHorizontalMargin;
            scrollView.setLayoutParams(scrollViewParams);
        }

        if (contentColor != -1) {
            contentTextView.setTextColor(contentColor);
        }
        contentTextView.setTypeface(null, contentTextStyle);
        if (contentTextSize != -1) {
            contentTextView.setTextSize(contentTextSize);
        }
        if (contentLineSpacing != -1) {
            // The first argument is extra spacing in pixels added to each line, with the
            // multiplier kept at 1.
            contentTextView.setLineSpacing(contentLineSpacing, 1f);
        }
    }

    public void setupCloseButton() {
        ImageView quitBtn = rootView.findViewById(R.id.iv_close);
        if (showCloseButton) {
            quitBtn.setVisibility(View.VISIBLE);
            quitBtn.setOnClickListener(this::onNegativeClick);
        } else {
            quitBtn.setVisibility(View.GONE);
        }
    }

    public final void setupCheckBox() {
        rootView.findViewById(R.id.ll_content_with_check).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(content)) {
            TextView contentTextView = rootView.findViewById(R.id.tv_content_withCheck);
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(content);
        }
        CheckBoxView checkBoxView = rootView.findViewById(R.id.checkbox);
        checkBoxView.setChecked(checkDefaultChecked);
        // The whole row, not just the box, toggles the checkbox; the result is read later in
        // onActionClick.
        rootView.findViewById(R.id.ll_checkbox_parent).setOnClickListener(v -> toggleCheckBox(checkBoxView, v));
    }

    public void setupButtons() {
        //显示确认按钮和取消按钮
        if (verticalButtons) {
            LayoutInflater
                    .from(context)
                    .inflate(R.layout.layout_alert_dialog_vertical_button, rootView.findViewById(R.id.ll_parent), true);
        } else {
            LayoutInflater
                    .from(context)
                    .inflate(R.layout.layout_alert_dialog_horizontal_button, rootView.findViewById(R.id.ll_parent), true);
            // The divider between horizontal buttons is only shown when both texts are set, e.g. a
            // single "OK" button gets no divider.
            rootView.findViewById(R.id.button_border).setVisibility(null != positiveText && null != negativeText ? View.VISIBLE : View.GONE);
        }
        if (null != positiveText) {
            positiveButton = rootView.findViewById(R.id.tv_positive);
            positiveButton.setText(positiveText);
            if (!verticalButtons) {
                // The horizontal layout colours the positive text with a fixed accent;
                // positiveButtonColor, if set, overrides it a few lines below.
                positiveButton.setTextColor(0xFFFF3B57);
            }
            positiveButton.setOnClickListener(this::onActionClick);
            positiveButton.setVisibility(View.VISIBLE);
            if (buttonTypeface != null) {
                positiveButton.setTypeface(buttonTypeface);
            }
            if (backgroundColor != -1) {
                positiveButton.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
            }
            if (positiveButtonColor != -1) {
                positiveButton.setTextColor(ContextCompat.getColor(context, positiveButtonColor));
            }
        }
        if (null != negativeText) {
            negativeButton = rootView.findViewById(R.id.tv_negative);
            negativeButton.setText(negativeText);
            if (!verticalButtons && boldNegativeButton) {
                negativeButton.setTextColor(0xFFFF3B57);
                // A buttonTypeface set below replaces this bold typeface, because
                // setTypeface(Typeface) swaps the whole typeface.
                negativeButton.setTypeface(null, Typeface.BOLD);
            }
            // The negative button runs onPositiveClick, which calls negativeListener and then
            // cancels, so cancelListener also fires.
            negativeButton.setOnClickListener(this::onPositiveClick);
            negativeButton.setVisibility(View.VISIBLE);
            if (buttonTypeface != null) {
                negativeButton.setTypeface(buttonTypeface);
            }
        } else if (verticalButtons) {
            // In the vertical layout, a lone positive button gets 18dp bottom padding in place of
            // the missing negative row.
            rootView.findViewById(R.id.ll_vertical_button).setPadding(0, 0, 0, CommonUtils.dpToPxInt(18));
        }
    }

    public final void addLayoutCallback(final View child, final View parent) {
        final ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
        // Reads the parent's LayoutParams once and mutates that same object when the child turns
        // out too tall.
        CommonUtils.addLayoutCallback(child, () -> clampViewHeight(child, parentParams, parent));
    }

    // Limits the container to 300dp once the child has been laid out; returns false while not measured yet
    public static boolean clampViewHeight(View child, ViewGroup.LayoutParams parentParams, View parent) {
        int height = child.getHeight();
        if (height != 0) {
            // Example: on a screen with density 2, 300dp is 600px, so a 900px child sets the
            // parent height to 600px and the rest scrolls; a 400px child leaves the parent
            // unchanged.
            if (height > CommonUtils.dpToPxInt(300)) {
                parentParams.height = CommonUtils.dpToPxInt(300);
                parent.setLayoutParams(parentParams);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs when the positive button is clicked. It stops the countdown first so a tick cannot
     * cancel the dialog mid-action, and it reports the checkbox state after the listener. It uses
     * dismiss() rather than cancel(), so onCancel and cancelListener do not run.
     */
    public final void onActionClick(View view) {
        cancelTimer();
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }
        if (checkResultListener != null) {
            CheckBoxView checkBoxView = rootView.findViewById(R.id.checkbox);
            checkResultListener.onCheckResult(checkBoxView.isChecked());
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void onPositiveClick(View view) {
        if (negativeListener != null) {
            negativeListener.onClick(view);
        }
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Used by the close icon. Because it calls cancel(), onCancel stops the timer and forwards to
     * cancelListener.
     */
    public final void onNegativeClick(View view) {
        if (closeButtonListenerPlaceholder != null) {
            closeButtonListenerPlaceholder.onClick(view);
        }
        dialog.cancel();
    }

    public final void onScrollChanged(View bottomGradient, SquareScrollView view, int scrollY) {
        if (showBottomGradient) {
            //到底了
            if (!view.canScrollVertically(1)) {
                bottomGradient.setVisibility(View.GONE);
            } else {
                bottomGradient.setVisibility(View.VISIBLE);
            }
        }

    }

    public final void onCancel(DialogInterface dialog) {
        cancelTimer();
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    //倒计时
    public final void startTimer(@Nullable BaseActivity activity, final int ttl, final boolean finishCallOnPositive) {
        // interval(0, 1, SECONDS) emits 0 immediately and then once per second; ticks are
        // delivered on the main thread so button text can be changed.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onTimerTick(ttl, activity, finishCallOnPositive, aLong));
    }

    public final void onTimerTick(int ttl, BaseActivity activity, boolean finishCallOnPositive, Long passed) throws Exception {
        // Example with ttl 3: ticks 0, 1 and 2 give remain 3, 2 and 1, so the label reads "OK
        // (3s)", "OK (2s)", "OK (1s)". Tick 3 gives 0, which fires the finish listener, cancels
        // the dialog and disposes the timer.
        int remain = ttl - passed.intValue();
        if (remain <= 0) {
            if (countdownListener != null) {
                countdownListener.onCountdownFinish();
            }
            // Only cancels while the host is still alive; a null activity (non-BaseActivity host)
            // is treated as alive.
            if (dialog != null && (activity == null || !activity.isFinishingOrDestroyed())) {
                dialog.cancel();
            }
            // Cancelling the dialog above already disposes the timer through onCancel; this call
            // covers the case where no cancel happened, and the isDisposed check makes the repeat
            // harmless.
            cancelTimer();
        } else if (finishCallOnPositive) {
            // the positive button shows the remaining seconds
            if (positiveButton != null && positiveText != null) {
                positiveButton.setText(positiveText + " (" + remain + "s)");
            }
        } else {
            // the negative button shows the remaining seconds
            if (negativeButton != null && negativeText != null) {
                negativeButton.setText(negativeText + " (" + remain + "s)");
            }
        }
    }

    public final void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public static void toggleCheckBox(CheckBoxView checkBoxView, View v) {
        checkBoxView.toggle();
    }

    /**
     * Implemented by callers that need to act once the countdown has run out.
     */
    public interface CountdownListener {
        void onCountdownFinish();
    }

    public interface CheckResultListener {
        void onCheckResult(boolean checked);
    }
}
