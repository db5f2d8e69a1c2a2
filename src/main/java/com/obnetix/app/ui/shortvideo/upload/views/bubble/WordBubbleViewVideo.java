package com.obnetix.app.ui.shortvideo.upload.views.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.obnetix.app.model.data.shortvideo.BubbleViewParams;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoLayerOperationView;

/**
 * A text bubble laid over the video: the bubble's text, in its text colour on its background
 * colour, wrapped to the screen width and cut to the height of the video's text area, becomes
 * the layer's image.
 */
public class WordBubbleViewVideo extends ShortVideoLayerOperationView {

    private static final float TEXT_SIZE_SP = 20f;
    private static final float PADDING_DP = 8f;

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private BubbleViewParams bubbleParams;
    private int maxHeightPx = Integer.MAX_VALUE;

    public WordBubbleViewVideo(Context context) {
        this(context, null);
    }

    public WordBubbleViewVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordBubbleViewVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
    }

    public BubbleViewParams getBubbleParams() {
        return bubbleParams;
    }

    public void setBubbleParams(BubbleViewParams params) {
        bubbleParams = params;
        setImageBitmap(renderText());
    }

    /**
     * Height of the area the text may cover, in dp; longer text is cut to it.
     */
    public void setVideoHeightInDP(float heightDp) {
        maxHeightPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                getResources().getDisplayMetrics()));
        if (bubbleParams != null) {
            setImageBitmap(renderText());
        }
    }

    private Bitmap renderText() {
        if (bubbleParams == null || TextUtils.isEmpty(bubbleParams.text)) {
            return null;
        }
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
                getResources().getDisplayMetrics()));
        int maxWidth = getResources().getDisplayMetrics().widthPixels - padding * 4;
        int textWidth = (int) Math.ceil(Math.min(maxWidth, textPaint.measureText(bubbleParams.text)));
        textPaint.setColor(bubbleParams.wordParamsInfo.getTextColor());
        StaticLayout layout = new StaticLayout(bubbleParams.text, textPaint, Math.max(1, textWidth),
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        int width = textWidth + padding * 2;
        int height = Math.min(layout.getHeight() + padding * 2, maxHeightPx);
        if (height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bubbleParams.wordParamsInfo.getTextBackgroundColor());
        canvas.translate(padding, padding);
        layout.draw(canvas);
        return bitmap;
    }
}
