/*
 * Bundles the text and word layout settings for a bubble view; createDefaultParams builds a plain
 * preset with no bubble image.
 */
package com.obnetix.app.model.data.shortvideo;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BubbleViewParams {
    @Deprecated
    public Bitmap bubbleBitmap;
    public ShortVideoWordParamsInfo wordParamsInfo;
    public String text;

    /**
     * The preset is white text on a transparent background, with a BubbleInfo of zero width,
     * height and rect, default size 40, and no bubble or icon path.
     */
    public static BubbleViewParams createDefaultParams(String text) {
        BubbleViewParams params = new BubbleViewParams();
        params.bubbleBitmap = null;
        params.text = text;
        ShortVideoWordParamsInfo wordParamsInfo = new ShortVideoWordParamsInfo();
        wordParamsInfo.setTextColor(Color.WHITE);
        wordParamsInfo.setTextBackgroundColor(Color.TRANSPARENT);
        BubbleInfo bubbleInfo = new BubbleInfo();
        bubbleInfo.setHeight(0);
        bubbleInfo.setWidth(0);
        bubbleInfo.setDefaultSize(40);
        bubbleInfo.setBubblePath(null);
        bubbleInfo.setIconPath(null);
        bubbleInfo.setRect(0f, 0f, 0f, 0f);
        wordParamsInfo.setBubbleInfo(bubbleInfo);
        params.wordParamsInfo = wordParamsInfo;
        return params;
    }
}
