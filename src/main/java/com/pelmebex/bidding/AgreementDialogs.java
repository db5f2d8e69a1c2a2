/*
 * Builds non-cancelable agreement dialogs with SquareAlertDialogBuilder and routes each button to
 * caller-supplied Kotlin callbacks, any of which may be null. checkProtocolVersion compares the
 * version stored in preferences with the current one. When they differ, it shows the diff dialog,
 * whose agree path first saves the new version through SaveProtocolVersionAction. Refusing in the
 * diff dialog opens a second warning dialog that again offers agree or log out. The terms dialog
 * turns two quoted phrases in its text into links to the terms and privacy pages.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.obnetix.app.R;
import com.obnetix.app.model.data.config.AppProtocol;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.profile.AppProtocolLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless singleton: each dialog's state lives in its builder and in the lambdas that capture
 * the callbacks.
 */
public final class AgreementDialogs {
    @NotNull
    public static final AgreementDialogs INSTANCE = new AgreementDialogs();

    private AgreementDialogs() {
    }

    /**
     * setCancelable(false) means the user must press one of the two buttons, and each button runs
     * one of the two listeners.
     */
    public final void showTermNotAgreeDialog(final Context context, final Function0<Unit> agreeListener,
                                              final Function0<Unit> disagreeListener) {
        new SquareAlertDialogBuilder(context).
                setContentRes(R.string.term_not_agree_warn).
                setPositiveButtonRes(R.string.agree, it -> invokeAgreeCallback(agreeListener, it)).setNegativeButton(R.string.not_agree_log_out, it -> invokeDisagreeCallback(disagreeListener, it)).setCancelable(false).
                show();
    }

    /**
     * AppProtocolLayout renders contents as the dialog body. Agree calls agreeListener directly,
     * while refuse escalates to showTermNotAgreeDialog with the same two listeners.
     */
    public final void showProtocolDiffDialog(final Context context, final List<? extends List<String>> contents,
                                              final Function0<Unit> agreeListener, final Function0<Unit> disagreeListener) {
        AppProtocolLayout layout = new AppProtocolLayout(context, null);
        layout.setContents(contents);
        new SquareAlertDialogBuilder(context).
                setTitleRes(R.string.warn_title).
                setCustomView(layout).
                setPositiveButtonRes(R.string.agree, it -> invokeConfirmCallback(agreeListener, it)).setNegativeButton(R.string.not_agree, it -> invokeNotAgreeCallback(context, agreeListener, disagreeListener, it)).setCancelable(false).
                setFullWidth(true).
                setShowBottomGradient(true).
                show();
    }

    public final void showTermsDialog(@NotNull Context context, @Nullable final Function0<Unit> agreeListener, @Nullable final Function0<Unit> disagreeListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = CommonUtils.getString(R.string.term_content);
        SpannableString spannable = new SpannableString(string);
        ClickableSpan spanTerms = new AgreementDialogs$WebLinkSpan(context);
        ClickableSpan spanPrivacy = new AgreementDialogs$WebLinkSpanAlt(context);
        String termsKey = CommonUtils.getString(R.string.square_terms_quotes);
        String privacyKey = CommonUtils.getString(R.string.square_privacy_quotes);
        Intrinsics.checkNotNull(string);
        Intrinsics.checkNotNull(termsKey);
        // Both quoted keys must occur in term_content. Otherwise indexOf returns -1 and setSpan
        // rejects the negative start. Only the first occurrence of each key gets linked.
        int termsIndex = string.indexOf(termsKey);
        Intrinsics.checkNotNull(privacyKey);
        int privacyIndex = string.indexOf(privacyKey);
        // Example: a 6-character key at index 10 links characters 10 to 15.
        spannable.setSpan(spanTerms, termsIndex, termsIndex + termsKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(spanPrivacy, privacyIndex, privacyIndex + privacyKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span runs from 0 to the full length, so NewlineSpacingSpan covers the whole content.
        spannable.setSpan(new AppProtocolLayout.NewlineSpacingSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Link taps reach the spans through this listener, which LinkSpanWrapper passes to
        // SpanTouchMovement for the builder.
        SpanTouchMovement.SpanClickListener clickAction = (it, span) -> onLinkClick(it, span);
        AgreementDialogs$LinkSpanWrapper spanWrapper = new AgreementDialogs$LinkSpanWrapper(clickAction);
        new SquareAlertDialogBuilder(context).
                setTitleRes(R.string.term_title).
                setContent(spannable, false, spanWrapper).
                setPositiveButtonRes(R.string.agree, it -> invokeTermsAgreeCallback(agreeListener, it)).setNegativeButton(R.string.not_agree_log_out, it -> invokeCancelCallback(disagreeListener, it)).setCancelable(false).
                setFullWidth(true).
                setShowBottomGradient(true).
                show();
    }

    /**
     * With no stored version (first run), the current one is stored silently and no dialog
     * appears. A stored version equal to getCurVersion does nothing, and a different one shows the
     * diff dialog. Example: stored 1.0 and current 1.1 shows the dialog. Agreeing there, or in the
     * follow-up warning, saves 1.1 before agreeAction runs, so the next call with 1.1 stays
     * silent.
     */
    public final void checkProtocolVersion(@NotNull Context context, @NotNull AppProtocol appProtocol,
                                              @Nullable Function0<Unit> agreeAction, @Nullable Function0<Unit> disagreeAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appProtocol, "appProtocol");
        if (PreferenceHelper.getInstance().contains(R.string.saved_local_app_protocol_version)) {
            // 包含
            if (!Intrinsics.areEqual(PreferenceHelper.getInstance().getString(R.string.saved_local_app_protocol_version), appProtocol.getCurVersion())) {
                // 版本号不同
                showProtocolDiffDialog(context, appProtocol.getDiffContents(), new AgreementDialogs$SaveProtocolVersionAction(appProtocol, agreeAction), disagreeAction);
            }
        } else {
            // 不包含
            PreferenceHelper.getInstance().putString(R.string.saved_local_app_protocol_version, appProtocol.getCurVersion());
        }

    }

    /**
     * A null callback is skipped, and the tapped View is not used. The other invoke helpers below
     * follow the same pattern.
     */
    public static final void invokeAgreeCallback(Function0 agreeCallback, View it) {
        if (agreeCallback != null) {
            agreeCallback.invoke();
        }
    }

    public static final void invokeDisagreeCallback(Function0 disagreeCallback, View it) {
        if (disagreeCallback != null) {
            disagreeCallback.invoke();
        }

    }

    /**
     * When reached from checkProtocolVersion, agreeCallback is the SaveProtocolVersionAction, so
     * agreeing in the warning dialog also saves the version.
     */
    public static final void invokeNotAgreeCallback(Context context, Function0 agreeCallback, Function0 disagreeCallback, View it) {
        Intrinsics.checkNotNullParameter(context, "$context");
        INSTANCE.showTermNotAgreeDialog(context, agreeCallback, disagreeCallback);
    }

    public static final void invokeConfirmCallback(Function0 agreeCallback, View it) {
        if (agreeCallback != null) {
            agreeCallback.invoke();
        }

    }

    public static final void invokeCancelCallback(Function0 disagreeCallback, View it) {
        if (disagreeCallback != null) {
            disagreeCallback.invoke();
        }

    }

    public static final void invokeTermsAgreeCallback(Function0 agreeCallback, View it) {
        if (agreeCallback != null) {
            agreeCallback.invoke();
        }

    }

    /**
     * Runs the tapped span's onClick with the TextView as the widget, and returns true even when
     * no span was hit.
     */
    public static final boolean onLinkClick(TextView it, ClickableSpan span) {
        if (span != null) {
            span.onClick(it);
        }

        return true;
    }
}
