/*
 * TextView that shows either a shortened version of its text followed by a clickable label, or the
 * full text followed by a second label. Each setText stores the full text, and applyText then
 * displays whatever resolveText picks from the collapsed flag and the trim mode. In length mode
 * the cut falls at trimLength + 1 characters. In line mode the cut is the end of a laid-out line,
 * so scheduleRefresh registers a layout callback that computes trimEndIndex and then applies the
 * text again. Clicking the label's ExpandToggleSpan flips collapsed and rebuilds the shown text.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class ReadMoreTextView extends AppCompatTextView {
    public static final int TRIM_MODE_LINES = 0;
    public static final int TRIM_MODE_LENGTH = 1;
    public static final int DEFAULT_TRIM_LENGTH = 55;
    public static final int DEFAULT_TRIM_LINES = 3;
    public static final int NO_TRIM_POSITION = -1;
    public static final boolean DEFAULT_TRIM_EXPANDED_ENABLED = true;

    public CharSequence trimCollapsedText;
    public CharSequence trimExpandedText;
    public CharSequence fullText;

    // true while only the trimmed text is shown
    public boolean collapsed = true;
    public boolean appendTrimText;

    public TextView.BufferType bufferType;

    public ExpandToggleSpan expandSpan;
    public RelativeSizeSpan sizeSpan;

    public int trimLength;
    public int trimLines;
    public int colorClickableText;
    public int trimMode;
    public int trimEndIndex;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        // Each styleable index is read with its own default: 55 characters, the see-more and
        // collapsed strings, 3 lines, the color99 color, appended expanded label, and line mode.
        trimLength = ta.getInt(4, DEFAULT_TRIM_LENGTH);
        int trimCollapsedTextId = ta.getResourceId(2, R.string.see_more);
        int trimExpandedTextId = ta.getResourceId(3, R.string.collapsed);
        trimCollapsedText = getResources().getString(trimCollapsedTextId);
        trimExpandedText = getResources().getString(trimExpandedTextId);
        trimLines = ta.getInt(5, DEFAULT_TRIM_LINES);
        colorClickableText = ta.getColor(0, ContextCompat.getColor(context, R.color.color99));
        appendTrimText = ta.getBoolean(1, DEFAULT_TRIM_EXPANDED_ENABLED);
        trimMode = ta.getInt(6, TRIM_MODE_LINES);
        ta.recycle();

        // One span instance of each kind is reused on every label built by addTrimSpans. The size
        // span draws the label at 81.25% of the text size.
        expandSpan = new ExpandToggleSpan();
        sizeSpan = new RelativeSizeSpan(0.8125f);
        // The callback is registered before the first applyText so that a line-mode cut can be
        // computed once layout has run.
        scheduleRefresh();
        applyText();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        applyText();
    }

    /**
     * This setter and those below only store the value; it takes effect at the next applyText.
     * Switching to line mode here does not register the layout callback, which only happens on the
     * next setText.
     */
    public void setColorClickableText(int colorClickableText) {
        this.colorClickableText = colorClickableText;
    }

    public void setTrimMode(int trimMode) {
        this.trimMode = trimMode;
    }

    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    private CharSequence getDisplayableText() {
        return this.resolveText(fullText);
    }

    public final CharSequence getExpandedText() {
        if (appendTrimText) {
            // Copies all of fullText and appends the expanded label, with the toggle span on the
            // label. When appendTrimText is false, the plain text is returned with no label, so
            // the view cannot be collapsed again by a click.
            return this.addTrimSpans(new SpannableStringBuilder(this.fullText, 0, this.fullText.length()).append(this.trimExpandedText), this.trimExpandedText);
        }
        return this.fullText;
    }

    public final CharSequence getCollapsedText() {
        // For a trimMode other than the two constants, the cut stays at the full length, so the
        // whole text is shown followed by the label.
        int trimEndIndex = this.fullText.length();
        switch (trimMode) {
            case TRIM_MODE_LINES:
                // Leaves room for the label plus one character. Example: a line end at 120 with a
                // 4-character label cuts at 115. If the result is negative, it falls back to
                // trimLength + 1, which is 56 by default, but never past the end of the text.
                trimEndIndex = this.trimEndIndex - (trimCollapsedText.length() + 1);
                trimEndIndex = (trimEndIndex < 0) ? Math.min(this.trimLength + 1, this.fullText.length()) : trimEndIndex;
                break;
            case TRIM_MODE_LENGTH:
                // This branch is reached only when the text is longer than trimLength, so
                // trimLength + 1 never exceeds the length. With the default of 55, the first 56
                // characters are kept, followed by the label.
                trimEndIndex = this.trimLength + 1;
                break;
        }
        // The builder copies characters from 0 up to trimEndIndex, which must not be larger than
        // the text length.
        return this.addTrimSpans(new SpannableStringBuilder(this.fullText, 0, trimEndIndex).append(this.trimCollapsedText), this.trimCollapsedText);
    }

    /*
      Setters
     */

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        this.fullText = text;
        this.bufferType = type;
        // Resetting to -1 makes resolveText show the plain text in line mode until the layout
        // callback computes a cut for the new text.
        this.trimEndIndex = NO_TRIM_POSITION;
        scheduleRefresh();
        applyText();
    }

    public final void applyText() {
        // The full text is set first and then replaced by the version resolveText picks; the
        // getLineCount check in resolveText reads the view's state after this first call.
        super.setText(this.fullText, this.bufferType);
        super.setText(this.getDisplayableText(), this.bufferType);
        // LinkMovementMethod is what routes touches to the ClickableSpan on the label, and the
        // transparent highlight hides the press highlight on it.
        this.setMovementMethod(LinkMovementMethod.getInstance());
        this.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    public final void updateTrimEndIndex() {
        try {
            // Example with trimLines 3: a text that wraps to 5 lines is cut at the end of its
            // third line, getLineEnd(2), while a 2-line text uses the end of its last line. A
            // negative trimLines gives NO_TRIM_POSITION. A null layout or an out-of-range line
            // throws, which is caught here and leaves trimEndIndex unchanged.
            if (trimLines == 0) {
                trimEndIndex = getLayout().getLineEnd(0);
            } else if (trimLines > 0 && getLineCount() >= trimLines) {
                trimEndIndex = getLayout().getLineEnd(trimLines - 1);
            } else if (trimLines > 0 && getLineCount() >= 0) {
                trimEndIndex = getLayout().getLineEnd(getLineCount() - 1);
            } else {
                trimEndIndex = NO_TRIM_POSITION;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
      In line mode the trim position is only known once the text is laid out
       */
    public final void scheduleRefresh() {
        if (trimMode == TRIM_MODE_LINES) {
            CommonUtils.addLayoutCallback(this, () -> onPreDrawRefresh());
        }
    }

    public final boolean onPreDrawRefresh() {
        // The cut is recomputed from the current layout before the text is reapplied, because
        // applyText depends on trimEndIndex.
        updateTrimEndIndex();
        applyText();

        return true;
    }

    public final CharSequence resolveText(CharSequence text) {
        // In length mode, text no longer than trimLength is returned unchanged and gets no label.
        if (trimMode == TRIM_MODE_LENGTH && text != null && text.length() > trimLength) {
            if (collapsed) {
                return getCollapsedText();
            }
            return getExpandedText();
        }

        // Line mode needs a positive cut computed from layout. When collapsed, the text is trimmed
        // only if it has more lines than trimLines, so a short text shows unchanged. When
        // expanded, the expanded text is always used.
        if (trimMode == TRIM_MODE_LINES && text != null && trimEndIndex > 0) {
            if (collapsed) {
                if (getLineCount() > trimLines)
                    text = getCollapsedText();
            } else {
                text = getExpandedText();
            }
        }
        return text;
    }

    public final CharSequence addTrimSpans(SpannableStringBuilder s, CharSequence trimText) {
        // The label is the last trimText.length() characters of the builder. Both spans cover
        // exactly that range, and the exclusive flags keep text inserted at either edge outside
        // the spans.
        s.setSpan(expandSpan, s.length() - trimText.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(sizeSpan, s.length() - trimText.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public class ExpandToggleSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Each click flips between collapsed and expanded text and rebuilds it straight away.
            collapsed = !ReadMoreTextView.this.collapsed;
            applyText();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set and the base method is not called, so the label is drawn
            // without the default link underline.
            ds.setColor(colorClickableText);
        }
    }
}
