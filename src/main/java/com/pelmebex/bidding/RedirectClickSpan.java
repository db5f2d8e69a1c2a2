package com.pelmebex.bidding;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obnetix.app.model.data.chat.ChatNoticeSpan;

import org.jetbrains.annotations.NotNull;

/**
 * Clickable span tied to one ChatNoticeSpan. A tap routes to the span's redirect URL through
 * SquareRouter with the clicked view's context, and the text is drawn underlined in the span's
 * color_2.
 */
public final class RedirectClickSpan extends ClickableSpan {
    private final ChatNoticeSpan span;

    public RedirectClickSpan(ChatNoticeSpan span) {
        this.span = span;
    }

    @Override
    public void onClick(@NotNull View widget) {
        SquareRouter.route(widget.getContext(), span.getRedirectUrl());
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        ds.setColor(span.getColor_2());
        ds.setUnderlineText(true);
    }
}
