package com.obnetix.app.model.data.shortvideo;

/**
 * How a text layer on a short video is drawn: text color, background color and the bubble behind
 * the text.
 */
public class ShortVideoWordParamsInfo {
    private int textColor;
    private int textBackgroundColor;
    private BubbleInfo bubbleInfo;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextBackgroundColor() {
        return textBackgroundColor;
    }

    public void setTextBackgroundColor(int textBackgroundColor) {
        this.textBackgroundColor = textBackgroundColor;
    }

    public BubbleInfo getBubbleInfo() {
        return bubbleInfo;
    }

    public void setBubbleInfo(BubbleInfo bubbleInfo) {
        this.bubbleInfo = bubbleInfo;
    }
}
