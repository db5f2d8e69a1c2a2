/*
 * Renders a chat system notice, whose payload is a list of typed spans, into one TextView.
 * onBindViewHolder builds the text in two passes. The first joins the pieces and records a
 * start/end range for each span; the second attaches a colour span, a click span or an
 * asynchronously loaded image span to each range by index. boundTexts links each TextView to the
 * SpannableString last bound to it, so image loads that finish after a rebind are dropped. At most
 * one image per bind plays the shake animation, and only while the payload's execAnim flag is set.
 */
package com.pelmebex.bidding;

import kotlin.Pair;
import kotlin.TuplesKt;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.ChatNoticeSpan;
import com.obnetix.app.model.data.chat.ChatSpansNoticeMessage;
import com.obnetix.app.model.data.chat.ChatSpansNoticePayload;
import com.obnetix.app.ui.chat.adapter.ChatSpansNoticeViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatSpansNoticeAdapter extends BaseChatMessageAdapter<ChatSpansNoticePayload, ChatSpansNoticeMessage, ChatSpansNoticeViewHolder> {
    @NotNull
    public final BaseActivity host;

    @NotNull
    public final SpanTouchMovement linkMethod;

    /**
     * Latest SpannableString bound to each TextView; the weak keys let views that are no longer
     * referenced elsewhere drop out of the map.
     */
    private final Map<TextView, SpannableString> boundTexts = new WeakHashMap<>();

    public ChatSpansNoticeAdapter(@NotNull BaseActivity host, @NotNull List<BaseChatMessage<?>> messageList) {
        super(messageList);
        this.host = host;
        // The callback forwards a touched clickable span to its onClick when one is present, and
        // reports the touch as handled by returning true.
        this.linkMethod = new SpanTouchMovement((widget, span) -> {
            if(span != null) {
                span.onClick(widget);
            }
            return true;
        });
    }


    @Override
    public boolean isTimeVisible() {
        return false;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_chat_system_message;
    }

    @NotNull
    @Override
    public ChatSpansNoticeViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = createItemView(inflater, parent);
        return new ChatSpansNoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ChatSpansNoticeViewHolder holder, @NotNull ChatSpansNoticeMessage item) {
        super.onBindViewHolder(holder, item);

        // First pass: spanLocations ends up with exactly one range per payload span, in the same
        // order, so the second pass can look ranges up by position. Example: spans ["Hi ", image,
        // "go"] give the text "Hi xgo" and the ranges (0,3), (3,4) and (4,6).
        StringBuilder fullText = new StringBuilder();
        List<Pair<Integer, Integer>> spanLocations = new ArrayList<>();
        for (ChatNoticeSpan span : item.getPayload().getSpans()) {
            // 0: 彩色文字, 1: 图片, 2: 可点击文字
            if (span.getType() == 0 || span.getType() == 2) {
                String text = span.getText();
                // Colour and clickable spans must carry text; a null here throws
                // NullPointerException and aborts the bind.
                Objects.requireNonNull(text);
                int start = fullText.length();
                fullText.append(text);
                int end = fullText.length();
                spanLocations.add(TuplesKt.to(start, end));
            } else if (span.getType() == 1) {
                // 占 1 个位子
                fullText.append("x");
                // The range covers only the placeholder character just appended, which the image
                // span later draws over.
                spanLocations.add(TuplesKt.to(fullText.length() - 1, fullText.length()));
            } else {
                // Unknown types add no text but still get an empty range at the current end, so
                // later indexes stay aligned.
                spanLocations.add(TuplesKt.to(fullText.length(), fullText.length()));
            }
        }


        SpannableString spannableString = new SpannableString(fullText.toString());
        // Recorded before any image request starts, so every callback can check whether this text
        // is still the one shown in the view.
        boundTexts.put(holder.getTvChatSystemMessage(), spannableString);
        int index = 0;
        boolean hasExecAnim = false;
        // Second pass. index advances for every span, including types the switch ignores, which
        // keeps it in step with spanLocations.
        for (ChatNoticeSpan span : item.getPayload().getSpans()) {
            switch (span.getType()) {
                case 0:
                    applyColorSpan(span, spannableString, spanLocations.get(index));
                    break;
                case 1:
                    boolean isCurrentHasExecAnim;
                    isCurrentHasExecAnim = Objects.equals(span.getAnimation(), "shake")  //有动画
                            && item.getPayload().getExecAnim()                                // 支持执行动画
                            && !hasExecAnim;                                                  // 一条 message 只支持执行一个动画
                    if (isCurrentHasExecAnim) {
                        // Clearing the flag on the payload itself stops a later rebind of the same
                        // message from replaying the animation.
                        item.getPayload().setExecAnim(false);
                        hasExecAnim = true;
                    }
                    loadSpanImage(holder, span, spannableString, spanLocations.get(index), isCurrentHasExecAnim);
                    break;
                case 2:
                    applyClickSpan(span, spannableString, spanLocations.get(index));
                    break;
            }
            ++index;
        }
        holder.getTvChatSystemMessage().setText(spannableString);
        // Without this movement method, touches would not reach the click spans.
        holder.getTvChatSystemMessage().setMovementMethod(linkMethod);
    }

    public final void applyColorSpan(ChatNoticeSpan span, SpannableString spannableString, Pair<Integer, Integer> position) {
        spannableString.setSpan(new ForegroundColorSpan(span.getColor_2()), position.getFirst(), position.getSecond(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void applyClickSpan(ChatNoticeSpan span, SpannableString spannableString, Pair<Integer, Integer> position) {
        spannableString.setSpan(new RedirectClickSpan(span), position.getFirst(), position.getSecond(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void loadSpanImage(ChatSpansNoticeViewHolder holder, ChatNoticeSpan span, SpannableString spannableString, Pair<Integer, Integer> position, boolean isCurrentHasExecAnim) {
        // When the host activity is no longer usable, no request is made and the placeholder
        // character stays as plain text.
        if (host.isActivityInvalid()) {
            return;
        }
        final TextView textView = holder.getTvChatSystemMessage();
        ImageLoader4
                .with(host)
                .asBitmap()
                .load(Objects.requireNonNull(span.getImageUrl()))
                .override(CommonUtils.dpToPxInt(20.0F), CommonUtils.dpToPxInt(20.0F))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Identity check: if the view has since been bound to another message,
                        // this late bitmap must not touch it.
                        if (boundTexts.get(textView) != spannableString) {
                            return;
                        }
                        AnimatedBadgeSpan spSpan = new AnimatedBadgeSpan(host, resource, isCurrentHasExecAnim, holder);
                        spannableString.setSpan(spSpan, position.getFirst(), position.getSecond(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Set again so the TextView redraws with the newly added image span.
                        textView.setText(spannableString);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
