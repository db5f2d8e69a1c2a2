/*
 * Clickable span that opens LiveConstants.TERMS_URL in SquareWebViewActivity when its text is
 * tapped, and draws that text in a fixed color with no underline.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obnetix.app.ui.webview.SquareWebViewActivity;

import org.jetbrains.annotations.NotNull;

public final class AgreementDialogs$WebLinkSpan extends ClickableSpan {
    public final Context $context;

    @Override
    public void onClick(@NotNull View widget) {
        // The Kotlin null check throws right away if a null view is passed in.
        Intrinsics.checkNotNullParameter(widget, "widget");
        SquareWebViewActivity.start(this.$context, LiveConstants.TERMS_URL);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(-447158);
        // Overriding updateDrawState replaces ClickableSpan's default look, which underlines the
        // text and uses the link color.
        ds.setUnderlineText(false);
    }

    public AgreementDialogs$WebLinkSpan(Context context) {
        $context = context;
    }
}
